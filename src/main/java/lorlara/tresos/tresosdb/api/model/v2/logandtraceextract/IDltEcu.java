package lorlara.tresos.tresosdb.api.model.v2.logandtraceextract;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;

import java.util.Map;

/**
 * Applications sit in a String-keyed Map rather than the Set used for contexts in IDltApplication.
 * Two applications with the same key cannot both appear in the returned map.
 */
public interface IDltEcu extends IEntity, IIdentifiable {

	String getEcuId();

	boolean isEcuIdValid();

	/**
	 * Declares TresosDBException where getEcuId does not, so callers must handle it.
	 */
	String getValidEcuId() throws TresosDBException;

	void setEcuId(String ecuId) throws TresosDBException;

	void setEcuIdInvalid() throws TresosDBException;

	/**
	 * is ecuId optional
	 */
	boolean isEcuIdOptional();

	/**
	 * RefType: DltApplication
	 * 
	 */
	Map<String, ? extends IDltApplication> getApplications();

	/**
	 * RefType: DltApplication
	 * 
	 */
	void addApplication(IDltApplication application)
			throws TresosDBException;

	/**
	 * RefType: DltApplication
	 * 
	 */
	void removeApplication(IDltApplication application)
			throws TresosDBException;

	/**
	 * is application optional
	 */
	boolean isApplicationOptional();

	/**
	 * RefType: ARPackage
	 * Reference to external stored applications.
	 * 
	 */
	IARPackage getARPackage();

	/**
	 * RefType: ARPackage
	 * Reference to external stored applications.
	 * 
	 */
	IARPackage getValidARPackage();

	/**
	 * RefType: ARPackage
	 * Reference to external stored applications.
	 * 
	 */
	boolean isARPackageValid();

	/**
	 * is aRPackage optional
	 */
	boolean isARPackageOptional();

	/**
	 * RefType: ARPackage
	 * Reference to external stored applications.
	 * 
	 */
	void setARPackage(IARPackage arPackage) throws TresosDBException;

}
