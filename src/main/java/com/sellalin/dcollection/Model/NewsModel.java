/*
 * Maps one news item's text and its date string from JSON, and FetchNews collects the items found
 * under getnewsdetailsResult. The date stays an unparsed String, so any ordering or formatting is
 * left to callers.
 */
package com.sellalin.dcollection.Model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class NewsModel {

    @SerializedName("news")
    private String news;
    @SerializedName("newsdate")
    private String newsdate;

    public String getNewsdate() {
        return newsdate;
    }

    public String getNews() {
        return news;
    }

    public class FetchNews {
        @SerializedName("getnewsdetailsResult")
        ArrayList<NewsModel> newsModels;

        public ArrayList<NewsModel> getNewsModels() {
            return newsModels;
        }
    }
}
