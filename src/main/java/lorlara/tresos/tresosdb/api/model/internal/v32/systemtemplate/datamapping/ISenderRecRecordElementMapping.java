package lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes.IRecordElement;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignal;

/**
 * One element of a sender-receiver record mapping. It holds a record element and a signal, and
 * links to a nested composite mapping and to its parent record mapping.
 */
public interface ISenderRecRecordElementMapping extends IEntity
	{
	/**
	 * Returns one of the mapped values.
	 */
	public abstract IRecordElement getRecordElement();

	/**
	 * Returns true if one of the mapped values has been set.
	 */
	public abstract boolean isRecordElementValid();

	/**
	 * Check isRecordElementValid before getRecordElement; the setter can throw TresosDBException.
	 */
	public abstract boolean isRecordElementOptional();

	/**
	 * Sets one of the mapped values.
	 */
	public abstract void setRecordElement(IRecordElement recordElement)
		throws TresosDBException;

	/**
	 * Returns one of the mapped values.
	 */
	public abstract ISenderRecCompositeTypeMapping getComplexTypeMapping();

	/**
	 * Returns true if one of the mapped values has been set.
	 */
	public abstract boolean isComplexTypeMappingValid();

	public abstract boolean isComplexTypeMappingOptional();

	/**
	 * Sets one of the mapped values.
	 */
	public abstract void setComplexTypeMapping(ISenderRecCompositeTypeMapping complexTypeMapping)
		throws TresosDBException;

	/**
	 * Returns one of the mapped values.
	 */
	public abstract ISystemSignal getSignal();

	/**
	 * Returns true if one of the mapped values has been set.
	 */
	public abstract boolean isSignalValid();

	public abstract boolean isSignalOptional();

	/**
	 * Sets one of the mapped values.
	 */
	public abstract void setSignal(ISystemSignal signal)
		throws TresosDBException;

	/**
	 * Returns the parent.
	 */
	public abstract ISenderRecRecordTypeMapping getSenderRecRecordTypeMapping();

	/**
	 * Returns true if the parent has been set.
	 */
	public abstract boolean isSenderRecRecordTypeMappingValid();

	/**
	 * Parent link. ISenderRecRecordTypeMapping also lists this element in
	 * getRecordElementMappings.
	 */
	public abstract boolean isSenderRecRecordTypeMappingOptional();

	/**
	 * Sets the parent.
	 */
	public abstract void setSenderRecRecordTypeMapping(ISenderRecRecordTypeMapping senderRecRecordTypeMapping)
		throws TresosDBException;

	}
