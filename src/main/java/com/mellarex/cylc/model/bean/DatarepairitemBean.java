/*
 * Holds a response made of a code and a description, two summary objects with the same counter
 * fields, and a list of score and date pairs. The outer class and each nested class are plain
 * holders with getters and setters. Each toString embeds the others' toString output, so printing
 * the outer object prints the whole tree. Nothing computes or checks the counts; they hold
 * whatever was set.
 */
package com.mellarex.cylc.model.bean;

import java.io.Serializable;
import java.util.List;

public class DatarepairitemBean implements Serializable{

    @Override
    public String toString() {
        // Delegates to the nested toString methods and to the list's own toString, which calls
        // DataBean.toString for each element. A null member prints as null, so a bean with only
        // code 200 set reads repairData=null, code=200, adviceData=null, description='null',
        // propertyData=null inside the braces.
        return "DatarepairitemBean{" +
                "repairData=" + repairData +
                ", code=" + code +
                ", adviceData=" + adviceData +
                ", description='" + description + '\'' +
                ", propertyData=" + propertyData +
                '}';
    }

    /**
     * Set independently of adviceData, even though both share one field layout.
     */
    private RepairDataBean repairData;
    /**
     * Defaults to 0 when never set; no values are checked here.
     */
    private int code;
    private AdviceDataBean adviceData;
    private String description;
    /**
     * Score and date pairs; the getter returns the stored list itself, so changes made through it
     * show up in this bean.
     */
    private List<DataBean> propertyData;

    public List<DataBean> getPropertyData() {
        return propertyData;
    }

    public void setPropertyData(List<DataBean> propertyData) {
        this.propertyData = propertyData;
    }

    public RepairDataBean getRepairData() {
        return repairData;
    }

    public void setRepairData(RepairDataBean repairData) {
        this.repairData = repairData;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public AdviceDataBean getAdviceData() {
        return adviceData;
    }

    public void setAdviceData(AdviceDataBean adviceData) {
        this.adviceData = adviceData;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Has the same fields and toString as RepairDataBean but is a separate type. A change to one
     * is not mirrored in the other, and values cannot be assigned across without copying each
     * field.
     */
    public static class AdviceDataBean {
        @Override
        public String toString() {
            return "AdviceDataBean{" +
                    "weid=" + weid +
                    ", regionidList=" + regionidList +
                    ", status=" + status +
                    ", number=" + number +
                    ", unSolvedNumber=" + unSolvedNumber +
                    ", dispatchedNumber=" + dispatchedNumber +
                    ", receiptNumber=" + receiptNumber +
                    ", trackedNumber=" + trackedNumber +
                    ", resolvedNumber=" + resolvedNumber +
                    ", cancelNumber=" + cancelNumber +
                    '}';
        }

        private int weid;
        /**
         * Typed as Object, so any value can be stored and is returned as is; callers must cast
         * back to whatever type they put in.
         */
        private Object regionidList;
        private int status;
        /**
         * A total count sits alongside the per-state counts below; nothing requires the per-state
         * counts to add up to number, and all of them default to 0.
         */
        private int number;
        private int unSolvedNumber;
        private int dispatchedNumber;
        private int receiptNumber;
        private int trackedNumber;
        private int resolvedNumber;
        private int cancelNumber;

        public int getWeid() {
            return weid;
        }

        public void setWeid(int weid) {
            this.weid = weid;
        }

        public Object getRegionidList() {
            return regionidList;
        }

        public void setRegionidList(Object regionidList) {
            this.regionidList = regionidList;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public int getUnSolvedNumber() {
            return unSolvedNumber;
        }

        public void setUnSolvedNumber(int unSolvedNumber) {
            this.unSolvedNumber = unSolvedNumber;
        }

        public int getDispatchedNumber() {
            return dispatchedNumber;
        }

        public void setDispatchedNumber(int dispatchedNumber) {
            this.dispatchedNumber = dispatchedNumber;
        }

        public int getReceiptNumber() {
            return receiptNumber;
        }

        public void setReceiptNumber(int receiptNumber) {
            this.receiptNumber = receiptNumber;
        }

        public int getTrackedNumber() {
            return trackedNumber;
        }

        public void setTrackedNumber(int trackedNumber) {
            this.trackedNumber = trackedNumber;
        }

        public int getResolvedNumber() {
            return resolvedNumber;
        }

        public void setResolvedNumber(int resolvedNumber) {
            this.resolvedNumber = resolvedNumber;
        }

        public int getCancelNumber() {
            return cancelNumber;
        }

        public void setCancelNumber(int cancelNumber) {
            this.cancelNumber = cancelNumber;
        }
    }

    /**
     * Holds the same counters as AdviceDataBean; the two are set independently on the outer bean.
     */
    public static class RepairDataBean {
        @Override
        public String toString() {
            // The output differs from AdviceDataBean's only in the leading class name, so in
            // printed text that prefix is the only way to tell the two apart.
            return "RepairDataBean{" +
                    "weid=" + weid +
                    ", regionidList=" + regionidList +
                    ", status=" + status +
                    ", number=" + number +
                    ", unSolvedNumber=" + unSolvedNumber +
                    ", dispatchedNumber=" + dispatchedNumber +
                    ", receiptNumber=" + receiptNumber +
                    ", trackedNumber=" + trackedNumber +
                    ", resolvedNumber=" + resolvedNumber +
                    ", cancelNumber=" + cancelNumber +
                    '}';
        }

        private int weid;
        /**
         * Object-typed like its twin in AdviceDataBean; no element type is enforced, so reading it
         * back needs a cast that matches what was stored.
         */
        private Object regionidList;
        private int status;
        /**
         * Every counter here is an int that defaults to 0, so an unset counter cannot be told
         * apart from a real zero.
         */
        private int number;
        private int unSolvedNumber;
        private int dispatchedNumber;
        private int receiptNumber;
        private int trackedNumber;
        private int resolvedNumber;
        private int cancelNumber;

        public int getWeid() {
            return weid;
        }

        public void setWeid(int weid) {
            this.weid = weid;
        }

        public Object getRegionidList() {
            return regionidList;
        }

        public void setRegionidList(Object regionidList) {
            this.regionidList = regionidList;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public int getUnSolvedNumber() {
            return unSolvedNumber;
        }

        public void setUnSolvedNumber(int unSolvedNumber) {
            this.unSolvedNumber = unSolvedNumber;
        }

        public int getDispatchedNumber() {
            return dispatchedNumber;
        }

        public void setDispatchedNumber(int dispatchedNumber) {
            this.dispatchedNumber = dispatchedNumber;
        }

        public int getReceiptNumber() {
            return receiptNumber;
        }

        public void setReceiptNumber(int receiptNumber) {
            this.receiptNumber = receiptNumber;
        }

        public int getTrackedNumber() {
            return trackedNumber;
        }

        public void setTrackedNumber(int trackedNumber) {
            this.trackedNumber = trackedNumber;
        }

        public int getResolvedNumber() {
            return resolvedNumber;
        }

        public void setResolvedNumber(int resolvedNumber) {
            this.resolvedNumber = resolvedNumber;
        }

        public int getCancelNumber() {
            return cancelNumber;
        }

        public void setCancelNumber(int cancelNumber) {
            this.cancelNumber = cancelNumber;
        }
    }

    /**
     * One score and date pair inside propertyData; the date is raw text and is never parsed.
     */
    public static class DataBean {
        @Override
        public String toString() {
            // For score 85 and dateline x it yields DataBean{score=85, dateline='x'}; a null
            // dateline prints as 'null' inside the quotes.
            return "DataBean{" +
                    "score=" + score +
                    ", dateline='" + dateline + '\'' +
                    '}';
        }

        /**
         * A plain int, 0 until set; no range is applied.
         */
        private int score;
        private String dateline;

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public String getDateline() {
            return dateline;
        }

        public void setDateline(String dateline) {
            this.dateline = dateline;
        }
    }
}
