package com.garraro.huoying.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * A wallpaper ("bz") or head image ("tx") of one class; the JSON lists use the same field names.
 */
@Entity
public class WallpaperEntity implements Serializable {
    /**
     * Left null on a new entity so that Room assigns the key on insert. An update finds its row by
     * this value.
     */
    @PrimaryKey(autoGenerate = true)
    private Integer id;
    /**
     * The adapter loads url when it is non-empty and falls back to picture otherwise.
     */
    private String url;
    private String picture;
    private String classes;
    private String type;
    /**
     * Read by findCollectedByType. setCollect only changes the object, so a DAO update is needed
     * to store the change.
     */
    private boolean collect;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getClasses() {
        return classes;
    }

    public void setClasses(String classes) {
        this.classes = classes;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isCollect() {
        return collect;
    }

    public void setCollect(boolean collect) {
        this.collect = collect;
    }
}
