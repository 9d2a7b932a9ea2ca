/*
 * A special from the components response: an id and a list of blocks, where each nested block
 * holds content entries.
 */
package com.norrenia.cms.entity;

import com.norrenia.modulecommon.cms.model.ContentCmsEntry;

import java.util.List;

public class SpecialsBaseBean {

    private long id;
    private List<BlocksBean> blocks;

    public long getId() {
        return id;
    }

    public List<BlocksBean> getBlocks() {
        return blocks;
    }

    /**
     * Blocks only group content entries and carry no id of their own.
     */
    public static class BlocksBean {
        private List<ContentCmsEntry> contents;

        public List<ContentCmsEntry> getContents() {
            return contents;
        }
    }
}
