package lorlara.tresos.tresosdb.api.model.v2.commonstructure.signalservicetranslation;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.IVariableDataPrototypeInSystemInstanceRef;

import java.util.Map;

/**
 * Properties of one translated event: two boolean flags, a keyed collection of element props, a
 * translation target and a link to an ISignalServiceTranslationProps. Secure and safe translation
 * are primitive booleans, so their plain getters cannot show that a value is absent. Check the
 * matching isValid method, or use the getValid variant, which throws TresosDBException when the
 * value is missing and cannot be created. getElementPropss returns Map<String, ? extends
 * ISignalServiceTranslationElementProps>. The wildcard means callers cannot put elements into that
 * map, so additions and removals go through addElementProps and removeElementProps.
 * getTranslationTarget may return null or an invalid reference, and getValidTranslationTarget is
 * for callers that need a valid one. isElementPropsOptional and isTranslationTargetOptional report
 * whether those parts may be left out or invalid.
 */
public interface ISignalServiceTranslationEventProps extends IEntity, IIdentifiable {
	/**
	 * @return the secure translation
	 */
	boolean getSecureTranslation();
	
	/**
	 * 
	 * @return true if secure translation is valid
	 */
	boolean isSecureTranslationValid();

	/**
	 * @return the valid secure translation
	 * @throws TresosDBException if the secure translation was missing and could 
	 * not be created.
	 */
	boolean getValidSecureTranslation() throws TresosDBException;

	/**
	 * Set the secure translation
	 * 
	 * @param secureTranslation - the secure translation to be set
	 * @throws TresosDBException if the secure translation could not be set
	 */
	void setSecureTranslation(boolean secureTranslation) throws TresosDBException;

	/**
	 * Invalidate this elements secure translation
	 * 
	 * @throws TresosDBException if the secure translation could not be invalidated.
	 */
	void setSecureTranslationInvalid() throws TresosDBException;

	/**
	 * 
	 * @return true if this elements secure translation is optional.
	 */
	boolean isSecureTranslationOptional();
	
	/**
	 * @return the safe translation
	 */
	boolean getSafeTranslation();
	
	/**
	 * 
	 * @return true if safe translation is valid
	 */
	boolean isSafeTranslationValid();

	/**
	 * @return the valid safe translation
	 * @throws TresosDBException if the safe translation was missing and could 
	 * not be created.
	 */
	boolean getValidSafeTranslation() throws TresosDBException;

	/**
	 * Set the safe translation
	 * 
	 * @param safeTranslation - the safe translation to be set
	 * @throws TresosDBException if the safe translation could not be set
	 */
	void setSafeTranslation(boolean safeTranslation) throws TresosDBException;

	/**
	 * Invalidate this elements safe translation
	 * 
	 * @throws TresosDBException if the safe translation could not be invalidated.
	 */
	void setSafeTranslationInvalid() throws TresosDBException;

	/**
	 * 
	 * @return true if this elements safe translation is optional.
	 */
	boolean isSafeTranslationOptional();
	



	/**
	 * @return the element props
	 */
	Map<String, ? extends ISignalServiceTranslationElementProps> getElementPropss();

	/**
	 * Add an element props
	 * 
	 * @param elementProps - the element props to add
	 * @throws TresosDBException if the element props could not be added
	 */
	void addElementProps(ISignalServiceTranslationElementProps elementProps) throws TresosDBException;

	/**
	 * Remove the elementProps
	 * 
	 * @param elementProps - the elementProps to remove
	 * @throws TresosDBException if the element could not be removed
	 */
	void removeElementProps(ISignalServiceTranslationElementProps elementProps) throws TresosDBException;
	
	/**
	 * 
	 * @return true if the element props are optional or can be invalid
	 */
	boolean isElementPropsOptional();
	
	

    /**
     * @return translationTarget - this elements translationTarget (can be invalid or
     *         null)
     */
    IVariableDataPrototypeInSystemInstanceRef getTranslationTarget();

    /**
     * @return the valid translationTarget - this elements translationTarget
     */
    IVariableDataPrototypeInSystemInstanceRef getValidTranslationTarget();

    /**
     * 
     * @return true if target is valid
     */
    boolean isTranslationTargetValid();

    /**
     * 
     * @return true if the target is optional or can be invalid
     */
    boolean isTranslationTargetOptional();

    /**
     * Set the translation target
     * 
     * @param translationTarget
     *            - the translation target
     * 
     * @throws TresosDBException
     *             if the target could not be set
     */
    void setTranslationTarget(IVariableDataPrototypeInSystemInstanceRef translationTarget) throws TresosDBException;

	
	
	/**
	 * @return the ISignalServiceTranslationProps
	 */
	ISignalServiceTranslationProps getSignalServiceTranslationProps();

	/**
	 * @return the valid ISignalServiceTranslationProps
	 */
	ISignalServiceTranslationProps getValidSignalServiceTranslationProps();

	/**
	 * 
	 * @return true if this ISignalServiceTranslationProps is valid
	 */
	boolean isSignalServiceTranslationPropsValid();

	/**
	 * 
	 * @return if this ISignalServiceTranslationProps is optional
	 */
	boolean isSignalServiceTranslationPropsOptional();

	/**
	 * Set the ISignalServiceTranslationProps
	 * 
	 * @param signalServiceTranslationProps
	 *            - the ISignalServiceTranslationProps
	 * @throws TresosDBException
	 *             if the element could not be set
	 */
	void setSignalServiceTranslationProps(ISignalServiceTranslationProps signalServiceTranslationProps) throws TresosDBException;

}
