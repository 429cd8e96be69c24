/*
 * Serializable holder for a note message: the ids and titles of an article and of a book, all kept
 * as strings.
 */
package com.hr.oa.im.service.entity;

import java.io.Serializable;

/**
 * 笔记消息的内容.
 */
public class NoteEntity implements Serializable {

    /**
     * Ids are strings, not numbers, so they are compared and passed on as text.
     */
    private String articleId;
    private String articleTitle;
    /**
     * Set independently of articleId; nothing here checks that the two agree.
     */
    private String bookId;
    private String bookTitle;

    public String getArticleId() {
        return articleId;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public String getArticleTitle() {
        return articleTitle;
    }

    public void setArticleTitle(String articleTitle) {
        this.articleTitle = articleTitle;
    }

    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public String getBookTitle() {
        return bookTitle;
    }

    public void setBookTitle(String bookTitle) {
        this.bookTitle = bookTitle;
    }
}
