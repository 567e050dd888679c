/*
 * The base for every schedule-table entry. It gives a delay as a double, a position in the table
 * as a long, and a back-reference to the owning ILinScheduleTable. Each primitive value has
 * isValid and setInvalid methods because a primitive cannot be null.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication;

import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IScheduleTableEntry extends IEntity {
    /**
     * Delay is the only double-valued field among these entries; getValidDelay declares
     * TresosDBException, like the long valid-getters.
     */
    public double getDelay();
    public boolean isDelayValid();
    public double getValidDelay() throws lorlara.tresos.tresosdb.api.log.TresosDBException;
    public void setDelay(double delay) throws lorlara.tresos.tresosdb.api.log.TresosDBException;
    public void setDelayInvalid() throws lorlara.tresos.tresosdb.api.log.TresosDBException;
    public boolean isDelayOptional();
    public long getPositionInTable();
    public boolean isPositionInTableValid();
    public long getValidPositionInTable() throws lorlara.tresos.tresosdb.api.log.TresosDBException;
    public void setPositionInTable(long positionInTable) throws lorlara.tresos.tresosdb.api.log.TresosDBException;
    public void setPositionInTableInvalid() throws lorlara.tresos.tresosdb.api.log.TresosDBException;
    public boolean isPositionInTableOptional();
    /**
     * This setter and ILinScheduleTable.addTableEntry are separate calls, and these interfaces do
     * not tie one to the other.
     */
    public ILinScheduleTable getLinScheduleTable();
    public ILinScheduleTable getValidLinScheduleTable();
    public boolean isLinScheduleTableValid();
    public boolean isLinScheduleTableOptional();
    public void setLinScheduleTable(ILinScheduleTable linScheduleTable) throws lorlara.tresos.tresosdb.api.log.TresosDBException;
}
