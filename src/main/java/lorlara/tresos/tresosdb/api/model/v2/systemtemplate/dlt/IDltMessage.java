package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.logandtraceextract.ILogAndTraceMessageCollectionSet;
import lorlara.tresos.tresosdb.api.model.v2.logandtraceextract.IPrivacyLevel;

import java.util.Map;

public interface IDltMessage extends IEntity, IIdentifiable {

	/**
	 * Get a IDltMessage's value
	 * @return value
	 */
	public long getMessageId();

	/**
	 * Check whether the IDltMessage's value is valid
	 * @return true if value is valid
	 */
	public boolean isMessageIdValid();

	/**
	 * Get the valid value of a IDltMessage
	 * @throws TresosDBException if value not valid
	 * @return valid value
	 */
	public long getValidMessageId() throws TresosDBException;

	/**
	 * Set a IDltMessage's value
	 * @param messageId value to set
	 * @throws TresosDBException
	 */
	public void setMessageId(long messageId) throws TresosDBException;

	/**
	 * Set a IDltMessage's value to invalid
	 * @throws TresosDBException
	 */
	public void setMessageIdInvalid() throws TresosDBException;

	/**
	 * Check whether the IDltMessage's value is optional
	 * @return true if value is optional
	 */
	public boolean isMessageIdOptional();


	/**
	 * Get a IDltMessage's value
	 * @return value
	 */
	public long getMessageLineNumber();

	/**
	 * Check whether the IDltMessage's value is valid
	 * @return true if value is valid
	 */
	public boolean isMessageLineNumberValid();

	/**
	 * Get the valid value of a IDltMessage
	 * @throws TresosDBException if value not valid
	 * @return valid value
	 */
	public long getValidMessageLineNumber() throws TresosDBException;

	/**
	 * Set a IDltMessage's value
	 * @param messageLineNumber value to set
	 * @throws TresosDBException
	 */
	public void setMessageLineNumber(long messageLineNumber) throws TresosDBException;

	/**
	 * Set a IDltMessage's value to invalid
	 * @throws TresosDBException
	 */
	public void setMessageLineNumberInvalid() throws TresosDBException;

	/**
	 * Check whether the IDltMessage's value is optional
	 * @return true if value is optional
	 */
	public boolean isMessageLineNumberOptional();


	/**
	 * Get a IDltMessage's value
	 * @return value
	 */
	public String getMessageSourceFile();

	/**
	 * Check whether the IDltMessage's value is valid
	 * @return true if value is valid
	 */
	public boolean isMessageSourceFileValid();

	/**
	 * Get the valid value of a IDltMessage
	 * @throws TresosDBException if value not valid
	 * @return valid value
	 */
	public String getValidMessageSourceFile() throws TresosDBException;

	/**
	 * Set a IDltMessage's value
	 * @param messageSourceFile value to set
	 * @throws TresosDBException
	 */
	public void setMessageSourceFile(String messageSourceFile) throws TresosDBException;

	/**
	 * Set a IDltMessage's value to invalid
	 * @throws TresosDBException
	 */
	public void setMessageSourceFileInvalid() throws TresosDBException;

	/**
	 * Check whether the IDltMessage's value is optional
	 * @return true if value is optional
	 */
	public boolean isMessageSourceFileOptional();


	/**
	 * Get a IDltMessage's value
	 * @return value
	 */
	public String getMessageTypeInfo();

	/**
	 * Check whether the IDltMessage's value is valid
	 * @return true if value is valid
	 */
	public boolean isMessageTypeInfoValid();

	/**
	 * Get the valid value of a IDltMessage
	 * @throws TresosDBException if value not valid
	 * @return valid value
	 */
	public String getValidMessageTypeInfo() throws TresosDBException;

	/**
	 * Set a IDltMessage's value
	 * @param messageTypeInfo value to set
	 * @throws TresosDBException
	 */
	public void setMessageTypeInfo(String messageTypeInfo) throws TresosDBException;

	/**
	 * Set a IDltMessage's value to invalid
	 * @throws TresosDBException
	 */
	public void setMessageTypeInfoInvalid() throws TresosDBException;

	/**
	 * Check whether the IDltMessage's value is optional
	 * @return true if value is optional
	 */
	public boolean isMessageTypeInfoOptional();


	/**
	 * Get a IDltMessage's IIdentifiables
	 * @return Map of IIdentifiables
	 */
	public Map<String, ? extends IDltArgument> getDltArguments();

	/**
	 * Add an IIdentifiable to the IDltMessage
	 * @param dltArgument IIdentifiable to add
	 * @throws TresosDBException
	 */
	public void addDltArgument(IDltArgument dltArgument) throws TresosDBException;

	/**
	 * Remove an IIdentifiable from the IDltMessage
	 * @param dltArgument IIdentifiable to remove
	 * @throws TresosDBException
	 */
	public void removeDltArgument(IDltArgument dltArgument) throws TresosDBException;

	/**
	 * Check whether the IIdentifiables is optional
	 * @return true if the IIdentifiables is optional
	 */
	public boolean isDltArgumentOptional();


	/**
	 * Get a IDltMessage's IReferrable
	 * @return IReferrable
	 */
	public IDltMessageCollectionSet getDltMessageCollectionSet();

	/**
	 * Get the valid IReferrable
	 * @return valid IReferrable
	 */
	public IDltMessageCollectionSet getValidDltMessageCollectionSet();

	/**
	 * Check whether the IReferrable is valid
	 * @return true if the IReferrable is valid
	 */
	public boolean isDltMessageCollectionSetValid();

	/**
	 * Check whether the IReferrable is optional
	 * @return true if the IReferrable is optional
	 */
	public boolean isDltMessageCollectionSetOptional();

	/**
	 * Set a IDltMessage's IReferrable
	 * @param dltMessageCollectionSet IReferrable to set
	 * @throws TresosDBException
	 */
	public void setDltMessageCollectionSet(IDltMessageCollectionSet dltMessageCollectionSet) throws TresosDBException;


	/**
	 * Get a IDltMessage's IReferrable
	 * @return IReferrable
	 */
	public ILogAndTraceMessageCollectionSet getLogAndTraceMessageCollectionSet();

	/**
	 * Get the valid IReferrable
	 * @return valid IReferrable
	 */
	public ILogAndTraceMessageCollectionSet getValidLogAndTraceMessageCollectionSet();

	/**
	 * Check whether the IReferrable is valid
	 * @return true if the IReferrable is valid
	 */
	public boolean isLogAndTraceMessageCollectionSetValid();

	/**
	 * Check whether the IReferrable is optional
	 * @return true if the IReferrable is optional
	 */
	public boolean isLogAndTraceMessageCollectionSetOptional();

	/**
	 * Set a IDltMessage's IReferrable
	 * @param logAndTraceMessageCollectionSet IReferrable to set
	 * @throws TresosDBException
	 */
	public void setLogAndTraceMessageCollectionSet(ILogAndTraceMessageCollectionSet logAndTraceMessageCollectionSet) throws TresosDBException;


	/**
	 * Get a IDltMessage's IReferrable
	 * @return IReferrable
	 */
	public IPrivacyLevel getPrivacyLevel();

	/**
	 * Get the valid IReferrable
	 * @return valid IReferrable
	 */
	public IPrivacyLevel getValidPrivacyLevel();

	/**
	 * Check whether the IReferrable is valid
	 * @return true if the IReferrable is valid
	 */
	public boolean isPrivacyLevelValid();

	/**
	 * Check whether the IReferrable is optional
	 * @return true if the IReferrable is optional
	 */
	public boolean isPrivacyLevelOptional();

	/**
	 * Set a IDltMessage's IReferrable
	 * @param privacyLevel IReferrable to set
	 * @throws TresosDBException
	 */
	public void setPrivacyLevel(IPrivacyLevel privacyLevel) throws TresosDBException;

}
