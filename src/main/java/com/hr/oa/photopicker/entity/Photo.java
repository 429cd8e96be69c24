package com.hr.oa.photopicker.entity;

/**
 * One picture of the picker's grid: a file path; two photos are the same when their paths are.
 */
public class Photo {
    private final String path;

    public Photo(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    @Override
    public boolean equals(Object o) {
        // Two photos are equal only when both have a path and the paths are equal strings.
        return o instanceof Photo && path != null && path.equals(((Photo) o).path);
    }

    @Override
    public int hashCode() {
        // Kept in line with equals, so equal paths give equal hashes.
        return path == null ? 0 : path.hashCode();
    }
}
