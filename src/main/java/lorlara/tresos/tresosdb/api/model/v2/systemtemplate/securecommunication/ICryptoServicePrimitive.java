/*
 * Declares an identifiable model entity that describes a crypto primitive through three free-text
 * properties (algorithm family, secondary family and mode) plus the owning ARXML package. Each
 * text property has getter, isValid, getValid, setter and setInvalid calls, with getValid and the
 * two setting calls declared to throw TresosDBException. The package reference has no setInvalid.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;

public interface ICryptoServicePrimitive extends IEntity,IIdentifiable{

	/* algorithm-family */
	public String getAlgorithmFamily();
	public boolean isAlgorithmFamilyValid();
	public String getValidAlgorithmFamily() throws TresosDBException;
	public void setAlgorithmFamily(String algorithmFamily) throws TresosDBException;
	public void setAlgorithmFamilyInvalid() throws TresosDBException;
	public boolean isAlgorithmFamilyOptional() ;
	/* algorithm-secondary-family */
	public String getAlgorithmSecondaryFamily();
	public boolean isAlgorithmSecondaryFamilyValid();
	public String getValidAlgorithmSecondaryFamily() throws TresosDBException;
	public void setAlgorithmSecondaryFamily(String algorithmSecondaryFamily) throws TresosDBException;
	public void setAlgorithmSecondaryFamilyInvalid() throws TresosDBException;
	public boolean isAlgorithmSecondaryFamilyOptional() ;
	/* algorithm-mode */
	public String getAlgorithmMode();
	public boolean isAlgorithmModeValid();
	public String getValidAlgorithmMode() throws TresosDBException;
	public void setAlgorithmMode(String algorithmMode) throws TresosDBException;
	public void setAlgorithmModeInvalid() throws TresosDBException;
	public boolean isAlgorithmModeOptional() ;

	
	
	/* ar-package */
	public  IARPackage getARPackage();
	public  IARPackage getValidARPackage();
	public  boolean isARPackageValid();
	public boolean isARPackageOptional();
	public void setARPackage(IARPackage newARPackage) throws TresosDBException;

}
