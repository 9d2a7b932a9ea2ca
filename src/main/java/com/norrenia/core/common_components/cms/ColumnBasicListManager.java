/*
 * Keeps one shared column tree, set from outside, and searches it by id or machine code; while the
 * tree is null every lookup returns null.
 */
package com.norrenia.core.common_components.cms;

import com.norrenia.modulecommon.cms.model.ColumnCmsEntry;

import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;

public class ColumnBasicListManager {

    private static ColumnBasicListManager instance;

    private List<ColumnCmsEntry> columns;

    public static ColumnBasicListManager getInstance() {
        if (instance == null) {
            instance = new ColumnBasicListManager();
        }
        return instance;
    }

    public void setColumns(List<ColumnCmsEntry> columns) {
        this.columns = columns;
    }

    public ColumnCmsEntry findColumnById(long id) {
        return find(columns, entry -> entry.getId() == id);
    }

    public ColumnCmsEntry findColumnByMachine(String code) {
        // A null code never matches, and equals keeps the match case-sensitive.
        return find(columns, entry -> code != null && code.equals(entry.getMachine_code()));
    }

    public List<ColumnCmsEntry> findColumnListByCodes(String code) {
        ColumnCmsEntry entry = findColumnByMachine(code);
        // Returns the children of the first matching column, or null when no column matches.
        return entry == null ? null : entry.getDlist();
    }

    public void sort(List<ColumnCmsEntry> list) {
        // Sorts the given list in place by ascending sort value; Collections.sort is stable, so
        // columns with equal values keep their order.
        Collections.sort(list, (a, b) -> Integer.compare(a.getSort(), b.getSort()));
    }

    // Depth-first over the whole column tree
    private ColumnCmsEntry find(List<ColumnCmsEntry> list, Predicate<ColumnCmsEntry> match) {
        // Pre-order: a column is tested before its children, and the first match wins. With [A{B},
        // C] and a predicate matching both B and C, B is returned.
        if (list == null) {
            return null;
        }
        for (ColumnCmsEntry entry : list) {
            if (match.test(entry)) {
                return entry;
            }
            ColumnCmsEntry found = find(entry.getDlist(), match);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
