package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcommonprops;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;

/**
 * Set of Diagnostic parameters of an ECU instance <p/>
 * <b>Important!</b> Please obey the mandatory validity: check isValid() if isMandatory()
  *
 * @see lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcontribution.IDiagnosticContributionSet
 * @see IDiagnosticCommonProps
 */
public interface IDiagnosticEcuProps extends IEntity {

	/**
	 * @return value
	 */
	boolean getIsObdRelevant();

	/**
	 * @return true if value is valid
	 */
	boolean isIsObdRelevantValid();			

	/**
	 * @return value if valid; throws TresosDBException otherwise
	 * @throws TresosDBException
	 */
	boolean getValidIsObdRelevant() throws TresosDBException;
	
	/**
	 * @param value
	 * @throws TresosDBException
	 */
	void setIsObdRelevant(boolean value) throws TresosDBException;	

	/**
	 * Invalidates the value.
	 * @throws TresosDBException
	 */
	void setIsObdRelevantInvalid() throws TresosDBException;	

	/**
	 * @return true if value is optional
	 */
	boolean isIsObdRelevantOptional();

	
	/**
	 * @return value
	 */
	boolean getSendRespPendOnTransToBoot();

	/**
	 * @return true if value is valid
	 */
	boolean isSendRespPendOnTransToBootValid();			

	/**
	 * @return value if valid; throws TresosDBException otherwise
	 * @throws TresosDBException
	 */
	boolean getValidSendRespPendOnTransToBoot() throws TresosDBException;
	
	/**
	 * @param value
	 * @throws TresosDBException
	 */
	void setSendRespPendOnTransToBoot(boolean value) throws TresosDBException;	

	/**
	 * Invalidates the value.
	 * @throws TresosDBException
	 */
	void setSendRespPendOnTransToBootInvalid() throws TresosDBException;	

	/**
	 * @return true if value is optional
	 */
	boolean isSendRespPendOnTransToBootOptional();

	

    /**
     * Get the Entity (Reference) ref (null if not set)
     *
     * @return ref depending if it is valid
     */
    IEcuInstance getEcuInstance();


    /**
     * Get the Entity (Reference) ref if it is valid, throws Exception otherwise
     *
     * @return ref
     */
    IEcuInstance getValidEcuInstance();


    /**
     * Determines validity of  ref.
     * @return true if  ref is valid
     */
    boolean isEcuInstanceValid();


    /**
     * Determines if  ref is optional
     *
     * @return true if  ref is optional
     */
    boolean isEcuInstanceOptional();


    /**
     * Sets the  ref
     *
     * @param newObj
     * @throws TresosDBException
     */
    void setEcuInstance(IEcuInstance newObj)
            throws TresosDBException;
}
