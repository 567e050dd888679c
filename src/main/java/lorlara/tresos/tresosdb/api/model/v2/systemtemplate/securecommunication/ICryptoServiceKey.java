/*
 * Declares an identifiable model entity for a key. The algorithm family and the storage type are
 * free strings, alongside a numeric length, a generation mode from CryptoServiceKeyGenerationEnum,
 * a development value given as a value specification, and the owning ARXML package. Each value
 * property has getter, isValid, getValid, setter and setInvalid calls. The two entity-typed
 * properties have no setInvalid, and their getValid calls declare no exception.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;

public interface ICryptoServiceKey extends IEntity,IIdentifiable {
/* algorithm-family */
	public String getAlgorithmFamily();
	public boolean isAlgorithmFamilyValid();
	public String getValidAlgorithmFamily() throws TresosDBException;
	public void setAlgorithmFamily(String algorithmFamily) throws TresosDBException;
	public void setAlgorithmFamilyInvalid() throws TresosDBException;
	public boolean isAlgorithmFamilyOptional() ;
/* length */
	public long getLength();
	public boolean isLengthValid();
	public long getValidLength() throws TresosDBException;
	public void setLength(long length) throws TresosDBException;
	public void setLengthInvalid() throws TresosDBException;
	public boolean isLengthOptional();
/* key-generation */
	public CryptoServiceKeyGenerationEnum  getKeyGeneration();
	public boolean isKeyGenerationValid();
	public CryptoServiceKeyGenerationEnum  getValidKeyGeneration() throws TresosDBException;
	public void setKeyGeneration(CryptoServiceKeyGenerationEnum keyGeneration) throws TresosDBException;
	public void setKeyGenerationInvalid() throws TresosDBException;
	public boolean isKeyGenerationOptional() ;
/* key-storage-type */
	public String getKeyStorageType();
	public boolean isKeyStorageTypeValid();
	public String getValidKeyStorageType() throws TresosDBException;
	public void setKeyStorageType(String keyStorageType) throws TresosDBException;
	public void setKeyStorageTypeInvalid() throws TresosDBException;
	public boolean isKeyStorageTypeOptional();
	
/* development-value */
	public IValueSpecification getDevelopmentValue();
	public IValueSpecification getValidDevelopmentValue();
	public  boolean isDevelopmentValueValid();
	public boolean isDevelopmentValueOptional();
	public void setDevelopmentValue(IValueSpecification newValue) throws TresosDBException;
	
/* ar-package */
	public  IARPackage getARPackage();
	public  IARPackage getValidARPackage();
	public  boolean isARPackageValid();
	public boolean isARPackageOptional();
	public void setARPackage(IARPackage newARPackage) throws TresosDBException;
}
