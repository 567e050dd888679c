/*
 * A frame triggering specialised for LIN, adding a long identifier, a LinChecksumType and a set of
 * relatively scheduled timings. The identifier and checksum type follow the five-method pattern,
 * while the timings form a collection changed one element at a time.
 */
package lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4lin.lincommunication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IFrameTriggering;

import java.util.Set;

public interface ILinFrameTriggering extends IEntity, IFrameTriggering {

	public long getIdentifier();

	public boolean isIdentifierValid();

	public void setIdentifier(long identifier) throws TresosDBException;

	public void setIdentifierInvalid() throws TresosDBException;

	public boolean isIdentifierOptional();

	public LinChecksumType getChecksumType();

	public boolean isChecksumTypeValid();

	public void setChecksumType(LinChecksumType type) throws TresosDBException;

	public void setChecksumTypeInvalid() throws TresosDBException;

	public boolean isChecksumTypeOptional();

	/**
	 * The wildcard type lets callers read elements as IRelativelyScheduledTiming but not add
	 * through the set. Additions go through addRelativelyScheduledTiming.
	 */
	public Set<? extends IRelativelyScheduledTiming> getRelativelyScheduledTimings();

	public void addRelativelyScheduledTiming(IRelativelyScheduledTiming relativelyScheduledTiming) throws TresosDBException;

	public void removeRelativelyScheduledTiming(IRelativelyScheduledTiming relativelyScheduledTiming) throws TresosDBException;

	public boolean isRelativelyScheduledTimingOptional();

}
