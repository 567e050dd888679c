package lorlara.tresos.tresosdb.api.model.v1.commonstructure.implementation;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.resourceconsumption.IResourceConsumption;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.identifiable.IIdentifiable;

import java.util.Map;

/**
 * The Interface IImplementation.
 */
public interface IImplementation extends IEntity, IIdentifiable  {

	/**
	 * Gets the code generator.
	 *
	 * @return the code generator
	 */
	String getCodeGenerator ();
	
	/**
	 * Checks if is code generator valid.
	 *
	 * @return true, if is code generator valid
	 */
	boolean isCodeGeneratorValid ();
	
	/**
	 * Sets the code generator.
	 *
	 * @param codeGenerator the new code generator
	 * @throws TresosDBException the tresos db exception
	 */
	void setCodeGenerator( String codeGenerator ) throws TresosDBException;
	
	/**
	 * Sets the code generator invalid.
	 *
	 * @throws TresosDBException the tresos db exception
	 */
	void setCodeGeneratorInvalid() throws TresosDBException;
	
	/**
	 * Checks if is code generator optional.
	 *
	 * @return true, if is code generator optional
	 */
	boolean isCodeGeneratorOptional();

	
	
	/**
	 * Gets the programming language.
	 *
	 * @return the programming language
	 */
	ProgramminglanguageEnum getProgrammingLanguage ();
	
	/**
	 * Checks if is programming language valid.
	 *
	 * @return true, if is programming language valid
	 */
	boolean isProgrammingLanguageValid ();
	
	/**
	 * Sets the programming language.
	 *
	 * @param programmingLanguage the new programming language
	 * @throws TresosDBException the tresos db exception
	 */
	void setProgrammingLanguage( ProgramminglanguageEnum programmingLanguage ) throws TresosDBException;
	
	/**
	 * Sets the programming language invalid.
	 *
	 * @throws TresosDBException the tresos db exception
	 */
	void setProgrammingLanguageInvalid() throws TresosDBException;
	
	/**
	 * Checks if is programming language optional.
	 *
	 * @return true, if is programming language optional
	 */
	boolean isProgrammingLanguageOptional();

	
	
	/**
	 * Gets the sw major version.
	 *
	 * @return the sw major version
	 */
	long getSwMajorVersion ();
	
	/**
	 * Checks if is sw major version valid.
	 *
	 * @return true, if is sw major version valid
	 */
	boolean isSwMajorVersionValid ();
	
	/**
	 * Sets the sw major version.
	 *
	 * @param swMajorVersion the new sw major version
	 * @throws TresosDBException the tresos db exception
	 */
	void setSwMajorVersion( long swMajorVersion ) throws TresosDBException;
	
	/**
	 * Sets the sw major version invalid.
	 *
	 * @throws TresosDBException the tresos db exception
	 */
	void setSwMajorVersionInvalid() throws TresosDBException;
	
	/**
	 * Checks if is sw major version optional.
	 *
	 * @return true, if is sw major version optional
	 */
	boolean isSwMajorVersionOptional();

	
	
	/**
	 * Gets the sw minor version.
	 *
	 * @return the sw minor version
	 */
	long getSwMinorVersion ();
	
	/**
	 * Checks if is sw minor version valid.
	 *
	 * @return true, if is sw minor version valid
	 */
	boolean isSwMinorVersionValid ();
	
	/**
	 * Sets the sw minor version.
	 *
	 * @param swMinorVersion the new sw minor version
	 * @throws TresosDBException the tresos db exception
	 */
	void setSwMinorVersion( long swMinorVersion ) throws TresosDBException;
	
	/**
	 * Sets the sw minor version invalid.
	 *
	 * @throws TresosDBException the tresos db exception
	 */
	void setSwMinorVersionInvalid() throws TresosDBException;
	
	/**
	 * Checks if is sw minor version optional.
	 *
	 * @return true, if is sw minor version optional
	 */
	boolean isSwMinorVersionOptional();

	
	
	
	/**
	 * Gets the sw patch version.
	 *
	 * @return the sw patch version
	 */
	long getSwPatchVersion ();
	
	/**
	 * Checks if is sw patch version valid.
	 *
	 * @return true, if is sw patch version valid
	 */
	boolean isSwPatchVersionValid ();
	
	/**
	 * Sets the sw patch version.
	 *
	 * @param swPatchVersion the new sw patch version
	 * @throws TresosDBException the tresos db exception
	 */
	void setSwPatchVersion( long swPatchVersion ) throws TresosDBException;
	
	/**
	 * Sets the sw patch version invalid.
	 *
	 * @throws TresosDBException the tresos db exception
	 */
	void setSwPatchVersionInvalid() throws TresosDBException;
	
	/**
	 * Checks if is sw patch version optional.
	 *
	 * @return true, if is sw patch version optional
	 */
	boolean isSwPatchVersionOptional();

	
	/**
	 * Gets the vendor id.
	 *
	 * @return the vendor id
	 */
	long getVendorId ();
	
	/**
	 * Checks if is vendor id valid.
	 *
	 * @return true, if is vendor id valid
	 */
	boolean isVendorIdValid ();
	
	/**
	 * Sets the vendor id.
	 *
	 * @param vendorId the new vendor id
	 * @throws TresosDBException the tresos db exception
	 */
	void setVendorId( long vendorId ) throws TresosDBException;
	
	/**
	 * Sets the vendor id invalid.
	 *
	 * @throws TresosDBException the tresos db exception
	 */
	void setVendorIdInvalid() throws TresosDBException;
	
	/**
	 * Checks if is vendor id optional.
	 *
	 * @return true, if is vendor id optional
	 */
	boolean isVendorIdOptional();
		
	
	
		
	/**
	 * Gets the resource consumption.
	 *
	 * @return the resource consumption
	 */
	IResourceConsumption getResourceConsumption();
	
	/**
	 * Checks if is resource consumption valid.
	 *
	 * @return true, if is resource consumption valid
	 */
	boolean isResourceConsumptionValid();
	
	/**
	 * Checks if is resource consumption optional.
	 *
	 * @return true, if is resource consumption optional
	 */
	boolean isResourceConsumptionOptional();
	
	/**
	 * Sets the resource consumption.
	 *
	 * @param resourceConsumption the new resource consumption
	 * @throws TresosDBException the tresos db exception
	 */
	void setResourceConsumption( final IResourceConsumption resourceConsumption ) throws TresosDBException;

	
	
	
	/**
	 * Gets the code descriptors.
	 *
	 * @return the code descriptors
	 */
	Map<String, ? extends ICode > getCodeDescriptors();
	
	/**
	 * Adds the code descriptor.
	 *
	 * @param codeDescriptor the code descriptor
	 * @throws TresosDBException the tresos db exception
	 */
	void addCodeDescriptor(final ICode codeDescriptor) throws TresosDBException;
	
	/**
	 * Removes the code descriptor.
	 *
	 * @param codeDescriptor the code descriptor
	 * @throws TresosDBException the tresos db exception
	 */
	void removeCodeDescriptor(final ICode codeDescriptor) throws TresosDBException;
	
	/**
	 * Checks if is code descriptor optional.
	 *
	 * @return true, if is code descriptor optional
	 */
	boolean isCodeDescriptorOptional();

	
	
	/**
	 * Gets the AR package.
	 *
	 * @return the AR package
	 */
	IARPackage getARPackage();
	
	/**
	 * Checks if is AR package valid.
	 *
	 * @return true, if is AR package valid
	 */
	boolean isARPackageValid();
	
	/**
	 * Checks if is AR package optional.
	 *
	 * @return true, if is AR package optional
	 */
	boolean isARPackageOptional();
	
	/**
	 * Sets the AR package.
	 *
	 * @param arPackage the new AR package
	 * @throws TresosDBException the tresos db exception
	 */
	void setARPackage(IARPackage arPackage) throws TresosDBException;

}
