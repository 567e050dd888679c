/*
 * A LIN frame that groups a set of unconditional frames and names a schedule table through the
 * collision-resolving reference.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication;

import lorlara.tresos.tresosdb.api.model.IEntity;

import java.util.Set;

public interface ILinEventTriggeredFrame extends IEntity, ILinFrame {
    /**
     * Callers cannot add anything but null to the returned wildcard set, so new members go through
     * addLinUnconditionalFrame.
     */
    public Set<? extends ILinUnconditionalFrame> getLinUnconditionalFrames();
    public void addLinUnconditionalFrame(ILinUnconditionalFrame linUnconditionalFrame) throws lorlara.tresos.tresosdb.api.log.TresosDBException;
    public void removeLinUnconditionalFrame(ILinUnconditionalFrame linUnconditionalFrame) throws lorlara.tresos.tresosdb.api.log.TresosDBException;
    public boolean isLinUnconditionalFrameOptional();
    /**
     * ILinScheduleTable declares no reference back to event-triggered frames, so in these
     * interfaces this link runs one way only.
     */
    public ILinScheduleTable getCollisionResolvingSchedule();
    public ILinScheduleTable getValidCollisionResolvingSchedule();
    public boolean isCollisionResolvingScheduleValid();
    public boolean isCollisionResolvingScheduleOptional();
    public void setCollisionResolvingSchedule(ILinScheduleTable collisionResolvingSchedule) throws lorlara.tresos.tresosdb.api.log.TresosDBException;
}
