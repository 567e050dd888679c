/*
 * A child element of IAssignFrameIdRange that pairs an index with a PID and holds a back-reference
 * to its owning range.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication;

import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IFramePid extends IEntity {
    /**
     * The index is a primitive long, while getPid returns a boxed Long, so of the two only the PID
     * can come back as null at the type level.
     */
    public long getIndex();
    public boolean isIndexValid();
    public long getValidIndex() throws lorlara.tresos.tresosdb.api.log.TresosDBException;
    public void setIndex(long index) throws lorlara.tresos.tresosdb.api.log.TresosDBException;
    public void setIndexInvalid() throws lorlara.tresos.tresosdb.api.log.TresosDBException;
    public boolean isIndexOptional();
    public Long getPid();
    public boolean isPidValid();
    public Long getValidPid() throws lorlara.tresos.tresosdb.api.log.TresosDBException;
    public void setPid(Long pid) throws lorlara.tresos.tresosdb.api.log.TresosDBException;
    public void setPidInvalid() throws lorlara.tresos.tresosdb.api.log.TresosDBException;
    public boolean isPidOptional();
    /**
     * This back-reference is set separately from the range's addFramePid call; the two are
     * distinct calls on distinct objects.
     */
    public IAssignFrameIdRange getAssignFrameIdRange();
    public IAssignFrameIdRange getValidAssignFrameIdRange();
    public boolean isAssignFrameIdRangeValid();
    public boolean isAssignFrameIdRangeOptional();
    public void setAssignFrameIdRange(IAssignFrameIdRange assignFrameIdRange) throws lorlara.tresos.tresosdb.api.log.TresosDBException;
}
