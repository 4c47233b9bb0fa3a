/*
 * Holds one page's tasks as rows of a multi-type list, each with the user's progress on it. Only
 * itemType, id, name, u_status, complete_min_time and multitasking_type have setters, so only
 * these can change after parsing; the other fields stay as received. Each task may carry a nested
 * list of games, each with a name, picture and link.
 */
package com.xy.xylibrary.signin;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * A page's tasks with this user's progress on each. For a treasure box, u_status is 0 locked,
 * 1 claimed, 2 ready to claim.
 */
public class AppTaskList {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements MultiItemEntity {
        /**
         * Marked transient, so serializers that skip such fields, as Gson does by default, leave
         * it unset; it stays 0 until setItemType is called.
         */
        private transient int itemType;
        /**
         * If the answer lacks a primitive field, it keeps its Java default of 0 or false.
         */
        private int id;
        private String name;
        private String description;
        private int max_gold;
        private String img_url;
        private String link;
        private int tasktype;
        private int u_status;
        private boolean u_is_complete;
        private int complete_min_time;
        private int multitasking_type;
        private boolean is_double;
        private int u_complete_number;
        private int max_number;
        private List<GameListsBean> game_lists;

        /**
         * The multi-item adapter reads this to choose the row layout, so every row uses the type-0
         * layout unless code sets another.
         */
        @Override
        public int getItemType() {
            return itemType;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDescription() {
            return description;
        }

        public int getMax_gold() {
            return max_gold;
        }

        public String getImg_url() {
            return img_url;
        }

        public String getLink() {
            return link;
        }

        public int getTasktype() {
            return tasktype;
        }

        public int getU_status() {
            return u_status;
        }

        /**
         * Lets code change a row's state in place, such as a treasure box moving from ready to
         * claimed, without loading the list again.
         */
        public void setU_status(int u_status) {
            this.u_status = u_status;
        }

        public boolean isU_is_complete() {
            return u_is_complete;
        }

        public int getComplete_min_time() {
            return complete_min_time;
        }

        public void setComplete_min_time(int complete_min_time) {
            this.complete_min_time = complete_min_time;
        }

        public int getMultitasking_type() {
            return multitasking_type;
        }

        public void setMultitasking_type(int multitasking_type) {
            this.multitasking_type = multitasking_type;
        }

        public boolean isIs_double() {
            return is_double;
        }

        public int getU_complete_number() {
            return u_complete_number;
        }

        public int getMax_number() {
            return max_number;
        }

        /**
         * Games belonging to this task.
         */
        public List<GameListsBean> getGame_lists() {
            return game_lists;
        }

        /**
         * One game of a task, read as received.
         */
        public static class GameListsBean {
            private String name;
            private String img;
            private String link;

            public String getName() {
                return name;
            }

            public String getImg() {
                return img;
            }

            public String getLink() {
                return link;
            }
        }
    }
}
