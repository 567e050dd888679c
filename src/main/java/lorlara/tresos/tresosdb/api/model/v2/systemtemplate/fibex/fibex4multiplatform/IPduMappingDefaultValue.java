/*
 * Declares a default value for a mapped PDU as a set of IDefaultValueElement entries, each holding
 * a byte value and a position, plus a reference to the ITargetIPduRef it belongs to.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

import java.util.Set;

public interface IPduMappingDefaultValue extends IEntity
{
/// IDefaultValueElement ref: default-value-element

	/** @return Shall not be null, shall not contain null references, may be empty. */
	public Set<? extends IDefaultValueElement> getDefaultValueElements();

	/**
	 * The returned set is typed Set<? extends IDefaultValueElement>, so callers cannot add
	 * elements to it at compile time. Changes go through this add and the remove below, each of
	 * which may throw TresosDBException.
	 */
	public void addDefaultValueElement( IDefaultValueElement defaultValueElement)  throws TresosDBException;

	public void removeDefaultValueElement( IDefaultValueElement defaultValueElement)  throws TresosDBException;

	public boolean isDefaultValueElementOptional();

/// ITargetIPduRef ref: target-ipdu-ref

	public ITargetIPduRef getTargetIPduRef();

	public ITargetIPduRef getValidTargetIPduRef();

	public boolean isTargetIPduRefValid();

	public boolean isTargetIPduRefOptional();

	public void setTargetIPduRef( ITargetIPduRef targetIPduRef)  throws TresosDBException;
}
