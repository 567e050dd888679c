/*
 * A LIN frame listing the unconditional frames it substitutes. The returned wildcard set accepts
 * no additions except null, so members are added through addSubstitutedFrame.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication;

import lorlara.tresos.tresosdb.api.model.IEntity;

import java.util.Set;

public interface ILinSporadicFrame extends IEntity, ILinFrame {
    public Set<? extends ILinUnconditionalFrame> getSubstitutedFrames();
    public void addSubstitutedFrame(ILinUnconditionalFrame substitutedFrame) throws lorlara.tresos.tresosdb.api.log.TresosDBException;
    public void removeSubstitutedFrame(ILinUnconditionalFrame substitutedFrame) throws lorlara.tresos.tresosdb.api.log.TresosDBException;
    public boolean isSubstitutedFrameOptional();
}
