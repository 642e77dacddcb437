/*
 * Groups a titled list of options, each with a name, an ImageView and an int check flag. The
 * getter hands back the same list object that was set, so edits made through it change the group.
 */
package com.mellarex.cylc.model.bean;

import android.widget.ImageView;

import java.util.List;

public class QualityDetailOptionBean {

    private String title;
    private List<Option> optionList;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<Option> getOptionList() {
        return optionList;
    }

    public void setOptionList(List<Option> optionList) {
        this.optionList = optionList;
    }

    public static class Option {

        private String name;
        /**
         * Stores an Android ImageView object rather than a path or resource id, so the option
         * refers to a view that belongs to a Context.
         */
        private ImageView img;
        /**
         * isChecked is an int, not a boolean; it starts at 0, and nothing here limits its values.
         */
        private int isChecked;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public ImageView getImg() {
            return img;
        }

        public void setImg(ImageView img) {
            this.img = img;
        }

        public int getIsChecked() {
            return isChecked;
        }

        public void setIsChecked(int isChecked) {
            this.isChecked = isChecked;
        }
    }
}
