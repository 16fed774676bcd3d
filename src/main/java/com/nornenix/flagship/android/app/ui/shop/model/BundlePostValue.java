/*
 * Describes a filter for a bundle request: the root holds one Filter, and the Filter holds four
 * sections covering clubs and campaigns, details, pricing and review. Each section carries the
 * same two flags, mandatoryResult and returnResult, exposed both as public fields and through
 * getters and setters. Callers build the tree by creating sections, setting their flags, attaching
 * them to a Filter and setting that Filter on the root. Nothing here encodes the tree; the code
 * that sends it chooses the format.
 */
package com.nornenix.flagship.android.app.ui.shop.model;

public class BundlePostValue {

    /**
     * Null until assigned, so readers must check it before reaching any section.
     */
    public Filter filter;

    /**
     * Static nested, so a Filter can be created without a BundlePostValue instance and attached
     * later.
     */
    public static class Filter {
        /**
         * A section left null differs from one whose flags are both false, and readers must handle
         * both cases.
         */
        public ClubsAndCampaigns clubsAndCampaigns;
        public Details details;
        public Pricing pricing;
        public Review review;

        public ClubsAndCampaigns getClubsAndCampaigns() {
            return clubsAndCampaigns;
        }

        public Details getDetails() {
            return details;
        }

        public Pricing getPricing() {
            return pricing;
        }

        public Review getReview() {
            return review;
        }

        public void setClubsAndCampaigns(ClubsAndCampaigns clubsAndCampaigns) {
            this.clubsAndCampaigns = clubsAndCampaigns;
        }

        public void setDetails(Details details) {
            this.details = details;
        }

        public void setPricing(Pricing pricing) {
            this.pricing = pricing;
        }

        public void setReview(Review review) {
            this.review = review;
        }
    }

    public static class ClubsAndCampaigns {
        /**
         * Primitive booleans default to false, so a newly created section reports both flags false
         * until they are set.
         */
        public boolean mandatoryResult;
        public boolean returnResult;

        public boolean isMandatoryResult() {
            return mandatoryResult;
        }

        public boolean isReturnResult() {
            return returnResult;
        }

        public void setMandatoryResult(boolean mandatoryResult) {
            this.mandatoryResult = mandatoryResult;
        }

        public void setReturnResult(boolean returnResult) {
            this.returnResult = returnResult;
        }
    }

    /**
     * Has the same two flags as ClubsAndCampaigns, but the four section classes are separate
     * types, so one cannot be assigned where another is expected.
     */
    public static class Details {
        public boolean mandatoryResult;
        public boolean returnResult;

        public boolean isMandatoryResult() {
            return mandatoryResult;
        }

        public boolean isReturnResult() {
            return returnResult;
        }

        public void setMandatoryResult(boolean mandatoryResult) {
            this.mandatoryResult = mandatoryResult;
        }

        public void setReturnResult(boolean returnResult) {
            this.returnResult = returnResult;
        }
    }

    public static class Pricing {
        public boolean mandatoryResult;
        public boolean returnResult;

        public boolean isMandatoryResult() {
            return mandatoryResult;
        }

        public boolean isReturnResult() {
            return returnResult;
        }

        public void setMandatoryResult(boolean mandatoryResult) {
            this.mandatoryResult = mandatoryResult;
        }

        public void setReturnResult(boolean returnResult) {
            this.returnResult = returnResult;
        }
    }

    public static class Review {
        public boolean mandatoryResult;
        public boolean returnResult;

        public boolean isMandatoryResult() {
            return mandatoryResult;
        }

        public boolean isReturnResult() {
            return returnResult;
        }

        public void setMandatoryResult(boolean mandatoryResult) {
            this.mandatoryResult = mandatoryResult;
        }

        public void setReturnResult(boolean returnResult) {
            this.returnResult = returnResult;
        }
    }

    /**
     * Reads the same reference as the public field, so a direct assignment to the field is seen
     * here too.
     */
    public Filter getFilter() {
        return filter;
    }

    public void setFilter(Filter filter) {
        this.filter = filter;
    }
}
