package lorlara.tresos.tresosdb.api.model.v1.commonstructure.auxillaryobjects;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.identifiable.IIdentifiable;

/**
 * This interface provides methods regarding SwAddrMethod entitites <br>
 *	Representation of a Swaddrmethod in the ECU-configuration.
 */
public interface ISwAddrMethod extends IEntity
	,IIdentifiable
{

	/**
	 * The xsd definition of ARPackage is the following :
	 * <pre>
	 * //xsd:element name="ar-package" type="ar-package-type"
	 * </pre>
	 *  
	 * @return IARPackage optional
	 */
	public IARPackage getARPackage();

	/**
	 * @return whether {@link #getARPackage()} is valid
	 */
	public boolean isARPackageValid();
	
	/**
	 * @return whether {@link #getARPackage()} is optional
	 */
	public boolean isARPackageOptional();
	
	/**
	 * @param arPackage
	 * @throws TresosDBException if {@link #isARPackageOptional()}=false and arPackage=null.
	 */
	public void setARPackage(IARPackage arPackage) throws TresosDBException;


	
}
