package lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.autosar;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.bswmoduletemplate.bswbehavior.IBswBehavior;
import lorlara.tresos.tresosdb.api.model.internal.v32.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.auxillaryobjects.ISwAddrMethod;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.auxillaryobjects.ISwRecordLayout;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.basetypes.ISwBaseType;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.globalconstraints.IDataConstr;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.implementation.IImplementation;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.serviceprocesstask.ISwService;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.implementation.Implementation;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IComponentType;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.computationmethod.ICompuMethod;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.constants.IConstantSpecification;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes.IDatatype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.units.IPhysicalDimension;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.units.IUnit;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.endtoendprotection.IEndToEndProtectionSet;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.modedeclaration.IModeDeclarationGroup;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IPortInterface;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.services.IEcuSwComposition;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4multiplatform.IGateway;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IAbstractSignal;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IFrame;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IIPduGroup;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IISignal;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IPdu;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IPdurIPduGroup;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class ARPackage extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IARPackage,
		IConstants, IModelElementNames {

	private LinkedHashMap<String, IImplementation> m_implementations = null;

	/**
	 * Detaches every implementation, both in memory and in the database. A map that is still null
	 * after loading means there is nothing to detach.
	 */
	protected void unsetAllImplementation() throws TresosDBException {
		dbLoadImplementation(false);
		if (m_implementations == null) {
			return;
		}

		// The loop runs over a copy, so changes made to the map during the loop cannot disturb the
		// iteration.
		for (final Object element : new ArrayList(m_implementations.values())) {
			final IImplementation item = (IImplementation)element;
			item.setARPackage(null);
			dbUnsetImplementation(item);
		}
		m_implementations.clear();
		// Cached short-name lookups would otherwise still find the removed children.
		clearShortNameCache();
	}

	/**
	 * Loads first, so the result is never null. The view is read-only and reflects later changes
	 * to the map.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public Map<String, ? extends IImplementation> getImplementations() throws TresosDBException {
		dbLoadImplementation(false);
		return (Map<String, ? extends IImplementation>)Collections.unmodifiableMap(m_implementations);
	}

	@Override
	public boolean isImplementationOptional() {
		return true;
	}

	private void dbSetImplementation(final IImplementation item) throws TresosDBException {
		dbSetImplementation(item, 3);
	}

	private HashSet<IImplementation> m_dbIsSetImplementations = new HashSet<IImplementation>(4);

	/**
	 * Writes the owner link for one implementation. The item is saved first when it has no row
	 * yet, so dbGetId returns a real id. With recursive == 2 an item that already has a row is
	 * saved again. The link UPDATE runs once per item. A failed UPDATE leaves the item out of the
	 * set, so the next call tries again.
	 */
	private void dbSetImplementation(final IImplementation item, final int recursive) throws TresosDBException {
		if (dbIsPersistent()) {
			final DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
			synchronized(dbAccessor) {
				if (!item.dbIsPersistent()) {
					((IPersistentEntity)item).dbSave(m_tresosDB, recursive);
				}
				else {
					if (recursive == 2) {
						((IPersistentEntity)item).dbSave(m_tresosDB, recursive);
					}
				}
				if (!m_dbIsSetImplementations.contains(item)) {
					final long lItemId = item.dbGetId();
					// This statement is shared with dbUnsetImplementation. Parameter 1 is the
					// owner id and parameter 2 is the implementation row ID.
					PreparedStatement stmt = dbAccessor.getPreparedStatement("ARPackage_dbSetImplementation");
					try {
						if (stmt == null) {
							stmt = dbAccessor.createPreparedStatement(
								"ARPackage_dbSetImplementation",
								dbAccessor.createUpdateRow("CMN_Implementation",
									"ID",
									null,
									new String[] { "ARPackage_Implementation_ID" } ));
						}
						stmt.setLong(1, m_dbId);
						stmt.setLong(2, lItemId);
						dbExecuteUpdate(stmt);
						m_dbIsSetImplementations.add(item);
					} catch (final SQLException e) {
						// Database failures are queued on the database object instead of thrown,
						// so the caller goes on without an exception.
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (final TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	/**
	 * Clears the owner column of the implementation's row. The UPDATE only runs when both sides
	 * have rows and the link was written before. The item always leaves the set, even when nothing
	 * is written.
	 */
	private void dbUnsetImplementation(final IImplementation item) {
		if (dbIsPersistent() && item.dbIsPersistent() && m_dbIsSetImplementations.contains(item)) {
			final DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
			synchronized(dbAccessor) {
				final long lItemId = item.dbGetId();
				PreparedStatement stmt = dbAccessor.getPreparedStatement("ARPackage_dbSetImplementation");
				try {
					if (stmt == null) {
						stmt = dbAccessor.createPreparedStatement(
							"ARPackage_dbSetImplementation",
							dbAccessor.createUpdateRow("CMN_Implementation",
								"ID",
								null,
								new String[] { "ARPackage_Implementation_ID" } ));
					}
					// A null owner id detaches the row without deleting it.
					stmt.setNull(1, java.sql.Types.INTEGER);
					stmt.setLong(2, lItemId);
					dbExecuteUpdate(stmt);
				} catch (final SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (final TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

		m_dbIsSetImplementations.remove(item);
	}

	/**
	 * Loads the implementations of every package in one query, not just this one's, and hands each
	 * row to the package whose id it carries. Once the cache marks type slot 31 as loaded, a
	 * non-recursive call returns at once. A recursive call drops this package's map so it is
	 * rebuilt from the query. Load errors are queued, not thrown.
	 */
	@SuppressWarnings("unchecked")
	protected void dbLoadImplementation(final boolean recursive) {
		if (dbIsPersistent()) {
			final DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
			final PersistentEntityCache entityCache = dbAccessor.getPersistentEntityCache();
			boolean bDbClassLoad$ARPackage = false;
			synchronized(dbAccessor) {
				if (entityCache.isLoaded(dbGetType(), 31)) {
					if (!recursive) {
						if (m_implementations == null) {
							m_implementations = new LinkedHashMap<String, IImplementation>();
						}
						return;
					}
					else {
						// Only this package's map is dropped. Owners found through the cache below
						// get rows put on top of their current maps.
						m_implementations = null;
					}
				}

				final List<String> attributes = Arrays.asList("shortName","category","uuid","codeGenerator","programmingLanguage","swMajorVersion","swMinorVersion","swPatchVersion","vendorId","requiredRTEVendor","arMajorVersion","arMinorVersion","arPatchVersion","vendorApiInfix");

				PreparedStatement stmt = dbAccessor.getPreparedStatement("ARPackage_dbLoadImplementation");
				try {
					if (stmt == null) {
						stmt = dbAccessor.createPreparedStatement(
							"ARPackage_dbLoadImplementation",
							dbAccessor.createSelectRow(
									"CMN_Implementation",
									"ID",
									"Implementation_Type",
									"ARPackage_Implementation_ID",
									attributes.toArray(new String[attributes.size()])));
					}
					final List<Pair<Long,IImplementation>> loadedIds = new ArrayList<Pair<Long,IImplementation>>();
					Implementation.dbClassLoadIdentifiableImplementation(m_tresosDB, stmt, attributes, recursive, loadedIds);

					for (final Pair<Long,IImplementation> id : loadedIds) {
						final long lId = id.getFirst().longValue();
						// The first value of the pair is the owning package id from
						// ARPackage_Implementation_ID, not the implementation's own id.
						if (lId == m_dbId) {
							if (m_implementations == null) {
								m_implementations = new LinkedHashMap<String, IImplementation>();
							}
							// The map is keyed by short name, so a second implementation with the
							// same short name replaces the first in the map.
							m_implementations.put(id.getLast().getShortName(), id.getLast());
							// A row read from the database already carries the owner link, so it
							// is marked as set to stop dbSetImplementation from writing the same
							// UPDATE again.
							m_dbIsSetImplementations.add(id.getLast());
						}
						else {
							IARPackage classInst = (IARPackage)entityCache.getEntity(dbGetType(), lId);
							if (classInst == null && !bDbClassLoad$ARPackage) {
								// owner not cached yet: load all packages once, then look it up again
								dbClassLoadARPackage(m_tresosDB, false);
								// The flag limits the class-wide package load to one run per call,
								// however many distinct unknown owners the rows name.
								bDbClassLoad$ARPackage = true;
								classInst = (IARPackage)entityCache.getEntity(dbGetType(), lId);
							}
							// An owner that is still not cached after that load is skipped, and
							// its rows are dropped for this call.
							if (classInst instanceof ARPackage) {
								final ARPackage owner = (ARPackage)classInst;
								if (owner.m_implementations == null) {
									owner.m_implementations = new LinkedHashMap<String, IImplementation>();
								}
								owner.m_implementations.put(id.getLast().getShortName(), id.getLast());
								owner.m_dbIsSetImplementations.add(id.getLast());
							}
						}
					}

					// set the attribute loaded status
					entityCache.setLoaded(dbGetType(), 31);
					// Short names may have changed with the newly attached children, so lookups
					// keyed by them must be rebuilt.
					clearShortNameCache();
				} catch (final TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

		// Runs on every path, including a non-persistent package or a failed load, so callers
		// never see a null map.
		synchronized(this) {
		if (m_implementations == null) {
			m_implementations = new LinkedHashMap<String, IImplementation>();
		}
		}
	}

	/**
	 * Writes the owner link for each implementation already in memory, passing recursive on to the
	 * item saves. A null map means nothing was loaded or added, so nothing is written. The map is
	 * set to empty so later readers find a map.
	 */
	protected void dbSaveImplementation(int recursive) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_implementations != null) {
				for (final Object item : m_implementations.values()) {
					dbSetImplementation((IImplementation)item, recursive);
				}
			}
			else {
				m_implementations = new LinkedHashMap<String, IImplementation>();
			}
		}
	}

	/**
	 * Lists the types that can own a package, in the same order in which modelGetParent checks
	 * them.
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.<Class<? extends IEntity>>asList(IARPackage.class, IAUTOSAR.class);
	}

	/**
	 * A package under another package reports that package, even if an AUTOSAR owner is also set.
	 * The result is null when neither owner is set.
	 */
	@Override
	public IClassEntity modelGetParent() {
		IClassEntity parent = (IClassEntity)getARPackage();
		if (parent != null) {
			return parent;
		}
		parent = (IClassEntity)getAUTOSAR();
		if (parent != null) {
			return parent;
		}
		return null;
	}

	@Override
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	@Override
	public IClassEntity newInstance() {
		return new ARPackage();
	}

	/**
	 * Only direct children get a role name, because an entity owned elsewhere fails the parent
	 * check and yields null. The first match wins, so the order decides the name for an entity
	 * that implements more than one of these types. The names are the same strings as in
	 * modelGetChildNames.
	 */
	@Override
	public String modelGetName(final IClassEntity entity) {
		if (entity instanceof IARPackage && entity.modelGetParent() == this) {
			return "subPackage";
		}
		if (entity instanceof ISwAddrMethod && entity.modelGetParent() == this) {
			return "swAddrMethod";
		}
		if (entity instanceof IEndToEndProtectionSet && entity.modelGetParent() == this) {
			return "endToEndProtectionSet";
		}
		if (entity instanceof IPortInterface && entity.modelGetParent() == this) {
			return "portInterface";
		}
		if (entity instanceof IModeDeclarationGroup && entity.modelGetParent() == this) {
			return "modeDeclarationGroup";
		}
		if (entity instanceof IConstantSpecification && entity.modelGetParent() == this) {
			return "constantSpecification";
		}
		if (entity instanceof ICompuMethod && entity.modelGetParent() == this) {
			return "compuMethod";
		}
		if (entity instanceof IUnit && entity.modelGetParent() == this) {
			return "unit";
		}
		if (entity instanceof IDatatype && entity.modelGetParent() == this) {
			return "datatype";
		}
		if (entity instanceof IInternalBehavior && entity.modelGetParent() == this) {
			return "internalBehavior";
		}
		if (entity instanceof IEcuSwComposition && entity.modelGetParent() == this) {
			return "ecuSwComposition";
		}
		if (entity instanceof IComponentType && entity.modelGetParent() == this) {
			return "componentType";
		}
		if (entity instanceof IBswModuleDescription && entity.modelGetParent() == this) {
			return "bswModuleDescription";
		}
		if (entity instanceof IBswBehavior && entity.modelGetParent() == this) {
			return "bswBehavior";
		}
		if (entity instanceof ISystem && entity.modelGetParent() == this) {
			return "system";
		}
		if (entity instanceof IAbstractSignal && entity.modelGetParent() == this) {
			return "abstractSignal";
		}
		if (entity instanceof ISwBaseType && entity.modelGetParent() == this) {
			return "swBaseType";
		}
		if (entity instanceof IGateway && entity.modelGetParent() == this) {
			return "gateway";
		}
		if (entity instanceof IPdu && entity.modelGetParent() == this) {
			return "pdu";
		}
		if (entity instanceof IISignal && entity.modelGetParent() == this) {
			return "iSignal";
		}
		if (entity instanceof IFrame && entity.modelGetParent() == this) {
			return "frame";
		}
		if (entity instanceof IIPduGroup && entity.modelGetParent() == this) {
			return "iPduGroup";
		}
		if (entity instanceof IPdurIPduGroup && entity.modelGetParent() == this) {
			return "pdurIPduGroup";
		}
		if (entity instanceof ICommunicationCluster && entity.modelGetParent() == this) {
			return "communicationCluster";
		}
		if (entity instanceof IEcuInstance && entity.modelGetParent() == this) {
			return "ecuInstance";
		}
		if (entity instanceof ISwService && entity.modelGetParent() == this) {
			return "swService";
		}
		if (entity instanceof IDataConstr && entity.modelGetParent() == this) {
			return "dataConstr";
		}
		if (entity instanceof ISwRecordLayout && entity.modelGetParent() == this) {
			return "swRecordLayout";
		}
		if (entity instanceof IPhysicalDimension && entity.modelGetParent() == this) {
			return "physicalDimension";
		}
		if (entity instanceof IImplementation && entity.modelGetParent() == this) {
			return "implementation";
		}
		return null;
	}

	public boolean modelAcceptsChilds() {
		return true;
	}

	/**
	 * This list is built lazily and shared by all instances.
	 */
	private static List<String> s_modelChildNames = null;

	@Override
	public List<String> modelGetChildNames() {
		// Concurrent first calls may each build the list. Each builds an equal list, so whichever
		// one is kept gives the same answer.
		if (s_modelChildNames == null) {
			final List<String> modelChildNames = Arrays.asList("subPackage","swAddrMethod","endToEndProtectionSet","portInterface","modeDeclarationGroup","constantSpecification","compuMethod","unit","datatype","internalBehavior","ecuSwComposition","componentType","bswModuleDescription","bswBehavior","system","abstractSignal","swBaseType","gateway","pdu","iSignal","frame","iPduGroup","pdurIPduGroup","communicationCluster","ecuInstance","swService","dataConstr","swRecordLayout","physicalDimension","implementation");
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	/**
	 * Children are collected in the same order as modelGetChildNames lists their roles.
	 */
	@Override
	public List<IClassEntity> modelGetChilds() {
		final List<IClassEntity> results = new LinkedList<IClassEntity>();
		results.addAll(getSubPackages_().values());
		results.addAll(getSwAddrMethods_().values());
		results.addAll(getEndToEndProtectionSets_().values());
		results.addAll(getPortInterfaces_().values());
		results.addAll(getModeDeclarationGroups_().values());
		results.addAll(getConstantSpecifications_().values());
		results.addAll(getCompuMethods_().values());
		results.addAll(getUnits_().values());
		results.addAll(getDatatypes_().values());
		results.addAll(getInternalBehaviors_().values());
		results.addAll(getEcuSwCompositions_().values());
		results.addAll(getComponentTypes_().values());
		results.addAll(getBswModuleDescriptions_().values());
		results.addAll(getBswBehaviors_().values());
		results.addAll(getSystems_().values());
		results.addAll(getAbstractSignals_().values());
		results.addAll(getSwBaseTypes_().values());
		results.addAll(getGateways_().values());
		results.addAll(getPdus_().values());
		results.addAll(getISignals_().values());
		results.addAll(getFrames_().values());
		results.addAll(getIPduGroups_().values());
		results.addAll(getPdurIPduGroups_().values());
		results.addAll(getCommunicationClusters_().values());
		results.addAll(getEcuInstances_().values());
		results.addAll(getSwServices_().values());
		results.addAll(getDataConstrs_().values());
		results.addAll(getSwRecordLayouts_().values());
		results.addAll(getPhysicalDimensions_().values());
		results.addAll(getImplementations_().values());
		return results;
	}

	/**
	 * The name must be one of modelGetChildNames. A null name makes the string switch throw
	 * NullPointerException.
	 */
	@Override
	public List<IClassEntity> modelGetChilds(final String name) {
		final List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name) {
			case "subPackage":
				results.addAll(getSubPackages_().values());
				break;
			case "swAddrMethod":
				results.addAll(getSwAddrMethods_().values());
				break;
			case "endToEndProtectionSet":
				results.addAll(getEndToEndProtectionSets_().values());
				break;
			case "portInterface":
				results.addAll(getPortInterfaces_().values());
				break;
			case "modeDeclarationGroup":
				results.addAll(getModeDeclarationGroups_().values());
				break;
			case "constantSpecification":
				results.addAll(getConstantSpecifications_().values());
				break;
			case "compuMethod":
				results.addAll(getCompuMethods_().values());
				break;
			case "unit":
				results.addAll(getUnits_().values());
				break;
			case "datatype":
				results.addAll(getDatatypes_().values());
				break;
			case "internalBehavior":
				results.addAll(getInternalBehaviors_().values());
				break;
			case "ecuSwComposition":
				results.addAll(getEcuSwCompositions_().values());
				break;
			case "componentType":
				results.addAll(getComponentTypes_().values());
				break;
			case "bswModuleDescription":
				results.addAll(getBswModuleDescriptions_().values());
				break;
			case "bswBehavior":
				results.addAll(getBswBehaviors_().values());
				break;
			case "system":
				results.addAll(getSystems_().values());
				break;
			case "abstractSignal":
				results.addAll(getAbstractSignals_().values());
				break;
			case "swBaseType":
				results.addAll(getSwBaseTypes_().values());
				break;
			case "gateway":
				results.addAll(getGateways_().values());
				break;
			case "pdu":
				results.addAll(getPdus_().values());
				break;
			case "iSignal":
				results.addAll(getISignals_().values());
				break;
			case "frame":
				results.addAll(getFrames_().values());
				break;
			case "iPduGroup":
				results.addAll(getIPduGroups_().values());
				break;
			case "pdurIPduGroup":
				results.addAll(getPdurIPduGroups_().values());
				break;
			case "communicationCluster":
				results.addAll(getCommunicationClusters_().values());
				break;
			case "ecuInstance":
				results.addAll(getEcuInstances_().values());
				break;
			case "swService":
				results.addAll(getSwServices_().values());
				break;
			case "dataConstr":
				results.addAll(getDataConstrs_().values());
				break;
			case "swRecordLayout":
				results.addAll(getSwRecordLayouts_().values());
				break;
			case "physicalDimension":
				results.addAll(getPhysicalDimensions_().values());
				break;
			case "implementation":
				results.addAll(getImplementations_().values());
				break;
			default:
				// An unknown role throws instead of returning an empty list, so a misspelled name
				// is not mistaken for a role with no children.
				throw new TresosDBException(2, "Unknown child type " + name);
		}
		return results;
	}

}
