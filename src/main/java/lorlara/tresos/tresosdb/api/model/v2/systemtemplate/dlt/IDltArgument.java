package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;

import java.util.Map;

public interface IDltArgument extends IEntity, IIdentifiable {

	/**
	 * Get a IDltArgument's value
	 * @return value
	 */
	public long getLength();

	/**
	 * Check whether the IDltArgument's value is valid
	 * @return true if value is valid
	 */
	public boolean isLengthValid();

	/**
	 * Get the valid value of a IDltArgument
	 * @throws TresosDBException if value not valid
	 * @return valid value
	 */
	public long getValidLength() throws TresosDBException;

	/**
	 * Set a IDltArgument's value
	 * @param length value to set
	 * @throws TresosDBException
	 */
	public void setLength(long length) throws TresosDBException;

	/**
	 * Set a IDltArgument's value to invalid
	 * @throws TresosDBException
	 */
	public void setLengthInvalid() throws TresosDBException;

	/**
	 * Check whether the IDltArgument's value is optional
	 * @return true if value is optional
	 */
	public boolean isLengthOptional();


	/**
	 * Get a IDltArgument's value
	 * @return value
	 */
	public boolean getVariableLength();

	/**
	 * Check whether the IDltArgument's value is valid
	 * @return true if value is valid
	 */
	public boolean isVariableLengthValid();

	/**
	 * Get the valid value of a IDltArgument
	 * @throws TresosDBException if value not valid
	 * @return valid value
	 */
	public boolean getValidVariableLength() throws TresosDBException;

	/**
	 * Set a IDltArgument's value
	 * @param variableLength value to set
	 * @throws TresosDBException
	 */
	public void setVariableLength(boolean variableLength) throws TresosDBException;

	/**
	 * Set a IDltArgument's value to invalid
	 * @throws TresosDBException
	 */
	public void setVariableLengthInvalid() throws TresosDBException;

	/**
	 * Check whether the IDltArgument's value is optional
	 * @return true if value is optional
	 */
	public boolean isVariableLengthOptional();


	/**
	 * Get a IDltArgument's value
	 * @return value
	 */
	public boolean getPredefinedText();

	/**
	 * Check whether the IDltArgument's value is valid
	 * @return true if value is valid
	 */
	public boolean isPredefinedTextValid();

	/**
	 * Get the valid value of a IDltArgument
	 * @throws TresosDBException if value not valid
	 * @return valid value
	 */
	public boolean getValidPredefinedText() throws TresosDBException;

	/**
	 * Set a IDltArgument's value
	 * @param predefinedText value to set
	 * @throws TresosDBException
	 */
	public void setPredefinedText(boolean predefinedText) throws TresosDBException;

	/**
	 * Set a IDltArgument's value to invalid
	 * @throws TresosDBException
	 */
	public void setPredefinedTextInvalid() throws TresosDBException;

	/**
	 * Check whether the IDltArgument's value is optional
	 * @return true if value is optional
	 */
	public boolean isPredefinedTextOptional();


	/**
	 * Get a IDltArgument's value
	 * @return value
	 */
	public boolean getOptional();

	/**
	 * Check whether the IDltArgument's value is valid
	 * @return true if value is valid
	 */
	public boolean isOptionalValid();

	/**
	 * Get the valid value of a IDltArgument
	 * @throws TresosDBException if value not valid
	 * @return valid value
	 */
	public boolean getValidOptional() throws TresosDBException;

	/**
	 * Set a IDltArgument's value
	 * @param optional value to set
	 * @throws TresosDBException
	 */
	public void setOptional(boolean optional) throws TresosDBException;

	/**
	 * Set a IDltArgument's value to invalid
	 * @throws TresosDBException
	 */
	public void setOptionalInvalid() throws TresosDBException;

	/**
	 * Check whether the IDltArgument's value is optional
	 * @return true if value is optional
	 */
	public boolean isOptionalOptional();


	/**
	 * Get a IDltArgument's IIdentifiables
	 * @return Map of IIdentifiables
	 */
	public Map<String, ? extends IDltArgument> getDltArgumentEntrys();

	/**
	 * Add an IIdentifiable to the IDltArgument
	 * @param dltArgument IIdentifiable to add
	 * @throws TresosDBException
	 */
	public void addDltArgumentEntry(IDltArgument dltArgument) throws TresosDBException;

	/**
	 * Remove an IIdentifiable from the IDltArgument
	 * @param dltArgument IIdentifiable to remove
	 * @throws TresosDBException
	 */
	public void removeDltArgumentEntry(IDltArgument dltArgument) throws TresosDBException;

	/**
	 * Check whether the IIdentifiables is optional
	 * @return true if the IIdentifiables is optional
	 */
	public boolean isDltArgumentEntryOptional();


	/**
	 * Get a IDltArgument's IReferrable
	 * @return IReferrable
	 */
	public ISwDataDefProps getNetworkRepresentation();

	/**
	 * Get the valid IReferrable
	 * @return valid IReferrable
	 */
	public ISwDataDefProps getValidNetworkRepresentation();

	/**
	 * Check whether the IReferrable is valid
	 * @return true if the IReferrable is valid
	 */
	public boolean isNetworkRepresentationValid();

	/**
	 * Check whether the IReferrable is optional
	 * @return true if the IReferrable is optional
	 */
	public boolean isNetworkRepresentationOptional();

	/**
	 * Set a IDltArgument's IReferrable
	 * @param networkRepresentation IReferrable to set
	 * @throws TresosDBException
	 */
	public void setNetworkRepresentation(ISwDataDefProps networkRepresentation) throws TresosDBException;


	/**
	 * Get a IDltArgument's IReferrable
	 * @return IReferrable
	 */
	public IDltArgument getDltArgument();

	/**
	 * Get the valid IReferrable
	 * @return valid IReferrable
	 */
	public IDltArgument getValidDltArgument();

	/**
	 * Check whether the IReferrable is valid
	 * @return true if the IReferrable is valid
	 */
	public boolean isDltArgumentValid();

	/**
	 * Check whether the IReferrable is optional
	 * @return true if the IReferrable is optional
	 */
	public boolean isDltArgumentOptional();

	/**
	 * Set a IDltArgument's IReferrable
	 * @param dltArgument IReferrable to set
	 * @throws TresosDBException
	 */
	public void setDltArgument(IDltArgument dltArgument) throws TresosDBException;


	/**
	 * Get a IDltArgument's IReferrable
	 * @return IReferrable
	 */
	public IDltMessage getDltMessage();

	/**
	 * Get the valid IReferrable
	 * @return valid IReferrable
	 */
	public IDltMessage getValidDltMessage();

	/**
	 * Check whether the IReferrable is valid
	 * @return true if the IReferrable is valid
	 */
	public boolean isDltMessageValid();

	/**
	 * Check whether the IReferrable is optional
	 * @return true if the IReferrable is optional
	 */
	public boolean isDltMessageOptional();

	/**
	 * Set a IDltArgument's IReferrable
	 * @param dltMessage IReferrable to set
	 * @throws TresosDBException
	 */
	public void setDltMessage(IDltMessage dltMessage) throws TresosDBException;

}
