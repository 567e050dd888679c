/*
 * Declares the model contract for a group of system signals: a set of ISystemSignal members, an
 * IARPackage reference and a separate transforming ISystemSignal reference. Each reference has
 * get, valid get, validity, optionality and set methods, all set calls declared to throw
 * TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;

import java.util.Set;

public interface
	ISystemSignalGroup
	extends
	IEntity,IIdentifiable
{
	/**
	 * 
	 * @return Set<? extends ISystemSignal>
	 */
	public Set<? extends ISystemSignal> getSystemSignals(
	);
	/**
	 * The set from getSystemSignals is typed with a wildcard, so new members come in only through
	 * this method and leave only through removeSystemSignal.
	 */
	public void addSystemSignal(final ISystemSignal value)
		throws TresosDBException;
	public void removeSystemSignal(final ISystemSignal value)
		throws TresosDBException;
	public boolean isSystemSignalOptional();


	/**
	 * 
	 * @return IARPackage
	 */
	public IARPackage getARPackage(
	);
	public IARPackage getValidARPackage();
	public boolean isARPackageValid();
	public boolean isARPackageOptional();
	public void setARPackage(final IARPackage value)
		throws TresosDBException;


	/**
	 * 
	 * @return ISystemSignal
	 */
	public ISystemSignal getTransformingSystemSignal(
	);
	public ISystemSignal getValidTransformingSystemSignal();
	public boolean isTransformingSystemSignalValid();
	public boolean isTransformingSystemSignalOptional();
	public void setTransformingSystemSignal(final ISystemSignal value)
		throws TresosDBException;


}
