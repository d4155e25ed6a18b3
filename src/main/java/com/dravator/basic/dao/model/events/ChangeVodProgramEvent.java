/*
 * Mutable event carrying a VOD program bean, plus an optional program id, an updateData flag and a
 * flag for a repeat click on the same program from the more list. Four constructors cover
 * combinations of the first three values. Whatever is not passed stays null or false.
 * isMoreListClickSameProgram can only be set through its setter.
 */
package com.dravator.basic.dao.model.events;

import com.dravator.basic.dao.model.response.rtf.VodProgramBean;

public class ChangeVodProgramEvent {


    private VodProgramBean vodProgramBean;
    private boolean updateData;
    private String programId;
    private boolean isMoreListClickSameProgram;

    /**
     * Leaves programId null and updateData false.
     */
    public ChangeVodProgramEvent(VodProgramBean vodProgramBean) {
        this.vodProgramBean = vodProgramBean;
    }

    public boolean isUpdateData() {
        return updateData;
    }

    public void setUpdateData(boolean updateData) {
        this.updateData = updateData;
    }

    public String getProgramId() {
        return programId;
    }

    public void setProgramId(String programId) {
        this.programId = programId;
    }

    public VodProgramBean getVodProgramBean() {
        return vodProgramBean;
    }

    public void setVodProgramBean(VodProgramBean vodProgramBean) {
        this.vodProgramBean = vodProgramBean;
    }


    public ChangeVodProgramEvent(VodProgramBean vodProgramBean, String programId) {
        this.vodProgramBean = vodProgramBean;
        this.programId = programId;
    }

    public ChangeVodProgramEvent(VodProgramBean vodProgramBean, String programId, boolean updateData) {
        this.vodProgramBean = vodProgramBean;
        this.programId = programId;
        this.updateData = updateData;
    }

    /**
     * Same as the three-argument form without a program id, which stays null.
     */
    public ChangeVodProgramEvent(VodProgramBean vodProgramBean, boolean updateData) {
        this.vodProgramBean = vodProgramBean;
        this.updateData = updateData;
    }

    public boolean isMoreListClickSameProgram() {
        return isMoreListClickSameProgram;
    }

    public void setMoreListClickSameProgram(boolean moreListClickSameProgram) {
        isMoreListClickSameProgram = moreListClickSameProgram;
    }
}
