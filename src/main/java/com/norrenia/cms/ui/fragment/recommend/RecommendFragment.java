/*
 * Shows a column's contents as a vertical list built in code. onCreateView fetches the column's
 * entries, enriches them with component data where that lookup succeeds, and hands them to a
 * RecommendAdapter whose item taps route through the registered ICmsService. The fetch lives in a
 * CompositeDisposable that onDestroyView clears, so a response arriving after the view is gone is
 * dropped. onPause stops any video the adapter is playing.
 */
package com.norrenia.cms.ui.fragment.recommend;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ds.http.interceptor.Transformer;
import com.norrenia.cms.api.CmsApi;
import com.norrenia.cms.repo.CmsComponentsRepo;
import com.norrenia.cms.ui.adapter.list.RecommendAdapter;
import com.norrenia.core.base.fragment.FragmentArgs;
import com.norrenia.modulecommon.cms.ICmsService;
import com.norrenia.modulehub.ModuleContext;

import io.reactivex.disposables.CompositeDisposable;
import timber.log.Timber;

public class RecommendFragment extends Fragment {

    /**
     * Holds the column fetch so it can be disposed with the view; clear() disposes it but keeps
     * the container usable if the view is created again.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public static RecommendFragment newInstance(long columnId, boolean isHome) {
        return FragmentArgs.with(new RecommendFragment(), "columnId", columnId, "isHome", isHome);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView recyclerView = new RecyclerView(requireContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        RecommendAdapter adapter = new RecommendAdapter();
        // The "isHome" flag from the arguments only configures the adapter; the same list code
        // serves both cases.
        adapter.setHome(requireArguments().getBoolean("isHome"));
        adapter.setOnItemClickListener((a, view, position) -> ModuleContext.getInstance()
                .getServiceInstanceByType(ICmsService.class)
                .routeContentDetails(getContext(), adapter.getData().get(position)));
        recyclerView.setAdapter(adapter);
        // Errors from the component lookup are caught by onErrorReturnItem, so the list still
        // shows the raw entries; only a failed column fetch reaches Timber::e.
        disposables.add(CmsApi.getInstance().getColumnContents(requireArguments().getLong("columnId"))
                .compose(Transformer.switchSchedulers())
                .flatMap(entries -> CmsComponentsRepo.getComponents(entries)
                        .map(bean -> {
                            // Writes the component data into the fetched entries in place and
                            // emits those entries, not the component bean.
                            CmsComponentsRepo.setComponentDataToContent(bean, entries);
                            return entries;
                        })
                        .onErrorReturnItem(entries))
                .subscribe(entries -> {
                    adapter.setNewData(entries);
                    // Auto-play is checked only for a non-empty list, and is posted to the view's
                    // message queue rather than run at once.
                    if (!entries.isEmpty()) {
                        recyclerView.post(adapter::checkAutoPlay);
                    }
                }, Timber::e));
        return recyclerView;
    }

    /**
     * requireView() is the RecyclerView returned by onCreateView, so both casts hold as long as
     * that view stays the fragment's root.
     */
    @Override
    public void onPause() {
        ((RecommendAdapter) ((RecyclerView) requireView()).getAdapter()).stopVideo();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // Clearing before the view goes away keeps a late response from touching the detached
        // adapter.
        disposables.clear();
        super.onDestroyView();
    }
}
