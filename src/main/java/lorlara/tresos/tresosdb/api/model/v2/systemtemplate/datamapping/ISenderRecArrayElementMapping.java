/*
 * Declares a sender/receiver array element mapping. It ties one IIndexedArrayElement to a system
 * signal and to both a composite-typed and an array-typed type mapping. Each of the four
 * references uses the same getter, validity-asserting getter, validity check, optionality query
 * and setter, and only the setters declare TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignal;

public interface ISenderRecArrayElementMapping extends IEntity {

	/**
	 * This is the counterpart of IIndexedArrayElement.getSenderRecArrayElementMapping; each end
	 * has its own setter, and nothing in either interface couples the two calls.
	 */
	public IIndexedArrayElement getIndexedArrayElement();

	public IIndexedArrayElement getValidIndexedArrayElement();

	public boolean isIndexedArrayElementValid();

	public boolean isIndexedArrayElementOptional();

	public void setIndexedArrayElement(
			final IIndexedArrayElement indexedArrayElement)
			throws TresosDBException;

	/**
	 * Typed as the composite supertype, so it accepts any ISenderRecCompositeTypeMapping,
	 * including an ISenderRecArrayTypeMapping, which also has its own typed property below.
	 */
	public ISenderRecCompositeTypeMapping getComplexTypeMapping();

	public ISenderRecCompositeTypeMapping getValidComplexTypeMapping();

	public boolean isComplexTypeMappingValid();

	public boolean isComplexTypeMappingOptional();

	public void setComplexTypeMapping(
			final ISenderRecCompositeTypeMapping complexTypeMapping)
			throws TresosDBException;

	public ISenderRecArrayTypeMapping getSenderRecArrayTypeMapping();

	public ISenderRecArrayTypeMapping getValidSenderRecArrayTypeMapping();

	public boolean isSenderRecArrayTypeMappingValid();

	public boolean isSenderRecArrayTypeMappingOptional();

	public void setSenderRecArrayTypeMapping(
			final ISenderRecArrayTypeMapping senderRecArrayTypeMapping)
			throws TresosDBException;

	public ISystemSignal getSystemSignal();

	public ISystemSignal getValidSystemSignal();

	public boolean isSystemSignalValid();

	public boolean isSystemSignalOptional();

	public void setSystemSignal(final ISystemSignal systemSignal)
			throws TresosDBException;

}
