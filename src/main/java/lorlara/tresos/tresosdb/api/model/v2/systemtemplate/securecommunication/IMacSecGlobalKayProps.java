/*
 * Declares the accessor contract for MACsec KaY settings shared across a package: bypass VLAN IDs,
 * bypass EtherType values and the containing AR package. The two bypass lists are changed one
 * value at a time through add and remove.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;

public interface IMacSecGlobalKayProps extends IEntity, IIdentifiable {

	//AR Path: ByPass Vlans
	public long[] getBypassVlans();
	public void addBypassVlan(long value) throws TresosDBException;
	public void removeBypassVlan(long value) throws TresosDBException;
	public boolean isBypassVlanOptional();

	//AR Path: ByPass EtherTypes
	public long[] getBypassEtherTypes();
	/**
	 * Values are passed by primitive value, so removal matches on the number itself.
	 */
	public void addBypassEtherType(long value) throws TresosDBException;
	public void removeBypassEtherType(long value) throws TresosDBException;
	public boolean isBypassEtherTypeOptional();

	//AR Path: Ar Package
	public IARPackage getARPackage();
	public IARPackage getValidARPackage();
	public boolean isARPackageValid();
	public boolean isARPackageOptional();
	public void setARPackage(IARPackage arPackage) throws TresosDBException;

}
