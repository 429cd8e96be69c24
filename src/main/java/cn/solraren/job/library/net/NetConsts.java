/*
 * Gathers the integer and string codes used in network data: yes/no, account type, sex, resume
 * visibility, and a set of enums that each pair a constant with its wire code through a getter.
 * Some enums carry int codes and others carry String codes, so the comparison must match the type:
 * == for ints, equals for strings. Several groups reuse the same values, so a code only means
 * something within its own enum. InterviewStatus also carries a display label and converts in both
 * directions between code and label.
 */
package cn.solraren.job.library.net;

public final class NetConsts {
    /**
     * 是
     */
    public static final int YES = 1;
    /**
     * 否
     */
    public static final int NO = 0;
    /**
     * 个人
     */
    public static final int T_TYPE_PERSON = 1;
    /**
     * 企业
     */
    public static final int T_TYPE_COMPANY = 0;
    // 0 公开
    public static final String RESUME_STATE_PUBLIC = "0";
    // 1 隐藏
    public static final String RESUME_STATE_HIDE = "1";
    /**
     * 女
     */
    public static final int SEX_FEMALE = 0;
    /**
     * 男
     */
    public static final int SEX_MALE = 1;

    /**
     * 招聘者状态
     */
    public enum CompanyAuthenStatus {
        /**
         * The int codes run from 0 to 3 in declaration order, so here each ordinal() matches
         * getStatus(), but the mapping is carried by the status field.
         */
        NOT_AUTH(0),
        AUTHING(1),
        PASS(2),
        NO_PASS(3);

        int status;

        CompanyAuthenStatus(int status) {
            this.status = status;
        }

        public int getStatus() {
            return status;
        }
    }

    /**
     * 职位状态 0-无效 1-发布 2-未通过 3-暂停 4-删除 5-待审核
     */
    public enum PositionStatus {
        INVALID(0),
        RELEASE(1),
        NOT_PASS(2),
        PAUSE(3),
        DELETE(4),
        WAIT_PASS(5);

        int status;

        PositionStatus(int status) {
            this.status = status;
        }

        public int getStatus() {
            return status;
        }
    }

    /**
     * 简历状态 0 无效 1 有效 2 待审核 3 精英 4 回收 5 仅入库 6删除 99 特殊
     */
    public enum ResumeStatus {
        INVALID("0"),
        VALID("1"),
        CHECK("2"),
        ELITE("3"),
        RECYCLE("4"),
        ONLY_AUTH("5"),
        DELETED("6"),
        /**
         * SPECIAL breaks the 0 to 6 run with "99", so the codes are not a contiguous range.
         */
        SPECIAL("99");

        String status;

        ResumeStatus(String status) {
            this.status = status;
        }

        public String getStatus() {
            return status;
        }
    }
    /**
     * M_READ 0:未读 1：已读
     */
    public enum StatusRead {
        UNREAD(0),
        READ(1);

        int status;

        StatusRead(int status) {
            this.status = status;
        }

        public int getStatus() {
            return status;
        }
    }
    /**
     * 消息类型
     * M_TYPE 0：应聘者应聘反馈 1：有新的合适职位邀请 2:有新的面试确认 3:明日面试新闻 4:简历审核不通过 5：收到简历 6：求职邀请反馈 7：面试反馈 8：收到面试邀请 9：职位审核不通过
     */
    public enum MsgType {
        YingpinFeedback(0),
        NewJobInvite(1),
        NewInterview(2),
        NextDayInterview(3),
        ResumeAuditFail(4),
        ReceivedResumes(5),
        JobInviteFeedback(6),
        InterviewFeedback(7),
        InterviewSchedule(8),
        JobAuditFail(9);

        int type;

        MsgType(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }

    /**
     * 应聘中心主动投递,邀请和面试状态
     */
    public enum ApplyStatus {
        /**
         * ApplyStatus and InviteStatus share "1" for READ and "2" for INTERESTED, but
         * INAPPROPRIATE is "4" here and "3" in InviteStatus.
         */
        POSTED("0"),
        READ("1"),
        INTERESTED("2"),
        INVITED("3"),
        INAPPROPRIATE("4");

        String status;

        ApplyStatus(String status) {
            this.status = status;
        }

        public String getStatus() {
            return status;
        }
    }

    /**
     * 应聘中心被邀请职位状态
     */
    public enum InviteStatus {
        PENDING("0"),
        READ("1"),
        INTERESTED("2"),
        INAPPROPRIATE("3");

        String status;

        InviteStatus(String status) {
            this.status = status;
        }

        public String getStatus() {
            return status;
        }
    }


    /**
     * 求职邀请记录状态
     */
    public enum JobInviteStatus {
        /**
         * This enum has the same codes as InterviewStatus plus "-1", which has no InterviewStatus
         * counterpart.
         */
        not_job_invited("-1"),
        tobe_confirm("0"),
        tobe_interview("1"),
        refused("2"),
        interviewed("3"),
        expired("4");

        String status;

        JobInviteStatus(String status) {
            this.status = status;
        }

        public String getStatus() {
            return status;
        }
    }

    /**
     * 面试状态
     */
    public enum InterviewStatus {
        TOBE_CONFIRM("0", "待确认"),
        TOBE_INTERVIEW("1", "待面试"),
        REFUSED("2", "已拒绝"),
        INTERVIEW("3", "已面试"),
        EXPIRED("4", "已过期");

        String status;
        String statusName;

        InterviewStatus(String status, String statusNme) {
            this.status = status;
            this.statusName = statusNme;
        }

        public String getStatus() {
            return status;
        }

        public String getStatusName() {
            return statusName;
        }

        /**
         * This static overload of getStatus maps a label to its code by comparing it with each
         * constant's label in turn, and returns null when nothing matches, including a null
         * argument, because equals(null) is false. For example, "待面试" returns "1".
         */
        public static String getStatus(String statusName) {
            String result = null;
            if (TOBE_CONFIRM.getStatusName().equals(statusName)) {
                result = TOBE_CONFIRM.getStatus();
            } else if (TOBE_INTERVIEW.getStatusName().equals(statusName)) {
                result = TOBE_INTERVIEW.getStatus();
            } else if (REFUSED.getStatusName().equals(statusName)) {
                result = REFUSED.getStatus();
            } else if (INTERVIEW.getStatusName().equals(statusName)) {
                result = INTERVIEW.getStatus();
            } else if (EXPIRED.getStatusName().equals(statusName)) {
                result = EXPIRED.getStatus();
            }
            return result;
        }

        /**
         * This is the reverse lookup, from code to label, and it also returns null for an unknown
         * or null code. For example, "3" returns "已面试", and "-1" returns null.
         */
        public static String getStatusName(String status) {
            String result = null;
            if (TOBE_CONFIRM.getStatus().equals(status)) {
                result = TOBE_CONFIRM.getStatusName();
            } else if (TOBE_INTERVIEW.getStatus().equals(status)) {
                result = TOBE_INTERVIEW.getStatusName();
            } else if (REFUSED.getStatus().equals(status)) {
                result = REFUSED.getStatusName();
            } else if (INTERVIEW.getStatus().equals(status)) {
                result = INTERVIEW.getStatusName();
            } else if (EXPIRED.getStatus().equals(status)) {
                result = EXPIRED.getStatusName();
            }
            return result;
        }
    }
}
