package lorlara.tresos.tresosdb.api.model.v2.logandtraceextract;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompuMethod;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltMessage;

/**
 * Extends IEntity only, not IIdentifiable, and ties one coded level to one DltMessage.
 */
public interface IPrivacyLevel extends IEntity {

	/**
	 * Returns a primitive long, so there is no null for an unset level. Only isPrivacyLevelValid
	 * tells a stored value from an absent one.
	 */
	long getPrivacyLevel();

	boolean isPrivacyLevelValid();

	long getValidPrivacyLevel() throws TresosDBException;

	/**
	 * Stores the coded form. The computation referenced by getCompuMethod decodes it, so changing
	 * one without the other alters the decoded level.
	 */
	void setPrivacyLevel(long privacyLevel) throws TresosDBException;

	void setPrivacyLevelInvalid() throws TresosDBException;

	/**
	 * is privacyLevel optional
	 */
	boolean isPrivacyLevelOptional();

	/**
	 * RefType: Compu
	 * References the computation for decoding the coded PrivacyLevel.
	 * 
	 */
	ICompuMethod getCompuMethod();

	/**
	 * RefType: Compu
	 * References the computation for decoding the coded PrivacyLevel.
	 * 
	 */
	ICompuMethod getValidCompuMethod();

	/**
	 * RefType: Compu
	 * References the computation for decoding the coded PrivacyLevel.
	 * 
	 */
	boolean isCompuMethodValid();

	/**
	 * is compuMethod optional
	 */
	boolean isCompuMethodOptional();

	/**
	 * RefType: Compu
	 * References the computation for decoding the coded PrivacyLevel.
	 * 
	 */
	void setCompuMethod(ICompuMethod compuMethod) throws TresosDBException;

	/**
	 * RefType: DltMessage
	 * References to the DltMessage to which the privacy level refers.
	 * 
	 */
	IDltMessage getDltMessage();

	/**
	 * RefType: DltMessage
	 * References to the DltMessage to which the privacy level refers.
	 * 
	 */
	IDltMessage getValidDltMessage();

	/**
	 * RefType: DltMessage
	 * References to the DltMessage to which the privacy level refers.
	 * 
	 */
	boolean isDltMessageValid();

	/**
	 * is dltMessage optional
	 */
	boolean isDltMessageOptional();

	/**
	 * RefType: DltMessage
	 * References to the DltMessage to which the privacy level refers.
	 * 
	 */
	void setDltMessage(IDltMessage dltMessage) throws TresosDBException;

}
