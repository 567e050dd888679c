package lorlara.tresos.tresosdb.api.model.v1.internal.genericstructure.infrastructure.autosar;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.internal.Internal;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.auxillaryobjects.ISwAddrMethod;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.basetypes.ISwBaseType;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.implementation.IImplementation;
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IComponentType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.computationmethod.ICompuMethod;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IConstantSpecification;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IDatatype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.units.IUnit;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.endtoendprotection.IEndToEndProtectionSet;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.modedeclaration.IModeDeclarationGroup;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface.IPortInterface;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.services.IEcuSwComposition;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4multiplatform.IGateway;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IAbstractSignal;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IFrame;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IIPduGroup;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IISignal;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IPdu;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * AUTOSAR:  
 * Packages realize a hierarchical structuring mechanism for Autosar model elements.
 * 
 */
public class ARPackage extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage, IConstants, IModelElementNames {

	@Override
	public void dbSave(TresosDB tresosDB, final int refs)
			throws TresosDBException {
		// Re-entrant calls made while m_dbLoop is set return at once, so a save that cycles back
		// to this package does nothing.
		if (m_dbLoop) {
			return;
		}

		// An entity that already has a row in one TresosDB cannot be saved into a different one.
		// Passing null or the same database is allowed.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
			throw new TresosDBException(3, "Object is already saved to another TresosDB");
		}

		// refs is a bit mask: 1 stores this row and its children's rows, 2 populates children and
		// links, 3 does both. A value with neither bit set is rejected.
		if ((refs & 3) == 0) {
			throw new TresosDBException(3, "refs is not set");
		}

		// Already persistent in the given database: a store request (1 or 3) has nothing to
		// insert, so only a populate-only request (2) goes on. With a null database a persistent
		// entity falls through to the update branch instead.
		if (tresosDB != null && m_dbId >= 0 && refs != 2) {
			return;
		}

		// A null argument means "the database this entity already belongs to"; otherwise the
		// entity is bound to the given one before any SQL runs.
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}

		final IEntity parentEntity = (IEntity) modelGetParent();

		// A root package (no parent) may be saved on its own; a nested one only into the database
		// its parent lives in.
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(6, "Parent element is not part of the database");
		}

		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Only the call that finds no open transaction begins, commits or rolls back one; nested
		// saves join the caller's transaction.
		final boolean hasTransaction = accessor.hasTransaction();

		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}

			// Populate-only pass: rows must already exist, so a non-persistent entity is an error
			// here. Unlike the store pass, this one also walks the ARPackage and AUTOSAR parent
			// associations.
			if (refs == 2) {
				if (m_dbId < 0) {
					throw new TresosDBException(8, "Entity is not persistent");
				}

				dbSaveSubPackage(2);
				dbSaveDatatype(2);
				dbSaveUnit(2);
				dbSaveCompuMethod(2);
				dbSaveConstantSpecification(2);
				dbSaveComponentType(2);
				dbSavePortInterface(2);
				dbSaveModeDeclarationGroup(2);
				dbSaveInternalBehavior(2);
				dbSaveEcuSwComposition(2);
				dbSaveImplementation(2);
				dbSaveSwAddrMethod(2);
				dbSaveSystem(2);
				dbSaveAbstractSignal(2);
				dbSaveSwBaseType(2);
				dbSaveGateway(2);
				dbSavePdu(2);
				dbSaveISignal(2);
				dbSaveFrame(2);
				dbSaveIPduGroup(2);
				dbSaveCommunicationCluster(2);
				dbSaveEcuInstance(2);
				dbSaveARPackage(2);
				dbSaveAUTOSAR(2);
				dbSaveEndToEndProtectionSet(2);
			} else {
				if (m_dbId < 0) {

					// insert data
					{
						PreparedStatement insertSingleAttributes = null;
						try {
							// The statement is built once and cached on the accessor under this
							// key. Parameters 1..3 follow the column order category, shortName,
							// uuid.
							insertSingleAttributes  = accessor.getPreparedStatement("ARPackage_insertSingleAttributes");

							if (insertSingleAttributes == null)  {
								insertSingleAttributes  = accessor.createPreparedStatement(
										"ARPackage_insertSingleAttributes",
										accessor.createInsertRow(
												"CMN_ARPackage",
												null,
												new String[] {"category",
														"shortName",
														"uuid"
												}));
							}

							// An attribute that is not valid is written as SQL NULL rather than
							// skipped, so the parameter positions stay fixed.
							if (isCategoryValid()) {
								insertSingleAttributes.setString(1, getCategory());
							} else {
								insertSingleAttributes.setNull(1, Types.VARCHAR);
							}

							if (isShortNameValid()) {
								insertSingleAttributes.setString(2, getShortName());
							} else {
								insertSingleAttributes.setNull(2, Types.VARCHAR);
							}

							if (isUuidValid()) {
								insertSingleAttributes.setString(3, getUuid());
							} else {
								insertSingleAttributes.setNull(3, Types.VARCHAR);
							}

							final int updateCount = accessor.executeUpdate(insertSingleAttributes);

							// A failed insert is queued as an error, not thrown. Returning skips
							// the commit, so the finally block rolls back when this call opened
							// the transaction. The entity keeps m_dbId < 0 and is not added to the
							// cache.
							if (updateCount != 1) {
								m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
										"Failed to add " + this.getClass().getSimpleName() + " to database"));
								return;
							}

							// Reads the id generated by the insert just run, so nothing may
							// execute on the accessor in between.
							m_dbId = accessor.queryId();
						} catch (final TresosDBException e) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
							return;
						}
					}

					// Custom attributes, cache registration and children come only after m_dbId is
					// known, since child rows and links refer to this row's id.
					dbSaveCustomAttributes();
					accessor.getPersistentEntityCache().addEntity(this);

					// store children
					dbSaveSubPackage(1);
					// First all children get their own rows (refs 1). References between them are
					// resolved afterwards (refs 2) so that every target row already exists.
					dbSaveDatatype(1);
					dbSaveUnit(1);
					dbSaveCompuMethod(1);
					dbSaveConstantSpecification(1);
					dbSaveComponentType(1);
					dbSavePortInterface(1);
					dbSaveModeDeclarationGroup(1);
					dbSaveInternalBehavior(1);
					dbSaveEcuSwComposition(1);
					dbSaveImplementation(1);
					dbSaveSwAddrMethod(1);
					dbSaveSystem(1);
					dbSaveAbstractSignal(1);
					dbSaveSwBaseType(1);
					dbSaveGateway(1);
					dbSavePdu(1);
					dbSaveISignal(1);
					dbSaveFrame(1);
					dbSaveIPduGroup(1);
					dbSaveCommunicationCluster(1);
					dbSaveEcuInstance(1);
					dbSaveEndToEndProtectionSet(1);

					if ((refs & 2) != 0) {
						// populate children
						dbSaveSubPackage(2);
						dbSaveDatatype(2);
						dbSaveUnit(2);
						dbSaveCompuMethod(2);
						dbSaveConstantSpecification(2);
						dbSaveComponentType(2);
						dbSavePortInterface(2);
						dbSaveModeDeclarationGroup(2);
						dbSaveInternalBehavior(2);
						dbSaveEcuSwComposition(2);
						dbSaveImplementation(2);
						dbSaveSwAddrMethod(2);
						dbSaveSystem(2);
						dbSaveAbstractSignal(2);
						dbSaveSwBaseType(2);
						dbSaveGateway(2);
						dbSavePdu(2);
						dbSaveISignal(2);
						dbSaveFrame(2);
						dbSaveIPduGroup(2);
						dbSaveCommunicationCluster(2);
						dbSaveEcuInstance(2);
						dbSaveARPackage(2);
						dbSaveAUTOSAR(2);
						dbSaveEndToEndProtectionSet(2);
					}
				} else {
					PreparedStatement updateSingleAttributes = null;
					try {
						updateSingleAttributes = accessor.getPreparedStatement("ARPackage_updateSingleAttributes");

						if (updateSingleAttributes == null) {
							updateSingleAttributes = accessor.createPreparedStatement(
									"ARPackage_updateSingleAttributes",
									accessor.createUpdateRow(
											"CMN_ARPackage",
											"ID",
											null,
											new String[] {"category",
													"shortName",
													"uuid"
											}));
						}

						if (isCategoryValid()) {
							updateSingleAttributes.setString(1, getCategory());
						} else {
							updateSingleAttributes.setNull(1, Types.VARCHAR);
						}

						if (isShortNameValid()) {
							updateSingleAttributes.setString(2, getShortName());
						} else {
							updateSingleAttributes.setNull(2, Types.VARCHAR);
						}

						if (isUuidValid()) {
							updateSingleAttributes.setString(3, getUuid());
						} else {
							updateSingleAttributes.setNull(3, Types.VARCHAR);
						}

						// Parameter 4 is the ID key of the update row. The three attribute values
						// take 1..3 as in the insert.
						updateSingleAttributes.setLong(4, m_dbId);

						final int updateCount = accessor.executeUpdate(updateSingleAttributes);

						// Exactly one row must match m_dbId; any other count is queued as an error
						// and the transaction left for rollback.
						if (updateCount != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
									"Failed to update row " + m_dbId + " of CMN_ARPackage"));
							return;
						}
					} catch (final TresosDBException e2) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e2.getMessage()));
						return;
					}
				}
			}
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (final SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// Still open here means an early return or an SQLException came before the commit. The
			// rollback happens only if this call began the transaction.
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}

	@Override
	public void dbDelete() throws TresosDBException {
		// A package that was never saved has no row and no links to remove.
		if (!dbIsPersistent()) {
			return;
		}

		// Children and both parent associations are detached before the row is deleted. This
		// happens outside the transaction opened below.
		unsetAllSubPackage();
		unsetAllDatatype();
		unsetAllUnit();
		unsetAllCompuMethod();
		unsetAllConstantSpecification();
		unsetAllComponentType();
		unsetAllPortInterface();
		unsetAllModeDeclarationGroup();
		unsetAllInternalBehavior();
		unsetAllEcuSwComposition();
		unsetAllImplementation();
		unsetAllSwAddrMethod();
		unsetAllSystem();
		unsetAllAbstractSignal();
		unsetAllSwBaseType();
		unsetAllGateway();
		unsetAllPdu();
		unsetAllISignal();
		unsetAllFrame();
		unsetAllIPduGroup();
		unsetAllCommunicationCluster();
		unsetAllEcuInstance();
		unsetAllEndToEndProtectionSet();
		unsetAllARPackage();
		unsetAllAUTOSAR();

		dbDeleteCustomAttributes();

		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		final boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}

			// delete this object
			{
				try {
					PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("ARPackage_removeSingleAttributes");
					if (removeSingleAttributes == null) {
						removeSingleAttributes = accessor.createPreparedStatement(
								"ARPackage_removeSingleAttributes",
								accessor.deleteRowById("CMN_ARPackage", "ID")
								);
					}

					removeSingleAttributes.setLong(1, m_dbId);

					// The update count is not checked, so deleting a row that is already gone is
					// not reported.
					accessor.executeUpdate(removeSingleAttributes);
				} catch (final TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}

			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (final SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}

		// The cache entry is removed and the entity reset to non-persistent even if the delete
		// failed and only queued an error. m_dbId = -1 is what marks it as not saved.
		accessor.getPersistentEntityCache().removeEntity(this);

		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	/**
	 * AUTOSAR:  
	 * The subpackages of this package.
	 */
	private LinkedHashMap<String, lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage> m_subPackages = null;
	/**
	 * AUTOSAR:  
	 * The datatypes defined within the package.
	 */
	private LinkedHashMap<String, lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IDatatype> m_datatypes = null;
	/**
	 * AUTOSAR:  
	 * The units defined within the package.
	 */
	private LinkedHashMap<String, lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.units.IUnit> m_units = null;
	/**
	 * AUTOSAR:  
	 * The CompuMethods for which this package decolare the responsibilty.
	 */
	private LinkedHashMap<String, lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.computationmethod.ICompuMethod> m_compuMethods = null;
	/**
	 * AUTOSAR:  
	 * The constants defined within the package.
	 */
	private LinkedHashMap<String, lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IConstantSpecification> m_constantSpecifications = null;
	/**
	 * AUTOSAR:  
	 * The component types defined within the package.
	 */
	private LinkedHashMap<String, lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IComponentType> m_componentTypes = null;
	/**
	 * AUTOSAR:  
	 * The port interfaces defined within the package.
	 */
	private LinkedHashMap<String, lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface.IPortInterface> m_portInterfaces = null;
	/**
	 * AUTOSAR:  
	 * The mode declarations defined within the package.
	 */
	private LinkedHashMap<String, lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.modedeclaration.IModeDeclarationGroup> m_modeDeclarationGroups = null;
	/**
	 * AUTOSAR:  
	 * The internal behaviors defined within the package.
	 */
	private LinkedHashMap<String, lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.IInternalBehavior> m_internalBehaviors = null;
	/**
	 * AUTOSAR:  
	 * The ECU software compositions defined within the package.
	 */
	private LinkedHashMap<String, lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.services.IEcuSwComposition> m_ecuSwCompositions = null;
	/**
	 * AUTOSAR:  
	 * The implementations defined within the package.
	 */
	private LinkedHashMap<String, lorlara.tresos.tresosdb.api.model.v1.commonstructure.implementation.IImplementation> m_implementations = null;
	/**
	 * AUTOSAR:  
	 * The SwAddrMethods for which this package declears the responsibility.
	 */
	private LinkedHashMap<String, lorlara.tresos.tresosdb.api.model.v1.commonstructure.auxillaryobjects.ISwAddrMethod> m_swAddrMethods = null;
	/**
	 * AUTOSAR:  
	 * The systems defined within the package.
	 */
	private LinkedHashMap<String, lorlara.tresos.tresosdb.api.model.v1.systemtemplate.ISystem> m_systems = null;
	/**
	 * AUTOSAR:  
	 * Defines the abstract signals defined in this package.
	 */
	private LinkedHashMap<String, lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IAbstractSignal> m_abstractSignals = null;
	/**
	 * AUTOSAR:  
	 * The AUTOSAR-Elements of type SwBaseType in this Package, with their details independent of a specific language.
	 */
	private LinkedHashMap<String, lorlara.tresos.tresosdb.api.model.v1.commonstructure.basetypes.ISwBaseType> m_swBaseTypes = null;
	/**
	 * AUTOSAR:  
	 * Defines the gateways  defined in this package.
	 */
	private LinkedHashMap<String, lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4multiplatform.IGateway> m_gateways = null;
	/**
	 * AUTOSAR:  
	 * The pdus present in this package are not linked to frames and networks.
	 */
	private LinkedHashMap<String, lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IPdu> m_pdus = null;
	/**
	 * AUTOSAR:  
	 * The isignals present in this package are not linked to pdus, frames, networks.
	 */
	private LinkedHashMap<String, lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IISignal> m_iSignals = null;
	/**
	 * AUTOSAR:  
	 * The frames present in this package are not linked to pdus and networks.
	 */
	private LinkedHashMap<String, lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IFrame> m_frames = null;
	/**
	 * AUTOSAR:  
	 * The iPduGroups present in this package can be referenced in the CanCommunicationPduConfig in order to activate and deactivate Pdus.
	 */
	private LinkedHashMap<String, lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IIPduGroup> m_iPduGroups = null;
	/**
	 * AUTOSAR:  
	 * As this entity is part of a ActualCluster.
	 */
	private LinkedHashMap<String, lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster> m_communicationClusters = null;
	/**
	 * AUTOSAR:  
	 * ECU elements can be specified for both categories, nodes and skeletons.
	 */
	private LinkedHashMap<String, lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance> m_ecuInstances = null;
	/**
	 * AUTOSAR:  
	 * Helper association
	 */
	private IARPackage m_aRPackage = null;
	/**
	 * AUTOSAR:  
	 * Helper association
	 */
	private IAUTOSAR m_aUTOSAR = null;
	/**
	 * AUTOSAR:
	 * This association represents the aggregation of the EndToEndProtectionSets by this package.
	 */
	private LinkedHashMap<String, IEndToEndProtectionSet> m_endToEndProtectionSets = null;

    /**
     * Replaces all sub packages by the given ones.
     */
    protected void setSubPackages_(Map<String, IARPackage> subPackages) {
		// Existing children are removed first, then the given ones added. A null map just clears
		// the sub packages.
		Map<String, ? extends IARPackage> entities = getSubPackages();
		if(entities != null)
			for (IARPackage entity : entities.values()) {
				removeSubPackage(entity);
			}
    	if(subPackages != null)
    		for (IARPackage entity : subPackages.values()) {
    			addSubPackage(entity);
    		}
    }

	/**
	 * Returns the live internal map, not a copy. The raw cast relies on every entry being an
	 * ARPackage.
	 */
	protected LinkedHashMap<String, ARPackage> getSubPackages_() {
		dbLoadSubPackage(false);
		return (LinkedHashMap) m_subPackages;
	}

	@Override
	public void addSubPackage(final IARPackage subPackage) throws TresosDBException {
		// Children are keyed by short name, so an empty or null short name cannot be stored.
		Assert.assertNotNull("subPackage", subPackage);
		Assert.assertNotEmpty("subPackage.getShortName()", subPackage.getShortName());

		dbLoadSubPackage(false);

		// Adding the same instance again is a no-op. A different package under an existing short
		// name is refused.
		if (m_subPackages.containsKey(subPackage.getShortName())) {
			if (m_subPackages.get(subPackage.getShortName()) == subPackage) {
				return;
			}
			throw new TresosDBException(1, "A child with this short name already exists");
		}

		checkAddSubPackage(subPackage);

		((ARPackage)subPackage).nonRecursiveSetARPackage(this);
	}

	/**
	 * No null, short-name or duplicate checks: put replaces any child already stored under the
	 * same short name. The short-name cache is cleared because the set of child names changed.
	 */
	public void nonRecursiveAddSubPackage(final IARPackage subPackage) throws TresosDBException {
		dbLoadSubPackage(false);

		m_subPackages.put(subPackage.getShortName(), subPackage);
		dbSetSubPackage(subPackage);
		clearShortNameCache();
	}

	private void checkAddSubPackage(IARPackage subPackage) throws TresosDBException {
		// optional or multiplicity of 0
		if (subPackage == null) {
			return;
		}

		// A persistent entity without a parent is a root and cannot be nested under another
		// package.
		final IClassEntity parent = ((IClassEntity) subPackage).modelGetParent();

		if (subPackage.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(3, "Cannot add root entity as child");
		}

		// Both sides must belong to the same database once both are attached to one. An unattached
		// side is accepted.
		if (this.dbGetTresosDB() != null && subPackage.dbGetTresosDB() != null && this.dbGetTresosDB() != subPackage.dbGetTresosDB()) {
			throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
		}

		if(subPackage instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity) subPackage);
		}
	}

	@Override
	public void removeSubPackage(final IARPackage subPackage) throws TresosDBException {
		Assert.assertNotNull("subPackage", subPackage);
		Assert.assertNotEmpty("subPackage.getShortName()", subPackage.getShortName());

		dbLoadSubPackage(false);

		// Matching is by short name only; an unknown name is ignored silently. The child's parent
		// link is cleared along with the map entry.
		if (m_subPackages.containsKey(subPackage.getShortName())) {
			m_subPackages.remove(subPackage.getShortName());
			subPackage.setARPackage(null);
			dbUnsetSubPackage(subPackage);
			clearShortNameCache();
		}
	}

	/**
	 * Same as removeSubPackage but leaves the child's own parent link untouched.
	 */
	public void nonRecursiveRemoveSubPackage(IARPackage subPackage) throws TresosDBException {
		Assert.assertNotNull("subPackage", subPackage);
		Assert.assertNotEmpty("subPackage.getShortName()", subPackage.getShortName());

		dbLoadSubPackage(false);

		if (m_subPackages.containsKey(subPackage.getShortName())) {
			m_subPackages.remove(subPackage.getShortName());
			dbUnsetSubPackage(subPackage);
			clearShortNameCache();
		}
	}

	@Deprecated
	@Internal
	public void renameSubPackage(final IARPackage subPackage, final String newShortName) throws TresosDBException {
		Assert.assertNotNull("subPackage", subPackage);
		Assert.assertNotEmpty("newShortName", newShortName);

		dbLoadSubPackage(false);

		// The given instance must be the one stored under its current short name.
		if (m_subPackages.get(subPackage.getShortName()) != subPackage) {
			throw new TresosDBException(7, "unknown child");
		}

		if(m_subPackages.containsKey(newShortName)) {
			throw new TresosDBException(1, "A child with this short name already exists");
		}

		// Rebuilding the map keeps the renamed child at its old position; a remove and put would
		// move it to the end. Only the map key changes here, not the child's own short name or any
		// database row.
		final LinkedHashMap<String, IARPackage> newSubPackages = new LinkedHashMap<String, IARPackage>(m_subPackages.size());
		for (IARPackage child : m_subPackages.values()) {
			final String shortname = (child == subPackage ? newShortName : child.getShortName());
			newSubPackages.put(shortname, child);
		}

		m_subPackages = newSubPackages;
		clearShortNameCache();
	}

	protected void unsetAllSubPackage() throws TresosDBException {
		dbLoadSubPackage(false);

		// If loading still left no map, there is nothing to detach.
		if (m_subPackages == null) {
			return;
		}

		// Iterates a snapshot, because clearing each child's parent may alter the map during the
		// loop.
		for (IARPackage subPackage : new ArrayList<IARPackage>(m_subPackages.values())) {
			subPackage.setARPackage(null);
			dbUnsetSubPackage(subPackage);
		}

		m_subPackages.clear();
		clearShortNameCache();
	}

	@Override
	public Map<String, ? extends IARPackage> getSubPackages() throws TresosDBException {
		dbLoadSubPackage(false);
		return Collections.unmodifiableMap(m_subPackages);
	}

	@Override
	public boolean isSubPackageOptional() {
		return true;
	}

	private void dbSetSubPackage(IARPackage subPackage) throws TresosDBException {
		// Default ref 3: an unsaved child is both stored and populated.
		dbSetSubPackage(subPackage, 3);
	}

	private HashSet<IARPackage> m_dbIsSetSubPackages = new HashSet<IARPackage>(4);

	private void dbSetSubPackage(final IARPackage subPackage, final int ref) throws TresosDBException {
		// Links are written only while this package is persistent. Children added to an unsaved
		// package are stored through dbSave instead.
		if (dbIsPersistent()) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			// Saving the child and writing the link are one step under the accessor lock.
			synchronized (accessor) {
				if (!subPackage.dbIsPersistent()) {
					((IPersistentEntity)subPackage).dbSave(m_tresosDB, ref);
				} else if (ref == 2) {
					((IPersistentEntity)subPackage).dbSave(m_tresosDB, ref);
				}

				// Each child's link is written at most once. The child is recorded only after a
				// successful update, so a failed write is tried again on the next call.
				if (!m_dbIsSetSubPackages.contains(subPackage)) {
					final long otherId = subPackage.dbGetId();

					PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetSubPackage");

					try {
						if (query == null) {
							// The value parameter comes first and the ID key last, as in the
							// attribute update. So the child's row (ID = otherId) gets
							// ARPackage_SubPackage_ID set to this package's id; the link lives in
							// the child's row.
							query = accessor.createPreparedStatement("ARPackage_dbSetSubPackage", accessor.createUpdateRow("CMN_ARPackage", "ID", null, new String[] { "ARPackage_SubPackage_ID" }));
						}

						query.setLong(1, m_dbId);
						query.setLong(2, otherId);

						dbExecuteUpdate(query);

						m_dbIsSetSubPackages.add(subPackage);
					} catch (final SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

}
