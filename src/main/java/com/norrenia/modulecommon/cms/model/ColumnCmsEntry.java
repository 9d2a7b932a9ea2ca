/*
 * Serializable node of the column tree: each column carries display and link fields, a sort key
 * and its child columns in dlist.
 */
package com.norrenia.modulecommon.cms.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ColumnCmsEntry implements Serializable {

    private long id;
    private String name;
    private String key;
    /**
     * Lookup key for findColumnByMachine, which compares it with equals.
     */
    private String machine_code;
    private String list_type;
    private long sliderId;
    private long dynamicId;
    private String icon_url;
    private String column_url;
    private String column_url_js;
    /**
     * Ascending key used by ColumnBasicListManager.sort.
     */
    private int sort;
    private Map<String, Object> fields;
    /**
     * Starts empty so a new column is a leaf; ColumnBasicListManager.find also accepts null here
     * and treats it as no children.
     */
    private List<ColumnCmsEntry> dlist = new ArrayList<>();

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getKey() {
        return key;
    }

    public String getMachine_code() {
        return machine_code;
    }

    public String getList_type() {
        return list_type;
    }

    public long getSliderId() {
        return sliderId;
    }

    public long getDynamicId() {
        return dynamicId;
    }

    public String getIcon_url() {
        return icon_url;
    }

    public String getColumn_url() {
        return column_url;
    }

    public String getColumn_url_js() {
        return column_url_js;
    }

    public int getSort() {
        return sort;
    }

    public Map<String, Object> getFields() {
        return fields;
    }

    public List<ColumnCmsEntry> getDlist() {
        return dlist;
    }
}
