/*
 * A configuration entry holding a start index and a set of IFramePid children. IFramePid declares
 * its own back-reference to this type through setAssignFrameIdRange, so the parent side and the
 * child side are set with separate calls.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication;

import lorlara.tresos.tresosdb.api.model.IEntity;

import java.util.Set;

public interface IAssignFrameIdRange extends IEntity, ILinConfigurationEntry {
    public long getStartIndex();
    public boolean isStartIndexValid();
    public long getValidStartIndex() throws lorlara.tresos.tresosdb.api.log.TresosDBException;
    public void setStartIndex(long startIndex) throws lorlara.tresos.tresosdb.api.log.TresosDBException;
    public void setStartIndexInvalid() throws lorlara.tresos.tresosdb.api.log.TresosDBException;
    public boolean isStartIndexOptional();
    /**
     * The wildcard element type means callers cannot add anything but null to the returned set, so
     * additions go through addFramePid.
     */
    public Set<? extends IFramePid> getFramePids();
    public void addFramePid(IFramePid framePid) throws lorlara.tresos.tresosdb.api.log.TresosDBException;
    public void removeFramePid(IFramePid framePid) throws lorlara.tresos.tresosdb.api.log.TresosDBException;
    public boolean isFramePidOptional();
}
