/*
 * A named LIN schedule table holding a run mode, a resume position, a set of schedule-table
 * entries and the physical channel it belongs to. The table side is edited with addTableEntry and
 * removeTableEntry, while IScheduleTableEntry points back through setLinScheduleTable; these are
 * separate calls on separate objects.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication;

import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology.ILinPhysicalChannel;

import java.util.Set;

public interface ILinScheduleTable extends IEntity, IIdentifiable {
    /**
     * RunMode is RUNCONTINUOUS or RUNONCE; getStringValue gives RUN-CONTINUOUS or RUN-ONCE, and
     * fromStringValue throws IllegalArgumentException for any other string.
     */
    public RunMode getRunMode();
    public boolean isRunModeValid();
    public RunMode getValidRunMode() throws lorlara.tresos.tresosdb.api.log.TresosDBException;
    public void setRunMode(RunMode runMode) throws lorlara.tresos.tresosdb.api.log.TresosDBException;
    public void setRunModeInvalid() throws lorlara.tresos.tresosdb.api.log.TresosDBException;
    public boolean isRunModeOptional();
    /**
     * ResumePosition is STARTFROMBEGINNING or CONTINUEATITPOSITION; fromStringValue expects the
     * hyphenated forms, for example START-FROM-BEGINNING, and throws IllegalArgumentException
     * otherwise.
     */
    public ResumePosition getResumePosition();
    public boolean isResumePositionValid();
    public ResumePosition getValidResumePosition() throws lorlara.tresos.tresosdb.api.log.TresosDBException;
    public void setResumePosition(ResumePosition resumePosition) throws lorlara.tresos.tresosdb.api.log.TresosDBException;
    public void setResumePositionInvalid() throws lorlara.tresos.tresosdb.api.log.TresosDBException;
    public boolean isResumePositionOptional();
    /**
     * A Set does not guarantee iteration order, and each entry exposes its own getPositionInTable
     * value. Because of the wildcard type, only null can be added through the returned set, so
     * additions go through addTableEntry.
     */
    public Set<? extends IScheduleTableEntry> getTableEntrys();
    public void addTableEntry(IScheduleTableEntry tableEntry) throws lorlara.tresos.tresosdb.api.log.TresosDBException;
    public void removeTableEntry(IScheduleTableEntry tableEntry) throws lorlara.tresos.tresosdb.api.log.TresosDBException;
    public boolean isTableEntryOptional();
    public ILinPhysicalChannel getLinPhysicalChannel();
    public ILinPhysicalChannel getValidLinPhysicalChannel();
    public boolean isLinPhysicalChannelValid();
    public boolean isLinPhysicalChannelOptional();
    public void setLinPhysicalChannel(ILinPhysicalChannel linPhysicalChannel) throws lorlara.tresos.tresosdb.api.log.TresosDBException;
}
