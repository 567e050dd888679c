/*
 * A frame that carries a SubstitutionType and a set of substituted IFrame objects. The type uses
 * the five-method pattern, and the set is changed only through addSubstitutedFrame and
 * removeSubstitutedFrame.
 */
package lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4lin.lincommunication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IFrame;

import java.util.Set;

public interface ISubstitutionFrame extends IEntity, IFrame {

	public SubstitutionType getSubstitutionType();

	public boolean isSubstitutionTypeValid();

	public void setSubstitutionType(SubstitutionType substitutionType) throws TresosDBException;

	public void setSubstitutionTypeInvalid() throws TresosDBException;

	public boolean isSubstitutionTypeOptional();

	/**
	 * The wildcard type lets callers read elements as IFrame but not add through the set.
	 */
	public Set<? extends IFrame> getSubstitutedFrames();

	public void addSubstitutedFrame(IFrame frame) throws TresosDBException;

	public void removeSubstitutedFrame(IFrame frame) throws TresosDBException;

	public boolean isSubstitutedFrameOptional();
	
}
