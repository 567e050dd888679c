package lorlara.tresos.tresosdb.api.model.v2.commonstructure.signalservicetranslation;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;

import java.util.Map;

/**
 * Representation of AUTOSAR element SignalServiceTranslationPropsSet.
 */
public interface ISignalServiceTranslationPropsSet extends IEntity, IIdentifiable {
	
	/**
	 * @return the map <String, ? extends ISignalServiceTranslationProps>
	 */
	Map<String, ? extends ISignalServiceTranslationProps> getSignalServiceTranslationPropss();

	/**
	 * Add a ISignalServiceTranslationProps element
	 * 
	 * @param signalServiceTranslationProps
	 *            - the ISignalServiceTranslationProps
	 * @throws TresosDBException
	 *             if the element could not be set
	 */
	void addSignalServiceTranslationProps(ISignalServiceTranslationProps signalServiceTranslationProps) throws TresosDBException;

	/**
	 * Remove a ISignalServiceTranslationProps element
	 * 
	 * @param signalServiceTranslationProps
	 *            - the ISignalServiceTranslationProps to be removed
	 * @throws TresosDBException
	 *             if the element could not be removed
	 */
	void removeSignalServiceTranslationProps(ISignalServiceTranslationProps signalServiceTranslationProps) throws TresosDBException;
	
	/**
	 * 
	 * @return true if the ISignalServiceTranslationProps are optional or can be invalid
	 */
	boolean isSignalServiceTranslationPropsOptional();
	

	/**
	 * @return the <code>IARPackage|null</code> if the element is not existing
	 */
	IARPackage getARPackage();

	/**
	 * 
	 * @return the valid <code>IARPackage</code>
	 */
	IARPackage getValidARPackage();
	
	/**
	 * 
	 * @return true if the IARPackage is valid
	 */
	boolean isARPackageValid();
	
	/**
	 * @return true if the reference to the IARPackage is optional or can be invalid
	 */
	boolean isARPackageOptional();

	/**
	 * Set the IARPackage reference
	 * 
	 * @param arPackage
	 *            - the IARPackage to set
	 * @throws TresosDBException
	 *             if the element could not be set
	 */
	void setARPackage(IARPackage arPackage) throws TresosDBException;

}
