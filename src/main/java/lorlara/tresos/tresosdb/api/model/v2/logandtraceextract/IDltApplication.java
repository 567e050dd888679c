package lorlara.tresos.tresosdb.api.model.v2.logandtraceextract;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;

import java.util.Set;

/**
 * Holds its DltContexts in a Set and points to one DltEcu. IDltEcu has its own addApplication, so
 * linking an application may need a call on both objects.
 */
public interface IDltApplication
		extends IEntity, IIdentifiable {

	String getApplicationId();

	/**
	 * Validity is tracked apart from the string, so check this before relying on getApplicationId.
	 */
	boolean isApplicationIdValid();

	/**
	 * Declares TresosDBException where getApplicationId does not, so callers must catch or rethrow
	 * it.
	 */
	String getValidApplicationId() throws TresosDBException;

	void setApplicationId(String applicationId) throws TresosDBException;

	void setApplicationIdInvalid() throws TresosDBException;

	/**
	 * is applicationId optional
	 */
	boolean isApplicationIdOptional();

	/**
	 * The description uses the same value pattern as the id above.
	 */
	String getApplicationDescription();

	boolean isApplicationDescriptionValid();

	String getValidApplicationDescription() throws TresosDBException;

	void setApplicationDescription(String applicationDescription)
			throws TresosDBException;

	void setApplicationDescriptionInvalid() throws TresosDBException;

	/**
	 * is applicationDescription optional
	 */
	boolean isApplicationDescriptionOptional();

	/**
	 * RefType: DltContext
	 * 
	 */
	Set<? extends IDltContext> getContexts();

	/**
	 * RefType: DltContext
	 * 
	 */
	void addContext(IDltContext context) throws TresosDBException;

	/**
	 * RefType: DltContext
	 * 
	 */
	void removeContext(IDltContext context) throws TresosDBException;

	/**
	 * is context optional
	 */
	boolean isContextOptional();

	/**
	 * RefType: DltEcu
	 * Relation to DltEcu to get all relevant data for ECU.
	 * 
	 */
	IDltEcu getDltEcu();

	/**
	 * RefType: DltEcu
	 * Relation to DltEcu to get all relevant data for ECU.
	 * 
	 */
	IDltEcu getValidDltEcu();

	/**
	 * RefType: DltEcu
	 * Relation to DltEcu to get all relevant data for ECU.
	 * 
	 */
	boolean isDltEcuValid();

	/**
	 * is dltEcu optional
	 */
	boolean isDltEcuOptional();

	/**
	 * RefType: DltEcu
	 * Relation to DltEcu to get all relevant data for ECU.
	 * 
	 */
	void setDltEcu(IDltEcu dltEcu) throws TresosDBException;

}
