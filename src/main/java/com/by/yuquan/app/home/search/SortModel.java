package com.by.yuquan.app.home.search;

/* SKELETON: to be written by its issue */
public class SortModel {
}
