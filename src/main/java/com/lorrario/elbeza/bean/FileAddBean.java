/*
 * Pairs a file name with a second name string, fileTimeName, through plain getters and setters.
 */
package com.lorrario.elbeza.bean;

public class FileAddBean {

    private String fileName;
    /**
     * Stored as given; nothing here derives it from fileName.
     */
    private String fileTimeName;


    public String getFileName() {
        return fileName;
    }

    public String getFileTimeName() {
        return fileTimeName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFileTimeName(String fileTimeName) {
        this.fileTimeName = fileTimeName;
    }

}
