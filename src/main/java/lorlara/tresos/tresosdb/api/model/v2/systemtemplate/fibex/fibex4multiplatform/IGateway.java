package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;

import java.util.Set;

/**
 * A gateway on one IEcuInstance that holds frame, signal and IPdu mappings and sits in an
 * IARPackage.
 */
public interface IGateway extends IEntity, IIdentifiable
{
/// IEcuInstance ref: ecu

	public IEcuInstance getEcu();

	public IEcuInstance getValidEcu();

	public boolean isEcuValid();

	public boolean isEcuOptional();

	public void setEcu( IEcuInstance ecu)  throws TresosDBException;

/// IFrameMapping ref: frame-mapping

	/** @return Shall not be null, shall not contain null references, may be empty. */
	public Set<? extends IFrameMapping> getFrameMappings();

	/**
	 * Mappings are kept in a Set, so each one is present at most once. Adding or removing may
	 * throw TresosDBException.
	 */
	public void addFrameMapping( IFrameMapping frameMapping)  throws TresosDBException;

	public void removeFrameMapping( IFrameMapping frameMapping)  throws TresosDBException;

	public boolean isFrameMappingOptional();

/// IISignalMapping ref: signal-mapping

	/** @return Shall not be null, shall not contain null references, may be empty. */
	public Set<? extends IISignalMapping> getSignalMappings();

	/**
	 * Each mapping type also has its own setGateway. The gateway's set and the mapping's reference
	 * are changed by separate calls.
	 */
	public void addSignalMapping( IISignalMapping signalMapping)  throws TresosDBException;

	public void removeSignalMapping( IISignalMapping signalMapping)  throws TresosDBException;

	public boolean isSignalMappingOptional();

/// IIPduMapping ref: ipdu-mapping

	/** @return Shall not be null, shall not contain null references, may be empty. */
	public Set<? extends IIPduMapping> getIPduMappings();

	/**
	 * The same Set rule applies: no duplicates, no null entries, and the set may be empty.
	 */
	public void addIPduMapping( IIPduMapping iPduMapping)  throws TresosDBException;

	public void removeIPduMapping( IIPduMapping iPduMapping)  throws TresosDBException;

	public boolean isIPduMappingOptional();

/// IARPackage ref: ar-package

	public IARPackage getARPackage();

	public IARPackage getValidARPackage();

	public boolean isARPackageValid();

	public boolean isARPackageOptional();

	public void setARPackage( IARPackage arPackage)  throws TresosDBException;
}
