package lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswClientPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswDataReceptionPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswDataSendPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswDistinguishedPartition;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswExclusiveAreaPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalTriggeringPoint;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalTriggeringPointPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModeReceiverPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModeSenderPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModuleEntity;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswParameterPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswPerInstanceMemoryPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswReleasedTriggerPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswSchedulerNamePrefix;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswTriggerDirectImplementation;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.internalbehavior.AbstractInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IParameterDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IVariableDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.includeddatatypes.IIncludedDataTypeSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.IIncludedModeDeclarationGroupSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.varianthandling.IVariationPointProxy;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.UUID;

import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import java.sql.Types;
import java.util.Arrays;
import java.util.List;

/**
 * Persistent BSW internal behavior. Its own attributes (category, uuid, shortName) are stored in
 * CMN2_InternalBehavior, and InternalBehavior_Type holds DB_DISCRIMINATOR_VALUE. Each collection
 * kind is handled by its own load, save and unset methods, listed in dbLoadReferenced, dbSave and
 * dbDelete, so a kind added later has to appear in each of them.
 */
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Internal;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * A persistent behavior that owns mode receiver policies, kept as a set, and internal triggering
 * points, kept as a map keyed by short name. Both collections are null until first loaded and are
 * read from the database on demand.
 */
import java.util.Set;
import lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswoverview.BswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.dataprototypes.ParameterDataPrototype;
import java.util.Set;

/**
 * Persistent internal behavior of a BSW module. Its mode sender policies are owned children whose
 * link lives in the child table. Its BswModuleDescription is the parent. Its per-instance
 * parameters are keyed by short name. Related entities load lazily from the database while the
 * DatabaseAccessor is held as a lock.
 */
import java.util.Set;

/**
 * Owner of two 1:N child collections: reception policies, kept as an ordered set, and
 * distinguished partitions, keyed by short name. Both are loaded lazily from the database and
 * written through foreign key columns in the child tables.
 */
import java.util.Set;

/**
 * Persistent behavior with three lazily loaded child collections. A null collection means it has
 * not been loaded yet.
 */
import java.util.Set;

/**
 * Owns two child sets, released trigger policies and exclusive area policies. Each child row in
 * BSW2_BswApiOptions stores the parent link as a foreign key column, and the sets are loaded on
 * first access.
 */
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.includeddatatypes.IncludedDataTypeSet;
import java.util.Set;

/**
 * Persistent internal behavior. Each child collection is loaded lazily from the shared
 * BSW2_BswApiOptions table. Membership is stored as a foreign key column on the child row, not in
 * a join table.
 */
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.varianthandling.VariationPointProxy;
import java.util.Map;

/**
 * Implementation of {@link IBswInternalBehavior}
 */
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.dataprototypes.VariableDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.IncludedModeDeclarationGroupSet;
import java.util.Set;

/**
 * Persistent BSW internal behaviour with two child collections. Each is loaded lazily from the
 * database and linked through a column on the child's row that holds this behaviour's ID.
 */
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExclusiveArea;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExclusiveAreaNestingOrder;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import java.util.LinkedList;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.varianthandling.IVariationPointProxy;

// Dispatches named child elements of the model to the matching add and remove methods,
// and reports whether each child name holds a single value.
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IConstantSpecificationMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IDataTypeMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;
import java.util.Collection;
import java.util.Map;

/**
 * Persistent BSW internal behavior entity. The generic model accessors below address children,
 * references and attributes by string name, and each accessor throws TresosDBException code 2 for
 * a name it does not know.
 */
public class BswInternalBehavior
	extends AbstractInternalBehavior
	implements IPersistentEntity, IIdentifiableClassEntity, IBswInternalBehavior, IConstants, IModelElementNames {

	/**
	 * Each collection stays null until it is populated, and null is treated as not loaded rather
	 * than empty.
	 */
	private LinkedHashSet<IBswModeReceiverPolicy> m_modeReceiverPolicys = null;
	private LinkedHashMap<String, IBswInternalTriggeringPoint> m_internalTriggeringPoints = null;
	private LinkedHashMap<String, IBswModuleEntity> m_entitys = null;
	private LinkedHashMap<String, IBswEvent> m_events = null;
	private LinkedHashSet<IBswTriggerDirectImplementation> m_triggerDirectImplementations = null;
	private LinkedHashSet<IBswModeSenderPolicy> m_modeSenderPolicys = null;
	private LinkedHashMap<String, IParameterDataPrototype> m_perInstanceParameters = null;
	private LinkedHashSet<IBswServiceDependency> m_serviceDependencys = null;
	private LinkedHashMap<String, IBswSchedulerNamePrefix> m_schedulerNamePrefixs = null;
	private LinkedHashSet<IBswDataReceptionPolicy> m_receptionPolicys = null;
	private LinkedHashMap<String, IBswDistinguishedPartition> m_distinguishedPartitions = null;
	private LinkedHashSet<IBswInternalTriggeringPointPolicy> m_internalTriggeringPointPolicys = null;
	private LinkedHashSet<IBswDataSendPolicy> m_sendPolicys = null;
	private LinkedHashSet<IBswParameterPolicy> m_parameterPolicys = null;
	private LinkedHashSet<IBswReleasedTriggerPolicy> m_releasedTriggerPolicys = null;
	private LinkedHashSet<IBswExclusiveAreaPolicy> m_exclusiveAreaPolicys = null;
	private LinkedHashSet<IBswClientPolicy> m_clientPolicys = null;
	private LinkedHashSet<IIncludedDataTypeSet> m_includedDataTypeSets = null;
	private LinkedHashMap<String, IVariationPointProxy> m_variationPointProxys = null;
	private LinkedHashSet<IBswPerInstanceMemoryPolicy> m_bswPerInstanceMemoryPolicys = null;
	private LinkedHashMap<String, IVariableDataPrototype> m_arTypedPerInstanceMemorys = null;
	private LinkedHashSet<IIncludedModeDeclarationGroupSet> m_includedModeDeclarationGroupSets = null;

	/**
	 * Every new instance gets a fresh random UUID.
	 */
	protected BswInternalBehavior() {
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * The short name must be non-empty; the assertion rejects it otherwise.
	 */
	public BswInternalBehavior(String shortName) {
		Assert.assertNotEmpty("shortName", shortName); //$NON-NLS-1$
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}
	
	@Override
	public java.lang.Class<? extends IEntity> getClassType() {
		return IBswInternalBehavior.class;
	}
	
	/**
	 * Resolved once when the class initializes, so the factory must already know this class by
	 * then.
	 */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(BswInternalBehavior.class);
	
	/**
	 * Loads all attributes from the database at construction through dbLoad().
	 */
	@Deprecated
	public BswInternalBehavior(TresosDB tresosDB, long dbId) {
		m_tresosDB = tresosDB;
		m_dbId = dbId;

		dbLoad();
	}

	/**
	 * Fills the entity from the current row of the given result set, using the listed attribute
	 * names.
	 */
	@Deprecated
	public BswInternalBehavior(TresosDB tresosDB, long dbId, ResultSet resultSet, List<String> attributeNames) {
		m_tresosDB = tresosDB;
		m_dbId = dbId;

		dbLoad(resultSet, attributeNames);
	}

	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Returning early for the same database stops a repeated call from walking the whole child
		// tree again.
		if (m_tresosDB == tresosDB) {
			return;
		}
		
		// The behavior itself is moved first; then every loaded child collection follows.
		// Collections still null were never populated and are skipped.
		super.dbSetTresosDB(tresosDB);
		if (m_modeReceiverPolicys != null) {
			for (IBswModeReceiverPolicy child : m_modeReceiverPolicys) {
				((AbstractARObject)child).dbSetTresosDB(tresosDB);
			}
		}
		if (m_internalTriggeringPoints != null) {
			for (IBswInternalTriggeringPoint child : m_internalTriggeringPoints.values()) {
				((AbstractARObject)child).dbSetTresosDB(tresosDB);
			}
		}
		if (m_entitys != null) {
			for (IBswModuleEntity child : m_entitys.values()) {
				((AbstractARObject)child).dbSetTresosDB(tresosDB);
			}
		}
		if (m_events != null) {
			for (IBswEvent child : m_events.values()) {
				((AbstractARObject)child).dbSetTresosDB(tresosDB);
			}
		}
		if (m_triggerDirectImplementations != null) {
			for (IBswTriggerDirectImplementation child : m_triggerDirectImplementations) {
				((AbstractARObject)child).dbSetTresosDB(tresosDB);
			}
		}
		if (m_modeSenderPolicys != null) {
			for (IBswModeSenderPolicy child : m_modeSenderPolicys) {
				((AbstractARObject)child).dbSetTresosDB(tresosDB);
			}
		}
		if (m_perInstanceParameters != null) {
			for (IParameterDataPrototype child : m_perInstanceParameters.values()) {
				((AbstractARObject)child).dbSetTresosDB(tresosDB);
			}
		}
		if (m_serviceDependencys != null) {
			for (IBswServiceDependency child : m_serviceDependencys) {
				((AbstractARObject)child).dbSetTresosDB(tresosDB);
			}
		}
		if (m_schedulerNamePrefixs != null) {
			for (IBswSchedulerNamePrefix child : m_schedulerNamePrefixs.values()) {
				((AbstractARObject)child).dbSetTresosDB(tresosDB);
			}
		}
		if (m_receptionPolicys != null) {
			for (IBswDataReceptionPolicy child : m_receptionPolicys) {
				((AbstractARObject)child).dbSetTresosDB(tresosDB);
			}
		}
		if (m_distinguishedPartitions != null) {
			for (IBswDistinguishedPartition child : m_distinguishedPartitions.values()) {
				((AbstractARObject)child).dbSetTresosDB(tresosDB);
			}
		}
		if (m_internalTriggeringPointPolicys != null) {
			for (IBswInternalTriggeringPointPolicy child : m_internalTriggeringPointPolicys) {
				((AbstractARObject)child).dbSetTresosDB(tresosDB);
			}
		}
		if (m_sendPolicys != null) {
			for (IBswDataSendPolicy child : m_sendPolicys) {
				((AbstractARObject)child).dbSetTresosDB(tresosDB);
			}
		}
		if (m_parameterPolicys != null) {
			for (IBswParameterPolicy child : m_parameterPolicys) {
				((AbstractARObject)child).dbSetTresosDB(tresosDB);
			}
		}
		if (m_releasedTriggerPolicys != null) {
			for (IBswReleasedTriggerPolicy child : m_releasedTriggerPolicys) {
				((AbstractARObject)child).dbSetTresosDB(tresosDB);
			}
		}
		if (m_exclusiveAreaPolicys != null) {
			for (IBswExclusiveAreaPolicy child : m_exclusiveAreaPolicys) {
				((AbstractARObject)child).dbSetTresosDB(tresosDB);
			}
		}
		if (m_clientPolicys != null) {
			for (IBswClientPolicy child : m_clientPolicys) {
				((AbstractARObject)child).dbSetTresosDB(tresosDB);
			}
		}
		if (m_includedDataTypeSets != null) {
			for (IIncludedDataTypeSet child : m_includedDataTypeSets) {
				((AbstractARObject)child).dbSetTresosDB(tresosDB);
			}
		}
		if (m_variationPointProxys != null) {
			for (IVariationPointProxy child : m_variationPointProxys.values()) {
				((AbstractARObject)child).dbSetTresosDB(tresosDB);
			}
		}
		if (m_bswPerInstanceMemoryPolicys != null) {
			for (IBswPerInstanceMemoryPolicy child : m_bswPerInstanceMemoryPolicys) {
				((AbstractARObject)child).dbSetTresosDB(tresosDB);
			}
		}
		if (m_arTypedPerInstanceMemorys != null) {
			for (IVariableDataPrototype child : m_arTypedPerInstanceMemorys.values()) {
				((AbstractARObject)child).dbSetTresosDB(tresosDB);
			}
		}
		if (m_includedModeDeclarationGroupSets != null) {
			for (IIncludedModeDeclarationGroupSet child : m_includedModeDeclarationGroupSets) {
				((AbstractARObject)child).dbSetTresosDB(tresosDB);
			}
		}
	}

	/**
	 * Loads every BswInternalBehavior row. The id statement is prepared once under a fixed name
	 * and reused on later calls; null attribute definitions make each entity load itself by id.
	 */
	public static LinkedHashSet<IBswInternalBehavior> dbClassLoadBswInternalBehavior(TresosDB tresosDB, boolean recurse)
		throws TresosDBException {
		DatabaseAccessor databaseAccessor = tresosDB.getDatabaseAccessor();
		PreparedStatement preparedStatement = databaseAccessor.getPreparedStatement("BswInternalBehavior_selectIds");
		if (preparedStatement == null) {
			preparedStatement = databaseAccessor.createPreparedStatement("BswInternalBehavior_selectIds",
					databaseAccessor.createSelectIds("CMN2_InternalBehavior", "ID", "InternalBehavior_Type", null));
		}
		return dbClassLoadBswInternalBehavior(tresosDB, preparedStatement, null, recurse);
	}

	/**
	 * Returns the entity with this id, or null if no row matches, the row is of another kind, or
	 * binding the id fails.
	 */
	public static IBswInternalBehavior dbClassLoadBswInternalBehavior(TresosDB tresosDB, long id, boolean recurse)
		throws TresosDBException {
		DatabaseAccessor databaseAccessor = tresosDB.getDatabaseAccessor();
		PreparedStatement preparedStatement = databaseAccessor.createPreparedStatement("BswInternalBehavior_selectClassById",
				databaseAccessor.createSelectRowById("CMN2_InternalBehavior", "ID", "InternalBehavior_Type", null));
		try {
			// The row-by-id statement takes the id as its only parameter.
			preparedStatement.setLong(1, id);
		}
		catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IBswInternalBehavior> result =
				dbClassLoadBswInternalBehavior(tresosDB, preparedStatement, null, recurse);
		// An empty or null result gives null; otherwise the first and only entity is returned.
		return result != null && result.size() > 0 ? result.iterator().next() : null;
	}

	public static LinkedHashSet<IBswInternalBehavior> dbClassLoadBswInternalBehavior(TresosDB tresosDB,
		PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadBswInternalBehavior(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Results keep row order. When dbReferingIds is given, each created entity is appended with
	 * the value from the last column of its row.
	 */
	public static LinkedHashSet<IBswInternalBehavior> dbClassLoadBswInternalBehavior(TresosDB tresosDB,
		PreparedStatement preparedStatement, List<String> dbAttributeDefinitions, boolean dbLoadReferenced,
		List<Pair<Long, IBswInternalBehavior>> dbReferingIds) {
		LinkedHashSet<IBswInternalBehavior> result = new LinkedHashSet<IBswInternalBehavior>();
		try {
			DatabaseAccessor databaseAccessor = tresosDB.getDatabaseAccessor();
			// The accessor stays locked while the query runs and its rows are read, so no other
			// use of the accessor can interleave with this cursor.
			synchronized (databaseAccessor) {
				ResultSet resultSet = null;
				try {
					resultSet = databaseAccessor.executeQuery(preparedStatement);
				}
				catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					// A failed query is queued as an error and gives an empty result, which looks
					// the same as no matching rows unless the queued errors are checked.
					return result;
				}
				if (resultSet == null) {
					return result;
				}
				// When referring ids are wanted, the statement must put them in its last column;
				// the index is that column count. With no list the index is never read.
				int referingIdx = dbReferingIds != null ? resultSet.getMetaData().getColumnCount() : -1;
				while (resultSet.next()) {
					IBswInternalBehavior classBswInternalBehavior =
							dbClassLoadCreateClassBswInternalBehavior(tresosDB, resultSet, dbAttributeDefinitions);
					// Rows with an unknown or foreign discriminator add nothing to the result or
					// to the referring ids.
					if (classBswInternalBehavior == null) {
						continue;
					}
					result.add(classBswInternalBehavior);
					if (dbReferingIds != null) {
						dbReferingIds.add(new Pair<Long, IBswInternalBehavior>(Long.valueOf(resultSet.getLong(referingIdx)), classBswInternalBehavior));
					}
				}
				resultSet.close();
			}
			// Referenced entities are loaded only after every row is read, the result set is
			// closed and the lock is released, because those loads run their own queries.
			if (dbLoadReferenced) {
				for (IBswInternalBehavior classBswInternalBehavior : result) {
					((IPersistentEntity)classBswInternalBehavior).dbLoadReferenced();
				}
			}
		}
		catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return result;
	}

	public static LinkedHashMap<String, IBswInternalBehavior> dbClassLoadIdentifiableBswInternalBehavior(TresosDB tresosDB,
		PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableBswInternalBehavior(tresosDB, statement, attributes, recurse, null);
	}

	public static LinkedHashMap<String, IBswInternalBehavior> dbClassLoadIdentifiableBswInternalBehavior(TresosDB tresosDB,
		PreparedStatement preparedStatement, List<String> dbAttributeDefinitions, boolean dbLoadReferenced,
		List<Pair<Long, IBswInternalBehavior>> dbReferingIds) {
		LinkedHashMap<String, IBswInternalBehavior> result = new LinkedHashMap<String, IBswInternalBehavior>();
		try {
			DatabaseAccessor databaseAccessor = tresosDB.getDatabaseAccessor();
			synchronized (databaseAccessor) {
				ResultSet resultSet = null;
				try {
					resultSet = databaseAccessor.executeQuery(preparedStatement);
				}
				catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return result;
				}
				if (resultSet == null) {
					return result;
				}
				int referingIdx = dbReferingIds != null ? resultSet.getMetaData().getColumnCount() : -1;
				while (resultSet.next()) {
					IBswInternalBehavior classBswInternalBehavior =
							dbClassLoadCreateClassBswInternalBehavior(tresosDB, resultSet, dbAttributeDefinitions);
					if (classBswInternalBehavior == null) {
						continue;
					}
					// Entries are keyed by short name. If two rows share a name, the later entity
					// replaces the earlier one but keeps the first one's position in iteration
					// order; the referring-id list still gets both.
					result.put(classBswInternalBehavior.getShortName(), classBswInternalBehavior);
					if (dbReferingIds != null) {
						dbReferingIds.add(new Pair<Long, IBswInternalBehavior>(Long.valueOf(resultSet.getLong(referingIdx)), classBswInternalBehavior));
					}
				}
				resultSet.close();
			}
			if (dbLoadReferenced) {
				for (IBswInternalBehavior classBswInternalBehavior : result.values()) {
					((IPersistentEntity)classBswInternalBehavior).dbLoadReferenced();
				}
			}
		}
		catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return result;
	}

	private static IBswInternalBehavior dbClassLoadCreateClassBswInternalBehavior(TresosDB tresosDB, ResultSet result,
		List<String> attributes) throws TresosDBException {
		try {
			long dbId = result.getLong(1);
			DatabaseAccessor databaseAccessor = tresosDB.getDatabaseAccessor();
			String discriminatorValue = result.getString(2);
			Class<?> entityClass = tresosDB.getFactory().getClass(discriminatorValue);
			// The table holds rows of every internal behavior kind, so a row whose discriminator
			// maps to no class, or to a class that is not an IBswInternalBehavior, is skipped by
			// returning null; the loading loops then continue with the next row.
			if (entityClass == null || !IBswInternalBehavior.class.isAssignableFrom(entityClass)) {
				return null;
			}
			// The cache is checked before any constructor runs, so a row already loaded yields the
			// same object instead of a second copy. The key is the AbstractInternalBehavior class,
			// shared by all behavior kinds in this table.
			IBswInternalBehavior entity = (IBswInternalBehavior)databaseAccessor.getPersistentEntityCache()
					.getEntity(AbstractInternalBehavior.class, dbId);
			if (entity != null) {
				return entity;
			}
			try {
				// Without attribute definitions the entity loads itself by id through the
				// two-argument constructor. Otherwise it is filled from the current row, so the
				// cursor must still be on that row here.
				if (attributes == null) {
					Constructor<?> ctor = entityClass.getConstructor(TresosDB.class, long.class);
					entity = (IBswInternalBehavior)ctor.newInstance(tresosDB, dbId);
				} else {
					Constructor<?> ctor = entityClass.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
					entity = (IBswInternalBehavior)ctor.newInstance(tresosDB, dbId, result, attributes);
				}
				// Caching right after construction makes later lookups of the same id inside this
				// load return this instance.
				databaseAccessor.getPersistentEntityCache().addEntity((IPersistentEntity)entity);
				return entity;
			}
  		catch (Exception e) {
  			// Reflection failures are thrown rather than queued, unlike SQL errors, so a missing
  			// constructor in a subclass stops the whole load.
  			throw new IllegalStateException("Cannot access class " + entityClass.getName() + ": " + e.getMessage(), e);
  		}
		}
		catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	/**
	 * Loads without a prepared result set by passing null for both the row and the attribute
	 * names.
	 */
	@Override
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}

    // static
    /**************************************************************************/



    // persistence methods
    /**************************************************************************/

    public boolean dbLoad( ResultSet result,List<String> attributes )
      throws TresosDBException {
        // Fills the attributes from one CMN2_InternalBehavior row. If result or attributes is null, it
        // runs its own select by m_dbId. Otherwise the caller's result set must already be on the
        // row, and attributes must list the attribute columns in select order. A missing row gives false
        // with no error queued. SQL failures and a wrong discriminator give false with a queued
        // error. Only a missing id or database throws.
        if (m_dbId<0 ) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"id is not set");
        }
        if ( m_tresosDB==null ) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"TresosDB is not set");
        }
        final DatabaseAccessor l_accessor=m_tresosDB.getDatabaseAccessor();
        // Prepared statements are cached on the accessor by name and reused, so binding parameters
        // and executing them are serialized on it.
        synchronized(l_accessor) {
            boolean l_ownquery=false;
            j1:
            {
                if ( result==null || attributes==null ) {
                    l_ownquery=true;
                    PreparedStatement l_statement=l_accessor.getPreparedStatement("BswInternalBehavior_selectClassSingleAttributes");
                    S1:
                    {
                        final String[] l_ids={
                            "category",
                            "uuid",
                            "shortName",
                        };
                        try {
                            if ( l_statement==null ) {
                                l_statement=l_accessor.createPreparedStatement("BswInternalBehavior_selectClassSingleAttributes",
                                        l_accessor.createSelectRowById("CMN2_InternalBehavior","ID","InternalBehavior_Type",l_ids));
                            }
                            // The column-name list takes the place of the caller's attributes, so the
                            // index lookups below work the same for both sources.
                            attributes=Arrays.asList(l_ids);
                            l_statement.setLong(1,m_dbId);
                            result=l_accessor.executeQuery(l_statement);
                            if ( result!=null && result.next()) {
                                // Leaves the query block with the cursor on the found row. Falling
                                // through means no row has this id.
                                break j1;
                            }
                            return false;
                        }catch(SQLException l_e) {
                            // SQL and database failures are queued on m_tresosDB and reported as
                            // false rather than thrown.
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(l_e.getMessage()));
                            return false;
                        }catch(TresosDBException l_e) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(l_e.getMessage()));
                            return false;
                        }
                    }
                }
            }
            try {
                // Column 2 holds the discriminator. A row written for another type stops here with
                // INVALID_TYPE before any attribute is set.
                final String l_discriminatorvalue=result.getString(2);
                if ( !DB_DISCRIMINATOR_VALUE.equals(l_discriminatorvalue) ) {
                    m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(),Long.toString(m_dbId)));
                    return false;
                }
            }catch(SQLException l_e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(l_e.getMessage()));
                return false;
            }
            try {
                // Set for the duration of the setter calls and cleared in finally on every path,
                // so dbSave cannot run a write while values are only partly copied.
                m_dbLoop=true;
                int l_idx=3;
                S1:
                {
                    // category
                    l_idx=attributes.indexOf("category")+3;
                    // Attribute columns start at 3, after ID and discriminator, so the column is
                    // ids.indexOf(name)+3. For the own query, category is index 0 and column 3,
                    // and shortName is column 5. When the metadata reports Types.NULL, the
                    // attribute is marked invalid instead of being set.
                    if ( result.getMetaData().getColumnType(l_idx)!=Types.NULL ) {
                        setCategory(result.getString(l_idx));
                    }else {
                        setCategoryInvalid();
                    }
                }
                S2:
                {
                    // uuid
                    l_idx=attributes.indexOf("uuid")+3;
                    if ( result.getMetaData().getColumnType(l_idx)!=Types.NULL ) {
                        setUuid(result.getString(l_idx));
                    }else {
                        setUuidInvalid();
                    }
                }
                S3:
                {
                    // shortName
                    l_idx=attributes.indexOf("shortName")+3;
                    if ( result.getMetaData().getColumnType(l_idx)!=Types.NULL ) {
                        setShortName(result.getString(l_idx));
                    }else {
                        setShortNameInvalid();
                    }
                }
                // Only a result set opened here is closed; one supplied by the caller stays open
                // for the caller.
                if ( l_ownquery ) {
                    result.close();
                }
            }catch(SQLException l_e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(l_e.getMessage()));
                return false;
            }finally {
                m_dbLoop=false;
            }
            m_customAttributes=null;
            return true;
        }
    }
    /**
     * Runs every per-kind loader in the same order as the second save pass.
     */
    @Override
    public void dbLoadReferenced()
      throws TresosDBException {
        dbLoadStaticMemory(false);
        dbLoadExclusiveArea(false);
        dbLoadConstantMemory(false);
        dbLoadConstantValueMapping(false);
        dbLoadDataTypeMapping(false);
        dbLoadExclusiveAreaNestingOrder(false);
        dbLoadModeReceiverPolicy(false);
        dbLoadInternalTriggeringPoint(false);
        dbLoadEntity(false);
        dbLoadEvent(false);
        dbLoadTriggerDirectImplementation(false);
        dbLoadModeSenderPolicy(false);
        dbLoadBswModuleDescription(false);
        dbLoadPerInstanceParameter(false);
        dbLoadServiceDependency(false);
        dbLoadSchedulerNamePrefix(false);
        dbLoadReceptionPolicy(false);
        dbLoadDistinguishedPartition(false);
        dbLoadInternalTriggeringPointPolicy(false);
        dbLoadSendPolicy(false);
        dbLoadParameterPolicy(false);
        dbLoadReleasedTriggerPolicy(false);
        dbLoadExclusiveAreaPolicy(false);
        dbLoadClientPolicy(false);
        dbLoadIncludedDataTypeSet(false);
        dbLoadVariationPointProxy(false);
        dbLoadBswPerInstanceMemoryPolicy(false);
        dbLoadArTypedPerInstanceMemory(false);
        dbLoadIncludedModeDeclarationGroupSet(false);
    }
    @Override
    public void dbSave()
      throws TresosDBException {
        // Saves only when attached to a database and already persistent, which leads to the update
        // path with refs 3. An unattached or never-saved entity is ignored.
        if ( m_tresosDB!=null && m_dbId>=0 ) {
            dbSave(null,DB_SAVE_BOTH);
        }
    }
    @Override
    public void dbSave( TresosDB tresosDB )
      throws TresosDBException {
        // With refs 3, an unsaved entity is inserted with both passes. A persistent entity in this
        // database is left unchanged by the refs check in the full overload.
        dbSave(tresosDB,DB_SAVE_BOTH);
    }
    @Override
    public void dbSave( TresosDB tresosDB,int refs )
      throws TresosDBException {
        // While dbLoad copies column values into this object, m_dbLoop is true. Any save reached
        // during that time returns here without writing the partly loaded state back.
        if ( m_dbLoop ) {
            return;
        }
        // Throws only when both databases are set, they differ, and this entity already has a row.
        // An unsaved entity may be moved to the given database.
        if ( !(tresosDB==null || m_tresosDB==null || tresosDB==m_tresosDB || m_dbId<0) ) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Object is already saved to another TresosDB");
        }
        // refs is a bit set. Value 1 runs the insert and the first pass of saves, and value 2 runs
        // the second pass. At least one bit must be set, so 3 does both and 4 alone is rejected.
        if ( (refs&DB_SAVE_BOTH)==0 ) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"refs is not set");
        }
        // An entity that already has a row and is handed a database explicitly is left unchanged
        // unless refs is exactly 2. Rewriting its attributes goes through a call with a null
        // database, as dbSave() makes.
        if ( (tresosDB!=null && m_dbId>=0 && refs!=DB_SAVE_ASSOCIATIONS) ) {
            return;
        }
        // A null argument means the database this entity is already attached to. A non-null one
        // becomes its database from here on.
        if ( tresosDB==null ) {
            tresosDB=m_tresosDB;
        }else {
            m_tresosDB=tresosDB;
        }
        // The parent, when there is one, must already belong to the target database. An entity
        // without a parent passes this check.
        IEntity l_parententity=(IEntity)modelGetParent();
        if ( l_parententity!=null && l_parententity.dbGetTresosDB()!=tresosDB ) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE,"Parent element is not part of the database");
        }
        final DatabaseAccessor l_accessor=tresosDB.getDatabaseAccessor();
        // Records whether the caller already holds a transaction. If it does, this method neither
        // begins, commits nor rolls back, and its writes become part of the caller's unit of work.
        final boolean hasTransaction=l_accessor.hasTransaction();
        try {
            if ( !hasTransaction ) {
                l_accessor.beginTransaction();
            }
            // refs equal to 2 re-runs only the second pass for an entity that already has a row;
            // none of this row's columns are written. An entity that was never inserted fails with
            // code 8.
            if ( refs==DB_SAVE_ASSOCIATIONS ) {
                if ( m_dbId<0 ) {
                    throw new TresosDBException(TresosDBException.CODE_STATE,"Entity is not persistent");
                }
                dbSaveStaticMemory(DB_SAVE_ASSOCIATIONS);
                dbSaveExclusiveArea(DB_SAVE_ASSOCIATIONS);
                dbSaveConstantMemory(DB_SAVE_ASSOCIATIONS);
                dbSaveConstantValueMapping(DB_SAVE_ASSOCIATIONS);
                dbSaveDataTypeMapping(DB_SAVE_ASSOCIATIONS);
                dbSaveExclusiveAreaNestingOrder(DB_SAVE_ASSOCIATIONS);
                dbSaveModeReceiverPolicy(DB_SAVE_ASSOCIATIONS);
                dbSaveInternalTriggeringPoint(DB_SAVE_ASSOCIATIONS);
                dbSaveEntity(DB_SAVE_ASSOCIATIONS);
                dbSaveEvent(DB_SAVE_ASSOCIATIONS);
                dbSaveTriggerDirectImplementation(DB_SAVE_ASSOCIATIONS);
                dbSaveModeSenderPolicy(DB_SAVE_ASSOCIATIONS);
                dbSaveBswModuleDescription(DB_SAVE_ASSOCIATIONS);
                dbSavePerInstanceParameter(DB_SAVE_ASSOCIATIONS);
                dbSaveServiceDependency(DB_SAVE_ASSOCIATIONS);
                dbSaveSchedulerNamePrefix(DB_SAVE_ASSOCIATIONS);
                dbSaveReceptionPolicy(DB_SAVE_ASSOCIATIONS);
                dbSaveDistinguishedPartition(DB_SAVE_ASSOCIATIONS);
                dbSaveInternalTriggeringPointPolicy(DB_SAVE_ASSOCIATIONS);
                dbSaveSendPolicy(DB_SAVE_ASSOCIATIONS);
                dbSaveParameterPolicy(DB_SAVE_ASSOCIATIONS);
                dbSaveReleasedTriggerPolicy(DB_SAVE_ASSOCIATIONS);
                dbSaveExclusiveAreaPolicy(DB_SAVE_ASSOCIATIONS);
                dbSaveClientPolicy(DB_SAVE_ASSOCIATIONS);
                dbSaveIncludedDataTypeSet(DB_SAVE_ASSOCIATIONS);
                dbSaveVariationPointProxy(DB_SAVE_ASSOCIATIONS);
                dbSaveBswPerInstanceMemoryPolicy(DB_SAVE_ASSOCIATIONS);
                dbSaveArTypedPerInstanceMemory(DB_SAVE_ASSOCIATIONS);
                dbSaveIncludedModeDeclarationGroupSet(DB_SAVE_ASSOCIATIONS);
            }else if ( m_dbId<0 ) {
                S11:
                {
                    PreparedStatement l_statement=l_accessor.getPreparedStatement("BswInternalBehavior_insertSingleAttributes");
                    S1:
                    {
                        try {
                            if ( l_statement==null ) {
                                final int l_size=3;
                                String[] l_originals=new String[l_size];
                                l_originals[0]="category";
                                l_originals[1]="uuid";
                                l_originals[2]="shortName";
                                l_statement=l_accessor.createPreparedStatement("BswInternalBehavior_insertSingleAttributes",
                                        l_accessor.createInsertRow("CMN2_InternalBehavior","InternalBehavior_Type",l_originals));
                            }
                            // Parameter 1 is the type discriminator, and parameters 2 to 4 are
                            // category, uuid and shortName in the order of l_originals. Invalid
                            // attributes are stored as SQL NULL, which dbLoad turns back into the
                            // invalid state.
                            l_statement.setString(1,DB_DISCRIMINATOR_VALUE);
                            int l_index=2;
                            S2:
                            {
                                // category
                                if ( isCategoryValid() ) {
                                    l_statement.setString(l_index,getCategory());
                                }else {
                                    l_statement.setNull(l_index,Types.VARCHAR);
                                }
                                l_index++;
                            }
                            S3:
                            {
                                // uuid
                                if ( isUuidValid() ) {
                                    l_statement.setString(l_index,getUuid());
                                }else {
                                    l_statement.setNull(l_index,Types.VARCHAR);
                                }
                                l_index++;
                            }
                            S4:
                            {
                                // shortName
                                if ( isShortNameValid() ) {
                                    l_statement.setString(l_index,getShortName());
                                }else {
                                    l_statement.setNull(l_index,Types.VARCHAR);
                                }
                            }
                            // Exactly one row must be inserted. Otherwise the error is queued,
                            // m_dbId stays -1, and a transaction opened here is rolled back in the
                            // finally block.
                            if ( l_accessor.executeUpdate(l_statement)!=1 ) {
                                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "+getClass().getSimpleName()+" to database"));
                                return;
                            }
                            // The generated id is taken right after the insert. Custom attributes,
                            // the cache entry and both save passes all run after this point, so
                            // none of them sees an id of -1.
                            m_dbId=l_accessor.queryId();
                            break S1;
                        }catch(TresosDBException l_e) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(l_e.getMessage()));
                            return;
                        }
                    }
                }
                // save custom attributes
                dbSaveCustomAttributes();
                // add entity to cache
                l_accessor.getPersistentEntityCache().addEntity(this);
                // First pass over the collections. ConstantValueMapping, DataTypeMapping and
                // BswModuleDescription are not in this list and are only written in the second
                // pass below.
                dbSaveStaticMemory(DB_SAVE_ENTITY);
                dbSaveExclusiveArea(DB_SAVE_ENTITY);
                dbSaveConstantMemory(DB_SAVE_ENTITY);
                dbSaveExclusiveAreaNestingOrder(DB_SAVE_ENTITY);
                dbSaveModeReceiverPolicy(DB_SAVE_ENTITY);
                dbSaveInternalTriggeringPoint(DB_SAVE_ENTITY);
                dbSaveEntity(DB_SAVE_ENTITY);
                dbSaveEvent(DB_SAVE_ENTITY);
                dbSaveTriggerDirectImplementation(DB_SAVE_ENTITY);
                dbSaveModeSenderPolicy(DB_SAVE_ENTITY);
                dbSavePerInstanceParameter(DB_SAVE_ENTITY);
                dbSaveServiceDependency(DB_SAVE_ENTITY);
                dbSaveSchedulerNamePrefix(DB_SAVE_ENTITY);
                dbSaveReceptionPolicy(DB_SAVE_ENTITY);
                dbSaveDistinguishedPartition(DB_SAVE_ENTITY);
                dbSaveInternalTriggeringPointPolicy(DB_SAVE_ENTITY);
                dbSaveSendPolicy(DB_SAVE_ENTITY);
                dbSaveParameterPolicy(DB_SAVE_ENTITY);
                dbSaveReleasedTriggerPolicy(DB_SAVE_ENTITY);
                dbSaveExclusiveAreaPolicy(DB_SAVE_ENTITY);
                dbSaveClientPolicy(DB_SAVE_ENTITY);
                dbSaveIncludedDataTypeSet(DB_SAVE_ENTITY);
                dbSaveVariationPointProxy(DB_SAVE_ENTITY);
                dbSaveBswPerInstanceMemoryPolicy(DB_SAVE_ENTITY);
                dbSaveArTypedPerInstanceMemory(DB_SAVE_ENTITY);
                dbSaveIncludedModeDeclarationGroupSet(DB_SAVE_ENTITY);
                // The second pass runs only when bit 2 is set. With refs 1 these saves wait for a
                // later dbSave(db,DB_SAVE_ASSOCIATIONS) on the now persistent entity.
                if ( (refs&DB_SAVE_ASSOCIATIONS)!=0 ) {
                    dbSaveStaticMemory(DB_SAVE_ASSOCIATIONS);
                    dbSaveExclusiveArea(DB_SAVE_ASSOCIATIONS);
                    dbSaveConstantMemory(DB_SAVE_ASSOCIATIONS);
                    dbSaveConstantValueMapping(DB_SAVE_ASSOCIATIONS);
                    dbSaveDataTypeMapping(DB_SAVE_ASSOCIATIONS);
                    dbSaveExclusiveAreaNestingOrder(DB_SAVE_ASSOCIATIONS);
                    dbSaveModeReceiverPolicy(DB_SAVE_ASSOCIATIONS);
                    dbSaveInternalTriggeringPoint(DB_SAVE_ASSOCIATIONS);
                    dbSaveEntity(DB_SAVE_ASSOCIATIONS);
                    dbSaveEvent(DB_SAVE_ASSOCIATIONS);
                    dbSaveTriggerDirectImplementation(DB_SAVE_ASSOCIATIONS);
                    dbSaveModeSenderPolicy(DB_SAVE_ASSOCIATIONS);
                    dbSaveBswModuleDescription(DB_SAVE_ASSOCIATIONS);
                    dbSavePerInstanceParameter(DB_SAVE_ASSOCIATIONS);
                    dbSaveServiceDependency(DB_SAVE_ASSOCIATIONS);
                    dbSaveSchedulerNamePrefix(DB_SAVE_ASSOCIATIONS);
                    dbSaveReceptionPolicy(DB_SAVE_ASSOCIATIONS);
                    dbSaveDistinguishedPartition(DB_SAVE_ASSOCIATIONS);
                    dbSaveInternalTriggeringPointPolicy(DB_SAVE_ASSOCIATIONS);
                    dbSaveSendPolicy(DB_SAVE_ASSOCIATIONS);
                    dbSaveParameterPolicy(DB_SAVE_ASSOCIATIONS);
                    dbSaveReleasedTriggerPolicy(DB_SAVE_ASSOCIATIONS);
                    dbSaveExclusiveAreaPolicy(DB_SAVE_ASSOCIATIONS);
                    dbSaveClientPolicy(DB_SAVE_ASSOCIATIONS);
                    dbSaveIncludedDataTypeSet(DB_SAVE_ASSOCIATIONS);
                    dbSaveVariationPointProxy(DB_SAVE_ASSOCIATIONS);
                    dbSaveBswPerInstanceMemoryPolicy(DB_SAVE_ASSOCIATIONS);
                    dbSaveArTypedPerInstanceMemory(DB_SAVE_ASSOCIATIONS);
                    dbSaveIncludedModeDeclarationGroupSet(DB_SAVE_ASSOCIATIONS);
                }
            }else {
                // The update path rewrites only the discriminator and the three attributes; no
                // child or reference saves run here.
                S12:
                {
                    PreparedStatement l_statement=l_accessor.getPreparedStatement("BswInternalBehavior_updateSingleAttributes");
                    try {
                        S11:
                        {
                            if ( l_statement==null ) {
                                final int l_size=3;
                                String[] l_originals=new String[l_size];
                                l_originals[0]="category";
                                l_originals[1]="uuid";
                                l_originals[2]="shortName";
                                l_statement=l_accessor.createPreparedStatement("BswInternalBehavior_updateSingleAttributes",
                                        l_accessor.createUpdateRow("CMN2_InternalBehavior","ID","InternalBehavior_Type",l_originals));
                            }
                            l_statement.setString(1,DB_DISCRIMINATOR_VALUE);
                            int l_index=2;
                            S2:
                            {
                                // category
                                if ( isCategoryValid() ) {
                                    l_statement.setString(l_index,getCategory());
                                }else {
                                    l_statement.setNull(l_index,Types.VARCHAR);
                                }
                                l_index++;
                            }
                            S3:
                            {
                                // uuid
                                if ( isUuidValid() ) {
                                    l_statement.setString(l_index,getUuid());
                                }else {
                                    l_statement.setNull(l_index,Types.VARCHAR);
                                }
                                l_index++;
                            }
                            S4:
                            {
                                // shortName
                                if ( isShortNameValid() ) {
                                    l_statement.setString(l_index,getShortName());
                                }else {
                                    l_statement.setNull(l_index,Types.VARCHAR);
                                }
                                l_index++;
                            }
                            // After the three attributes l_index is 5, the placeholder for the row
                            // id that selects the row to update.
                            l_statement.setLong(l_index,m_dbId);
                            if ( l_accessor.executeUpdate(l_statement)!=1 ) {
                                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "+m_dbId+" of CMN2_InternalBehavior"));
                                return;
                            }
                            break S12;
                        }
                    }catch(TresosDBException l_e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(l_e.getMessage()));
                        return;
                    }
                }
            }
            if ( !hasTransaction ) {
                l_accessor.commitTransaction();
            }
        }catch(SQLException l_e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(l_e.getMessage()));
        }finally {
            // Only a transaction opened by this call is rolled back. Every early return after a
            // queued error skips the commit above, so when there is no outer transaction those
            // paths discard the partial insert or update. An outer transaction is left to its
            // owner.
            if ( !hasTransaction && l_accessor.hasTransaction() ) {
                l_accessor.rollbackTransaction();
            }
        }
    }
    /**
     * Deletes this row after unsetting all contents. Does nothing for a non-persistent entity.
     * Failures are queued, not thrown. Afterwards the object has no database and id -1, so
     * dbIsPersistent is false and a later save inserts a new row.
     */
    @Override
    public void dbDelete()
      throws TresosDBException {
        if ( !dbIsPersistent() ) {
            return;
        }
        // All contents are unset before this object's own row is deleted.
        unsetAllStaticMemory();
        unsetAllExclusiveArea();
        unsetAllConstantMemory();
        unsetAllExclusiveAreaNestingOrder();
        unsetAllModeReceiverPolicy();
        unsetAllInternalTriggeringPoint();
        unsetAllEntity();
        unsetAllEvent();
        unsetAllTriggerDirectImplementation();
        unsetAllModeSenderPolicy();
        unsetAllPerInstanceParameter();
        unsetAllServiceDependency();
        unsetAllSchedulerNamePrefix();
        unsetAllReceptionPolicy();
        unsetAllDistinguishedPartition();
        unsetAllInternalTriggeringPointPolicy();
        unsetAllSendPolicy();
        unsetAllParameterPolicy();
        unsetAllReleasedTriggerPolicy();
        unsetAllExclusiveAreaPolicy();
        unsetAllClientPolicy();
        unsetAllIncludedDataTypeSet();
        unsetAllVariationPointProxy();
        unsetAllBswPerInstanceMemoryPolicy();
        unsetAllArTypedPerInstanceMemory();
        unsetAllIncludedModeDeclarationGroupSet();
        // ConstantValueMapping, DataTypeMapping and BswModuleDescription, which the insert writes
        // only in the second pass, are unset after all other kinds.
        unsetAllConstantValueMapping();
        unsetAllDataTypeMapping();
        unsetAllBswModuleDescription();
        // Unsetting the parent may already have deleted this entity.
        if ( !dbIsPersistent() ) {
            return;
        }
        // delete custom attributes
        dbDeleteCustomAttributes();
        // The accessor is fetched before the transaction so that it can still be used for the
        // cache removal after the database link is cleared below.
        final DatabaseAccessor l_accessor=m_tresosDB.getDatabaseAccessor();
        final boolean hasTransaction=l_accessor.hasTransaction();
        try {
            if ( !hasTransaction ) {
                l_accessor.beginTransaction();
            }
            try {
                PreparedStatement l_statement=l_accessor.getPreparedStatement("BswInternalBehavior_removeSingleAttributes");
                S11:
                {
                    if ( l_statement==null ) {
                        PreparedStatement l_query=l_accessor.deleteRowById("CMN2_InternalBehavior","ID");
                        l_statement=l_accessor.createPreparedStatement("BswInternalBehavior_removeSingleAttributes",l_query);
                    }
                    l_statement.setLong(1,m_dbId);
                    l_accessor.executeUpdate(l_statement);
                }
            }catch(TresosDBException l_e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(l_e.getMessage()));
            }
            if ( !hasTransaction ) {
                l_accessor.commitTransaction();
            }
        }catch(SQLException l_e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(l_e.getMessage()));
        }finally {
            if ( !hasTransaction && l_accessor.hasTransaction() ) {
                l_accessor.rollbackTransaction();
            }
        }
        // remove entity from cache
        l_accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB=null;
        m_dbId=-1;
    }
    @Override
    public ITresosDBFactory dbGetFactory() {
        return TresosDBFactory.getInstance();
    }


    // class attributes
    /**************************************************************************/

    /** Field with reference to BswModuleDescription */
    private IBswModuleDescription m_bswModuleDescription=null;

	/**
	 * Setter method replacing all mode receiver policys. Please use set||get(),
	 * add(), remove(), contains() instead.
	 *
	 * @param modeReceiverPolicys the value to set
	 */
	protected void setModeReceiverPolicys_(Set<IBswModeReceiverPolicy> modeReceiverPolicys)
	{
		// All current policies are removed before the new ones are added. A null argument only
		// empties the property.
		Set<? extends IBswModeReceiverPolicy> entities = getModeReceiverPolicys();
		if (entities != null)
		{
			for (IBswModeReceiverPolicy entity : new ArrayList<IBswModeReceiverPolicy>(entities))
			{
				removeModeReceiverPolicy(entity);
			}
		}
		if (modeReceiverPolicys != null)
		{
			for (IBswModeReceiverPolicy entity : modeReceiverPolicys)
			{
				addModeReceiverPolicy(entity);
			}
		}
	}

	/**
	 * Getter method returning the raw set of mode receiver policys. Please use set||get(),
	 * add(), remove(), contains() instead.
	 */
	protected LinkedHashSet<BswModeReceiverPolicy> getModeReceiverPolicys_()
	{
		// Loading first guarantees a non-null set. The cast is unchecked and relies on every
		// element being a BswModeReceiverPolicy.
		dbLoadModeReceiverPolicy(false);
		Object result = m_modeReceiverPolicys;
		return (LinkedHashSet) result;
	}

	/**
	 * Add a given mode receiver policy to the receiver policies of this receiver.
	 *
	 * @param modeReceiverPolicy
	 * @throws TresosDBException
	 */
	@Override
	public void addModeReceiverPolicy(IBswModeReceiverPolicy modeReceiverPolicy) throws TresosDBException
	{
		Assert.assertNotNull("modeReceiverPolicy", modeReceiverPolicy);

		dbLoadModeReceiverPolicy(false);

		if (m_modeReceiverPolicys.contains(modeReceiverPolicy))
		{
			// nothing to do
			return;
		}
		checkAddModeReceiverPolicy(modeReceiverPolicy);
		((BswModeReceiverPolicy) modeReceiverPolicy).nonRecursiveSetBswInternalBehavior(this);
	}

	/**
	 * Add mode receiver policy, but do not reset opposite edge (that is, do not invoke nonRecursiveSetBswInternalBehavior on modeReceiverPolicy)
	 *
	 * @param modeReceiverPolicy mode receiver policy to add
	 * @throws TresosDBException if checks fail
	 */
	public void nonRecursiveAddModeReceiverPolicy(IBswModeReceiverPolicy modeReceiverPolicy) throws TresosDBException
	{
		// No null, duplicate or ownership checks are made here; those belong to
		// addModeReceiverPolicy. A duplicate is harmless because the set ignores it and the
		// database write is skipped for linked policies.
		dbLoadModeReceiverPolicy(false);
		m_modeReceiverPolicys.add(modeReceiverPolicy);
		dbSetModeReceiverPolicy(modeReceiverPolicy);
		clearShortNameCache();
	}

	/**
	 * Checks if the add operation for the given entity is allowed.
	 *
	 * @param modeReceiverPolicy the entity to add
	 * @throws TresosDBException if the given entity is not acceptable
	 */
	private void checkAddModeReceiverPolicy(IBswModeReceiverPolicy modeReceiverPolicy) throws TresosDBException
	{
		// Null passes silently; the public callers reject null before calling this.
		if (modeReceiverPolicy == null)
		{
			return;
		}
		IClassEntity parent = ((IClassEntity) modeReceiverPolicy).modelGetParent();

		// A child that belongs to a TresosDB but has no parent is a root entity and cannot be
		// attached.
		if ((modeReceiverPolicy.dbGetTresosDB() != null) && (parent == null))
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		// Only enforced when both sides belong to a TresosDB; an entity outside any database
		// passes.
		if ((dbGetTresosDB() != null) && (modeReceiverPolicy.dbGetTresosDB() != null)
				&& (dbGetTresosDB() != modeReceiverPolicy.dbGetTresosDB()))
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
		if (modeReceiverPolicy instanceof IIdentifiableClassEntity)
		{
			checkAddNewShortNameChild((IIdentifiableClassEntity) modeReceiverPolicy);
		}
	}

	/**
	 * Remove a given mode receiver policy from the receiver policies of this receiver.
	 *
	 * @param modeReceiverPolicy
	 * @throws TresosDBException
	 */
	@Override
	public void removeModeReceiverPolicy(IBswModeReceiverPolicy modeReceiverPolicy) throws TresosDBException
	{
		Assert.assertNotNull("modeReceiverPolicy", modeReceiverPolicy);

		dbLoadModeReceiverPolicy(false);

		if (!m_modeReceiverPolicys.contains(modeReceiverPolicy))
		{
			// nothing to remove
			return;
		}
		// Order of removal: first the set, then the policy's back-reference, then the database
		// link, and last the short-name cache.
		m_modeReceiverPolicys.remove(modeReceiverPolicy);
		modeReceiverPolicy.setBswInternalBehavior(null);
		dbUnsetModeReceiverPolicy(modeReceiverPolicy);
		clearShortNameCache();
	}

	/**
	 * Remove mode receiver policy, but do not reset edge beyond (that is, do not invoke nonRecursiveSetBswInternalBehavior(null) on modeReceiverPolicy)
	 *
	 * @param modeReceiverPolicy mode receiver policy to remove
	 * @throws TresosDBException if checks fail
	 */
	public void nonRecursiveRemoveModeReceiverPolicy(IBswModeReceiverPolicy modeReceiverPolicy) throws TresosDBException
	{
		Assert.assertNotNull("modeReceiverPolicy", modeReceiverPolicy);

		dbLoadModeReceiverPolicy(false);

		if (!m_modeReceiverPolicys.contains(modeReceiverPolicy))
		{
			// nothing to remove
			return;
		}
		m_modeReceiverPolicys.remove(modeReceiverPolicy);
		dbUnsetModeReceiverPolicy(modeReceiverPolicy);
		clearShortNameCache();
	}

	/**
	 * Remove all mode receiver policys from this mode receiver.
	 *
	 * @throws TresosDBException
	 */
	protected void unsetAllModeReceiverPolicy() throws TresosDBException
	{
		dbLoadModeReceiverPolicy(false);

		if (m_modeReceiverPolicys == null)
		{
			// nothing to do
			return;
		}
		// The loop runs over a copy, so changes to the set made while unlinking cannot break
		// iteration. The set is cleared only after every policy was unlinked.
		for (IBswModeReceiverPolicy modeReceiverPolicy : new ArrayList<IBswModeReceiverPolicy>(m_modeReceiverPolicys))
		{
			modeReceiverPolicy.setBswInternalBehavior(null);
			dbUnsetModeReceiverPolicy(modeReceiverPolicy);
		}
		m_modeReceiverPolicys.clear();
		clearShortNameCache();
	}

	/**
	 * Get the mode receiver policys of this mode receiver.
	 *
	 * @throws TresosDBException
	 */
	@Override
	public Set<? extends IBswModeReceiverPolicy> getModeReceiverPolicys() throws TresosDBException
	{
		dbLoadModeReceiverPolicy(false);

		// A read-only view that reflects later changes; changes go through add and remove.
		return Collections.unmodifiableSet(m_modeReceiverPolicys);
	}

	/**
	 * Returns true if the property modeReceiverPolicy is optional.
	 */
	@Override
	public boolean isModeReceiverPolicyOptional()
	{
		return true;
	}

	/**
	 * Sets this objects entity id inside the target entity.
	 *
	 * @param modeReceiverPolicy the target
	 */
	private void dbSetModeReceiverPolicy(IBswModeReceiverPolicy modeReceiverPolicy) throws TresosDBException
	{
		// With reference flag 3, a target that is already persistent is not saved again; only flag
		// 2 saves it again.
		dbSetModeReceiverPolicy(modeReceiverPolicy, DB_SAVE_BOTH);
	}

	/**
	 * A set storing the modeReceiverPolicys that already have this object set as their parent.
	 */
	private HashSet<IBswModeReceiverPolicy> m_dbIsSetModeReceiverPolicys = new HashSet<IBswModeReceiverPolicy>(4);

	/**
	 * Sets this objects entity id inside the target entity.
	 * An already persistent target is saved again if ref is 2.
	 *
	 * @param modeReceiverPolicy the target
	 * @param ref the reference flag
	 */
	private void dbSetModeReceiverPolicy(IBswModeReceiverPolicy modeReceiverPolicy, int ref) throws TresosDBException
	{
		// While this owner is not persistent, nothing is written. dbSaveModeReceiverPolicy writes
		// the links once the owner has been saved.
		if (!dbIsPersistent())
		{
			return;
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		// All statements of one database share the accessor, so its monitor serializes their use.
		synchronized (accessor)
		{

			if (!modeReceiverPolicy.dbIsPersistent())
			{
				((IPersistentEntity) modeReceiverPolicy).dbSave(m_tresosDB, ref);
			} else
			{
				if ((ref == DB_SAVE_ASSOCIATIONS))
				{
					((IPersistentEntity) modeReceiverPolicy).dbSave(m_tresosDB, ref);
				}
			}
			// Policies already linked to this owner are skipped, so saving again only persists the
			// target and issues no second update. The target is saved above first so that it has
			// an id for the update.
			if (m_dbIsSetModeReceiverPolicys.contains(modeReceiverPolicy))
			{
				return;
			}
			long otherId = modeReceiverPolicy.dbGetId();

			PreparedStatement query = accessor.getPreparedStatement("BswInternalBehavior_dbSetModeReceiverPolicy");
			try
			{
				if (query == null)
				{
					// The update statement is built once and cached under its name. Parameter 1 is
					// the owner id column written below and parameter 2 is the policy row ID.
					query = accessor.createPreparedStatement("BswInternalBehavior_dbSetModeReceiverPolicy", accessor.createUpdateRow("BSW2_BswModeReceiverPolicy", "ID", null, new String[]
					{ "BswModeReceiverPolicy_BswInternalBehavior_ID" }));

				}
				query.setLong(1, m_dbId);
				query.setLong(2, otherId);
				dbExecuteUpdate(query);
				// The policy is recorded only after a successful update. Errors are queued instead
				// of thrown, so after a failure the policy stays unrecorded and a later call tries
				// the update again.
				m_dbIsSetModeReceiverPolicys.add(modeReceiverPolicy);
			} catch (SQLException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			} catch (TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}

	/**
	 * Unsets this objects entity id inside the target entity.
	 *
	 * @param modeReceiverPolicy the target
	 */
	private void dbUnsetModeReceiverPolicy(IBswModeReceiverPolicy modeReceiverPolicy)
	{
		// If either side is not persistent or the link was never written, there is no row to
		// clear, and only the in-memory record is dropped.
		if (!dbIsPersistent() || !modeReceiverPolicy.dbIsPersistent() || !m_dbIsSetModeReceiverPolicys.contains(modeReceiverPolicy))
		{
			m_dbIsSetModeReceiverPolicys.remove(modeReceiverPolicy);
			return;
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor)
		{
			long otherId = modeReceiverPolicy.dbGetId();

			PreparedStatement query = accessor.getPreparedStatement("BswInternalBehavior_dbSetModeReceiverPolicy");
			try
			{
				if (query == null)
				{
					query = accessor.createPreparedStatement("BswInternalBehavior_dbSetModeReceiverPolicy", accessor.createUpdateRow("BSW2_BswModeReceiverPolicy", "ID", null, new String[]
					{ "BswModeReceiverPolicy_BswInternalBehavior_ID" }));

				}

				// This reuses the statement of dbSetModeReceiverPolicy. Binding NULL as the owner
				// id clears the policy's link to this behavior.
				query.setNull(1, Types.INTEGER);

				query.setLong(2, otherId);
				dbExecuteUpdate(query);
			} catch (SQLException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			} catch (TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
		// The record is dropped even when the update failed and only an error was queued.
		m_dbIsSetModeReceiverPolicys.remove(modeReceiverPolicy);
	}

	/**
	 * Loads the referenced modeReceiverPolicys from the database.
	 *
	 * @param recurse true, if the value of this property should be really reloaded from the database.
	 */
	protected void dbLoadModeReceiverPolicy(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{
				// The loaded flag 23 is kept per entity type, not per instance: the first load of
				// this property fills the policy sets of every cached BswInternalBehavior at once,
				// and later calls without recurse return here.
				if (cache.isLoaded(dbGetType(), 23))
				{
					if (!recurse)
					{
						if (m_modeReceiverPolicys == null)
						{
							m_modeReceiverPolicys = new LinkedHashSet<IBswModeReceiverPolicy>();
						}
						return;
					} else
					{
						// reload, i.e. recreate set
						m_modeReceiverPolicys = null;
					}
				}
				List<String> dbLoadAttributesModeReceiverPolicy = Arrays.asList(new String[]
				{ "supportsAsynchronousModeSwitch", "enhancedModeApi", });

				PreparedStatement query = accessor.getPreparedStatement("BswInternalBehavior_dbLoadModeReceiverPolicy");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("BswInternalBehavior_dbLoadModeReceiverPolicy", accessor.createSelectRow("BSW2_BswModeReceiverPolicy", "ID", null, "BswModeReceiverPolicy_BswInternalBehavior_ID", dbLoadAttributesModeReceiverPolicy.toArray(new String[dbLoadAttributesModeReceiverPolicy
								.size()])));

					}
					List<Pair<Long, IBswModeReceiverPolicy>> referencedIds = new ArrayList<Pair<Long, IBswModeReceiverPolicy>>();

					BswModeReceiverPolicy.dbClassLoadBswModeReceiverPolicy(m_tresosDB, query, dbLoadAttributesModeReceiverPolicy, recurse, referencedIds);

					boolean isDbClassLoadBswInternalBehavior = false;
					for (Pair<Long, IBswModeReceiverPolicy> referencedId : referencedIds)
					{
						long id = referencedId.getFirst();

						// Each loaded policy row is handed to its owning behavior in the cache. If
						// the owner is not cached, all BswInternalBehavior entities are
						// class-loaded at most once per call, guarded by the flag, and the lookup
						// is retried. Owners still missing are skipped.
						IBswInternalBehavior other = (IBswInternalBehavior) cache.getEntity(dbGetType(), id);
						if ((other == null) && !isDbClassLoadBswInternalBehavior)
						{
							dbClassLoadBswInternalBehavior(m_tresosDB, false);
							isDbClassLoadBswInternalBehavior = true;
							other = (IBswInternalBehavior) cache.getEntity(dbGetType(), id);
						}
						if (other instanceof BswInternalBehavior)
						{
							if (((BswInternalBehavior) other).m_modeReceiverPolicys == null)
							{
								((BswInternalBehavior) other).m_modeReceiverPolicys = new LinkedHashSet<IBswModeReceiverPolicy>();
							}
							((BswInternalBehavior) other).m_modeReceiverPolicys.add(referencedId.getLast());

							((BswInternalBehavior) other).m_dbIsSetModeReceiverPolicys.add(referencedId.getLast());
						}
					}
					// The type is marked loaded only after every row was distributed. On a
					// TresosDBException the flag stays unset, so the next call loads again.
					cache.setLoaded(dbGetType(), 23);
					clearShortNameCache();
				} catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// The set is non-null after any call, even for a non-persistent entity or after a failed
		// load, so callers may dereference m_modeReceiverPolicys directly.
		synchronized (this)
		{
			if (m_modeReceiverPolicys == null)
			{
				m_modeReceiverPolicys = new LinkedHashSet<IBswModeReceiverPolicy>();
			}
		}
	}

	/**
	 * Stores the referenced modeReceiverPolicys if we want to store related entities.
	 *
	 * @param ref the reference mode flag
	 */
	protected void dbSaveModeReceiverPolicy(int ref) throws TresosDBException
	{
		// A persistent owner writes each link with the given reference flag. Without a loaded set,
		// it starts with an empty one instead of loading.
		if (dbIsPersistent())
		{
			if (m_modeReceiverPolicys != null)
			{
				for (IBswModeReceiverPolicy o : m_modeReceiverPolicys)
				{
					dbSetModeReceiverPolicy(o, ref);
				}
			} else
			{
				m_modeReceiverPolicys = new LinkedHashSet<IBswModeReceiverPolicy>();
			}
		}
	}

	/** The member variable of type LinkedHashMap<String, IBswInternalTriggeringPoint> for the internalTriggeringPoint property.
	 */





	/** Setter method replacing all internal triggering points. Please use set||get(),
	 * add(), remove(), contains() instead.
	 *
	 * @param internalTriggeringPoints the value to set
	 */
	protected void setInternalTriggeringPoints_(Map<String, IBswInternalTriggeringPoint> internalTriggeringPoints)
	{
		// Every current child is removed first, then the given map's values are added. Their short
		// names, not the map keys, decide where they are stored.
		Map<String, ? extends IBswInternalTriggeringPoint> entities = getInternalTriggeringPoints();
		if (entities != null)
		{
			for (IBswInternalTriggeringPoint entity : new ArrayList<IBswInternalTriggeringPoint>(entities.values()))
			{
				removeInternalTriggeringPoint(entity);
			}
		}
		if (internalTriggeringPoints != null)
		{
			for (IBswInternalTriggeringPoint entity : internalTriggeringPoints.values())
			{
				addInternalTriggeringPoint(entity);
			}
		}
	}

	/** Getter method returning the raw map of internal triggering points. Please use set||get(),
	 * add(), remove(), contains() instead.
	 */
	protected LinkedHashMap<String, BswInternalTriggeringPoint> getInternalTriggeringPoints_()
	{
		dbLoadInternalTriggeringPoint(false);
		Object result = m_internalTriggeringPoints;
		return (LinkedHashMap) result;
	}

	/**
	 * Add given internal triggering point to this.
	 *
	 * @param internalTriggeringPoint
	 * @throws TresosDBException
	 */
	@Override
	public void addInternalTriggeringPoint(IBswInternalTriggeringPoint internalTriggeringPoint) throws TresosDBException
	{
		Assert.assertNotNull("internalTriggeringPoint", internalTriggeringPoint);
		// The short name is the map key, so it must be present and non-empty before any lookup.
		Assert.assertNotEmpty("internalTriggeringPoint.getShortName()", internalTriggeringPoint.getShortName());

		dbLoadInternalTriggeringPoint(false);

		// The same object under its short name is a no-op. A different object with that short name
		// fails with code 1 and the path of the existing child.
		if (m_internalTriggeringPoints.containsKey(internalTriggeringPoint.getShortName()))
		{
			if (m_internalTriggeringPoints.get(internalTriggeringPoint.getShortName()) == internalTriggeringPoint)
			{
				// nothing to do
				return;
			} else
			{
				IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity) m_internalTriggeringPoints.get(internalTriggeringPoint.getShortName());
				throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with the short name " + internalTriggeringPoint.getShortName() + " already exists in " + iIdentifiableClassEntity.modelGetAsPath());
			}
		}
		checkAddInternalTriggeringPoint(internalTriggeringPoint);
		((BswInternalTriggeringPoint) internalTriggeringPoint).nonRecursiveSetBswInternalBehavior(this);
	}

	/**
	 * Add internal triggering point, but do not reset opposite edge
	 * (that is, do not invoke nonRecursiveSetBswInternalBehavior on internalTriggeringPoint)
	 *
	 * @param internalTriggeringPoint internal triggering point to add
	 * @throws TresosDBException if checks fail
	 */
	public void nonRecursiveAddInternalTriggeringPoint(IBswInternalTriggeringPoint internalTriggeringPoint) throws TresosDBException
	{
		dbLoadInternalTriggeringPoint(false);
		// put replaces any child already stored under the same short name, without unlinking it.
		m_internalTriggeringPoints.put(internalTriggeringPoint.getShortName(), internalTriggeringPoint);
		dbSetInternalTriggeringPoint(internalTriggeringPoint);
		clearShortNameCache();
	}

	/**
	 * Checks if the add operation for the given entity is allowed.
	 *
	 * @param internalTriggeringPoint The entity to check.
	 * @throws TresosDBException if the given entity is not acceptable.
	 */
	private void checkAddInternalTriggeringPoint(IBswInternalTriggeringPoint internalTriggeringPoint) throws TresosDBException
	{
		if (internalTriggeringPoint == null)
		{
			return;
		}
		IClassEntity parent = ((IClassEntity) internalTriggeringPoint).modelGetParent();

		if ((internalTriggeringPoint.dbGetTresosDB() != null) && (parent == null))
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		if ((dbGetTresosDB() != null) && (internalTriggeringPoint.dbGetTresosDB() != null)
				&& (dbGetTresosDB() != internalTriggeringPoint.dbGetTresosDB()))
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
		if (internalTriggeringPoint instanceof IIdentifiableClassEntity)
		{
			checkAddNewShortNameChild((IIdentifiableClassEntity) internalTriggeringPoint);
		}
	}

	/**
	 * Remove given internal triggering point from this.
	 *
	 * @param internalTriggeringPoint
	 * @throws TresosDBException
	 */
	@Override
	public void removeInternalTriggeringPoint(IBswInternalTriggeringPoint internalTriggeringPoint) throws TresosDBException
	{
		Assert.assertNotNull("internalTriggeringPoint", internalTriggeringPoint);
		Assert.assertNotEmpty("internalTriggeringPoint.getShortName()", internalTriggeringPoint.getShortName());
		dbLoadInternalTriggeringPoint(false);
		// The lookup uses only the short name, so whichever child is stored under that name is
		// removed.
		if (m_internalTriggeringPoints.containsKey(internalTriggeringPoint.getShortName()))
		{
			m_internalTriggeringPoints.remove(internalTriggeringPoint.getShortName());
			internalTriggeringPoint.setBswInternalBehavior(null);
			dbUnsetInternalTriggeringPoint(internalTriggeringPoint);
			clearShortNameCache();
		}
	}

	/**
	 * Remove internal triggering point, but do not reset edge beyond
	 * (that is, do not invoke nonRecursiveSetBswInternalBehavior(null) on internalTriggeringPoint)
	 *
	 * @param internalTriggeringPoint internal triggering point to remove
	 * @throws TresosDBException if checks fail
	 */
	public void nonRecursiveRemoveInternalTriggeringPoint(IBswInternalTriggeringPoint internalTriggeringPoint) throws TresosDBException
	{
		Assert.assertNotNull("internalTriggeringPoint", internalTriggeringPoint);
		Assert.assertNotEmpty("internalTriggeringPoint.getShortName()", internalTriggeringPoint.getShortName());
		dbLoadInternalTriggeringPoint(false);
		if (m_internalTriggeringPoints.containsKey(internalTriggeringPoint.getShortName()))
		{
			m_internalTriggeringPoints.remove(internalTriggeringPoint.getShortName());
			dbUnsetInternalTriggeringPoint(internalTriggeringPoint);
			clearShortNameCache();
		}
	}

	/**
	 * Rename a child that is stored in this map.
	 *
	 * @param internalTriggeringPoint the child to rename
	 * @param newShortName the new short name as string
	 * @throws TresosDBException if an error occurs
	 * @deprecated Renaming short name is deprecated.
	 */
	@Deprecated
	@Internal
	public void renameInternalTriggeringPoint(IBswInternalTriggeringPoint internalTriggeringPoint, String newShortName) throws TresosDBException
	{
		Assert.assertNotNull("internalTriggeringPoint", internalTriggeringPoint);
		Assert.assertNotEmpty("newShortName", newShortName);

		dbLoadInternalTriggeringPoint(false);

		// The given object itself must be stored under its current short name; an equal name alone
		// is not enough.
		if (m_internalTriggeringPoints.get(internalTriggeringPoint.getShortName()) != internalTriggeringPoint)
		{
			throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
		}

		// The new name must be free, or two children would share one key.
		if (m_internalTriggeringPoints.containsKey(newShortName))
		{
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
		}
		// reinsert in order respecting new shortname
		LinkedHashMap<String, IBswInternalTriggeringPoint> newInternalTriggeringPoints = new LinkedHashMap<String, IBswInternalTriggeringPoint>(
				m_internalTriggeringPoints.size());

		// A LinkedHashMap key cannot be changed in place, so the map is rebuilt in the old order
		// with the new key. For example, renaming B to X in {A, B, C} gives {A, X, C}. The child's
		// own short name is not changed here.
		for (IBswInternalTriggeringPoint child : m_internalTriggeringPoints.values())
		{
			String shortname = child == internalTriggeringPoint ? newShortName : child.getShortName();
			newInternalTriggeringPoints.put(shortname, child);
		}
		m_internalTriggeringPoints = newInternalTriggeringPoints;

		clearShortNameCache();
	}

	/**
	 * Remove all internal triggering points from this behavior.
	 *
	 * @throws TresosDBException
	 */
	protected void unsetAllInternalTriggeringPoint() throws TresosDBException
	{
		dbLoadInternalTriggeringPoint(false);
		if (m_internalTriggeringPoints == null)
		{
			// nothing to do
			return;
		}
		// The loop runs over a copy of the values, so the map can change during unlinking. The map
		// is cleared afterwards.
		for (IBswInternalTriggeringPoint internalTriggeringPoint : new ArrayList<IBswInternalTriggeringPoint>(m_internalTriggeringPoints.values()))
		{
			internalTriggeringPoint.setBswInternalBehavior(null);
			dbUnsetInternalTriggeringPoint(internalTriggeringPoint);
		}
		m_internalTriggeringPoints.clear();
		clearShortNameCache();
	}

	@Override
	public Map<String, ? extends IBswInternalTriggeringPoint> getInternalTriggeringPoints() throws TresosDBException
	{
		dbLoadInternalTriggeringPoint(false);
		// A read-only view keyed by short name that reflects later changes.
		return Collections.unmodifiableMap(m_internalTriggeringPoints);
	}

	/**
	 * Returns true if the property internalTriggeringPoint is optional.
	 */
	@Override
	public boolean isInternalTriggeringPointOptional()
	{
		return true;
	}

	/**
	 * Sets this objects entity id inside the target entity.
	 *
	 * @param internalTriggeringPoint the target
	 * @throws TresosDBException
	 */
	private void dbSetInternalTriggeringPoint(IBswInternalTriggeringPoint internalTriggeringPoint) throws TresosDBException
	{
		dbSetInternalTriggeringPoint(internalTriggeringPoint, DB_SAVE_BOTH);
	}

	/**
	 * A set storing the internalTriggeringPoints that already have this object set as their parent.
	 */
	private HashSet<IBswInternalTriggeringPoint> m_dbIsSetInternalTriggeringPoints = new HashSet<IBswInternalTriggeringPoint>(4);

	/**
	 * Links a triggering point to this behavior by writing this behavior's ID into the child's
	 * row. A child not yet persistent is saved first so that dbGetId() is valid; ref == DB_SAVE_ASSOCIATIONS also
	 * re-saves children that are already persistent. Errors are queued, not thrown.
	 */
	private void dbSetInternalTriggeringPoint(IBswInternalTriggeringPoint internalTriggeringPoint,
			int ref) throws TresosDBException {

		if (this.dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// 1. save referenced objects
				if (!internalTriggeringPoint.dbIsPersistent()) {
					((IPersistentEntity)internalTriggeringPoint).dbSave(m_tresosDB, ref);
				} else {
					if (ref == DB_SAVE_ASSOCIATIONS) { // save all referenced objects
						((IPersistentEntity)internalTriggeringPoint).dbSave(m_tresosDB, ref);
					}
				}
				// 2. save reference
				if (!m_dbIsSetInternalTriggeringPoints.contains(internalTriggeringPoint)) {
					long otherId = internalTriggeringPoint.dbGetId();
					PreparedStatement query = accessor
							.getPreparedStatement("BswInternalBehavior_dbSetInternalTriggeringPoint");
					try {
						if (query == null) {
							query = accessor
									.createPreparedStatement(
											"BswInternalBehavior_dbSetInternalTriggeringPoint",
											accessor.createUpdateRow(
													"BSW2_BswInternalTriggeringPoint", "ID", null,
													new String[] {
														"BswInternalBehavior_InternalTriggeringPoint_ID" }));
						}
						// Parameter 1 is the owner column and parameter 2 the child's ID. The
						// unset method shares this statement and writes NULL into parameter 1.
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						m_dbIsSetInternalTriggeringPoints.add(internalTriggeringPoint);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	/**
	 * Only links recorded in m_dbIsSetInternalTriggeringPoints are cleared in the database. The
	 * record is dropped in every case, so a later set writes the link again.
	 */
	private void dbUnsetInternalTriggeringPoint(IBswInternalTriggeringPoint internalTriggeringPoint) {
		if (this.dbIsPersistent() && internalTriggeringPoint.dbIsPersistent()) {
			if (m_dbIsSetInternalTriggeringPoints.contains(internalTriggeringPoint)) {
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized (accessor) {
					long otherId = internalTriggeringPoint.dbGetId();
					PreparedStatement query = accessor
							.getPreparedStatement("BswInternalBehavior_dbSetInternalTriggeringPoint");
					try {
						if (query == null) {
							query = accessor
									.createPreparedStatement(
											"BswInternalBehavior_dbSetInternalTriggeringPoint",
											accessor.createUpdateRow(
													"BSW2_BswInternalTriggeringPoint", "ID", null,
													new String[] {
														"BswInternalBehavior_InternalTriggeringPoint_ID" }));
						}
						query.setNull(1, java.sql.Types.INTEGER);
						query.setLong(2, otherId);
						dbExecuteUpdate(query); // unset
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
		// set to unset
		m_dbIsSetInternalTriggeringPoints.remove(internalTriggeringPoint);
	}

	protected void dbLoadInternalTriggeringPoint(boolean recurse) {
		if (this.dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// The loaded flag is kept per type, not per instance. One query fills the children
				// of every cached behavior of this type, so later calls for other instances return
				// here. recurse forces a reload.
				if (cache.isLoaded(dbGetType(), 24)) {
					if (!recurse) {
						if (m_internalTriggeringPoints == null) {
							m_internalTriggeringPoints = new LinkedHashMap<String, IBswInternalTriggeringPoint>();
						}
						return;
					} else {
						m_internalTriggeringPoints = null; // load
					}
				}
				List<String> dbLoadAttributesInternalTriggeringPoint = Arrays.asList(new String[] {
						"category", "uuid", "shortName", "swImplPolicy" });

				PreparedStatement query = accessor
						.getPreparedStatement("BswInternalBehavior_dbLoadInternalTriggeringPoint");
				try {
					if (query == null) {
						query = accessor
								.createPreparedStatement(
										"BswInternalBehavior_dbLoadInternalTriggeringPoint",
										accessor.createSelectRow(
												"BSW2_BswInternalTriggeringPoint",
												"ID",
												null,
												"BswInternalBehavior_InternalTriggeringPoint_ID",
												dbLoadAttributesInternalTriggeringPoint
														.toArray(new String[dbLoadAttributesInternalTriggeringPoint
																.size()])));
					}

					List<Pair<Long, IBswInternalTriggeringPoint>> referencedIds = new ArrayList<Pair<Long, IBswInternalTriggeringPoint>>();
					BswInternalTriggeringPoint.dbClassLoadIdentifiableBswInternalTriggeringPoint(
							m_tresosDB, query, dbLoadAttributesInternalTriggeringPoint, recurse,
							referencedIds); // load sub objects

					// Rows owned by other behaviors go to those instances. A missing owner
					// triggers at most one class load per pass; rows whose owner is still not
					// cached are dropped.
					boolean isDbClassLoadBswInternalBehavior = false;
					for (Pair<Long, IBswInternalTriggeringPoint> entry : referencedIds) {
						long id = entry.getFirst();
						if (id == m_dbId) {
							if (m_internalTriggeringPoints == null) {
								m_internalTriggeringPoints = new LinkedHashMap<String, IBswInternalTriggeringPoint>();
							}
							m_internalTriggeringPoints.put(entry.getLast().getShortName(),
									entry.getLast());
							m_dbIsSetInternalTriggeringPoints.add(entry.getLast());
						} else {
							IBswInternalBehavior other = (IBswInternalBehavior)cache.getEntity(dbGetType(), id);
							if (other == null) {
								if (!isDbClassLoadBswInternalBehavior) {
									dbClassLoadBswInternalBehavior(m_tresosDB, false); // lazy down-casting
									isDbClassLoadBswInternalBehavior = true;

									// only possible references might be set
									other = (IBswInternalBehavior)cache.getEntity(dbGetType(), id);
								}
							}
							if (other instanceof BswInternalBehavior) {
								if (((BswInternalBehavior)other).m_internalTriggeringPoints == null) {
									((BswInternalBehavior)other).m_internalTriggeringPoints = new LinkedHashMap<String, IBswInternalTriggeringPoint>();
								}
								((BswInternalBehavior)other).m_internalTriggeringPoints.put(
										entry.getLast().getShortName(), entry.getLast());
								((BswInternalBehavior)other).m_dbIsSetInternalTriggeringPoints.add(entry.getLast());
							}
						}
					}
					cache.setLoaded(dbGetType(), 24); // loaded
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Leaves the map non-null even when this object is not persistent or the load failed, so
		// callers never see null.
		synchronized (this) {
			if (m_internalTriggeringPoints == null) {
				m_internalTriggeringPoints = new LinkedHashMap<String, IBswInternalTriggeringPoint>();
			}
		}
	}

	/**
	 * A map that was never loaded has nothing to save. It is set to empty instead, and no link is
	 * written for it.
	 */
	protected void dbSaveInternalTriggeringPoint(int ref) throws TresosDBException {
		if (this.dbIsPersistent()) {
			// save if children have been loaded
			if (m_internalTriggeringPoints != null) {
				for (IBswInternalTriggeringPoint o : m_internalTriggeringPoints.values()) {
					dbSetInternalTriggeringPoint(o, ref);
				}
			} else {
				m_internalTriggeringPoints = new LinkedHashMap<String, IBswInternalTriggeringPoint>();
			}
		}
	}

	/**
	 * Replaces all children. The values are copied first because removeEntity changes m_entitys,
	 * which getEntitys() only wraps.
	 */
	protected void setEntitys_(Map<String, IBswModuleEntity> entitys) {
		Map<String, ? extends IBswModuleEntity> entities = getEntitys(); // loaded
		if (entities != null) {
			for (IBswModuleEntity entity : new ArrayList<IBswModuleEntity>(entities.values())) {
				removeEntity(entity);
			}
		}
		if (entitys != null) {
			for (IBswModuleEntity entity : entitys.values()) {
				addEntity(entity);
			}
		}
	}

	/**
	 * Returns the live internal map through an unchecked cast, not a copy.
	 */
	protected LinkedHashMap<String, AbstractBswModuleEntity> getEntitys_() {
		dbLoadEntity(false); // 1. load
		Object result = m_entitys;
		return (LinkedHashMap) result;
	}

	@Override
	public void addEntity(IBswModuleEntity entity) throws TresosDBException {
		Assert.assertNotNull("entity", entity);
		Assert.assertNotEmpty("entity.getShortName()", entity.getShortName());

		dbLoadEntity(false); // 1. load
		if (m_entitys.containsKey(entity.getShortName())) { // 2. modify
			if (m_entitys.get(entity.getShortName()) == entity) {
				return;
			}
			IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity)m_entitys
					.get(entity.getShortName());
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY,
					"A child with the short name " + entity.getShortName()
							+ " already exists in " + iIdentifiableClassEntity.modelGetAsPath());
		}
		checkAddEntity(entity);
		((AbstractBswModuleEntity)entity).nonRecursiveSetBswInternalBehavior(this);
	}

	/**
	 * There is no duplicate check here. put replaces any entry under the same short name, and the
	 * link is saved with ref 3, so an already persistent child is not re-saved.
	 */
	public void nonRecursiveAddEntity(IBswModuleEntity entity) throws TresosDBException {
		dbLoadEntity(false); // 1. load

		m_entitys.put(entity.getShortName(), entity);

		dbSetEntity(entity); // 3. save
		clearShortNameCache();
	}

	/**
	 * Rules: an entity with a database but no parent is a root and is rejected. When both sides
	 * have a database it must be the same instance.
	 */
	private void checkAddEntity(IBswModuleEntity entity) throws TresosDBException {
		if (entity == null) {
			return;
		}

		// check valid parent
		IClassEntity parent = ((IClassEntity)entity).modelGetParent();
		if (entity.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add root entity as child");
		}

		// check tresosdb
		if (dbGetTresosDB() != null && entity.dbGetTresosDB() != null) {
			if (dbGetTresosDB() != entity.dbGetTresosDB()) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
						"Cannot add reference to entity in another TresosDB");
			}
		}

		// check name is new
		if (entity instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity)entity);
		}
	}

	@Override
	public void removeEntity(IBswModuleEntity entity) throws TresosDBException {
		Assert.assertNotNull("entity", entity);
		Assert.assertNotEmpty("entity.getShortName()", entity.getShortName());

		dbLoadEntity(false); // 1. load
		if (m_entitys.containsKey(entity.getShortName())) { // 2. modify
			m_entitys.remove(entity.getShortName());
			entity.setBswInternalBehavior(null);
			dbUnsetEntity(entity); // 3. save
			clearShortNameCache();
		}
	}

	/**
	 * Same as removeEntity, but the child's back-reference is left untouched.
	 */
	public void nonRecursiveRemoveEntity(IBswModuleEntity entity) throws TresosDBException {
		Assert.assertNotNull("entity", entity);
		Assert.assertNotEmpty("entity.getShortName()", entity.getShortName());

		dbLoadEntity(false); // 1. load
		if (m_entitys.containsKey(entity.getShortName())) { // 2. modify
			m_entitys.remove(entity.getShortName());
			dbUnsetEntity(entity); // 3. save
			clearShortNameCache();
		}
	}

	@Deprecated
	@Internal
	public void renameEntity(IBswModuleEntity entity, String newShortName)
			throws TresosDBException {
		Assert.assertNotNull("entity", entity);
		Assert.assertNotEmpty("newShortName", newShortName);

		dbLoadEntity(false); // 1. load
		if (m_entitys.get(entity.getShortName()) != entity) {
			throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
		} else if (m_entitys.containsKey(newShortName)) {
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY,
					"A child with this short name already exists");
		}

		// A LinkedHashMap cannot change a key in place, so the map is rebuilt to keep child order.
		// Example: [A, B, C] with B renamed to X gives [A, X, C]. The child's own short name is
		// not changed here.
		LinkedHashMap<String, IBswModuleEntity> newEntitys = new LinkedHashMap<String, IBswModuleEntity>(
				m_entitys.size()); // 2. modify
		for (IBswModuleEntity child : m_entitys.values()) {
			String shortname = (child == entity) ? newShortName : child.getShortName();
			newEntitys.put(shortname, child);
		}
		m_entitys = newEntitys; // no db-save necessary

		clearShortNameCache();
	}

	/**
	 * Clears every child's back-reference and database link. The map is emptied once, after the
	 * loop.
	 */
	protected void unsetAllEntity() throws TresosDBException {
		dbLoadEntity(false); // 1. load
		if (m_entitys == null) {
			return;
		}
		for (IBswModuleEntity entity : new ArrayList<IBswModuleEntity>(m_entitys.values())) {
			entity.setBswInternalBehavior(null);
			dbUnsetEntity(entity); // 3. save
		}

		m_entitys.clear();
		clearShortNameCache();
	}

	/**
	 * Unmodifiable view of the live map: callers cannot change it, but they see later changes.
	 */
	@Override
	public Map<String, ? extends IBswModuleEntity> getEntitys() throws TresosDBException {
		dbLoadEntity(false); // 1. load
		return Collections.unmodifiableMap(m_entitys);
	}

	@Override
	public boolean isEntityOptional() {
		return true;
	}

	private void dbSetEntity(IBswModuleEntity entity) throws TresosDBException {
		dbSetEntity(entity, DB_SAVE_BOTH);
	}

	/**
	 * Records which entity links are already written to the database, like
	 * m_dbIsSetInternalTriggeringPoints.
	 */
	private HashSet<IBswModuleEntity> m_dbIsSetEntitys = new HashSet<IBswModuleEntity>(4);

	/**
	 * Same scheme as dbSetInternalTriggeringPoint, with the link stored in CMN2_ExecutableEntity.
	 */
	private void dbSetEntity(IBswModuleEntity entity, int ref) throws TresosDBException {
		if (this.dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// 1. save referenced objects
				if (!entity.dbIsPersistent()) {
					((IPersistentEntity)entity).dbSave(m_tresosDB, ref);
				} else {
					if (ref == DB_SAVE_ASSOCIATIONS) { // save all referenced objects
						((IPersistentEntity)entity).dbSave(m_tresosDB, ref);
					}
				}
				// 2. save reference
				if (!m_dbIsSetEntitys.contains(entity)) {
					long otherId = entity.dbGetId();
					PreparedStatement query = accessor
							.getPreparedStatement("BswInternalBehavior_dbSetEntity");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement(
									"BswInternalBehavior_dbSetEntity",
									accessor.createUpdateRow("CMN2_ExecutableEntity", "ID", null,
											new String[] { "BswInternalBehavior_Entity_ID" }));
						}
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						m_dbIsSetEntitys.add(entity);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	/**
	 * Same scheme as dbUnsetInternalTriggeringPoint.
	 */
	private void dbUnsetEntity(IBswModuleEntity entity) {
		if (this.dbIsPersistent() && entity.dbIsPersistent()) {
			if (m_dbIsSetEntitys.contains(entity)) {
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized (accessor) {
					long otherId = entity.dbGetId();
					PreparedStatement query = accessor
							.getPreparedStatement("BswInternalBehavior_dbSetEntity");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement(
									"BswInternalBehavior_dbSetEntity",
									accessor.createUpdateRow("CMN2_ExecutableEntity", "ID", null,
											new String[] { "BswInternalBehavior_Entity_ID" }));
						}
						query.setNull(1, java.sql.Types.INTEGER);
						query.setLong(2, otherId);
						dbExecuteUpdate(query); // unset
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
		// set to unset
		m_dbIsSetEntitys.remove(entity);
	}

	/**
	 * Uses its own loaded flag, separate from the one for triggering points; the flags must not
	 * clash.
	 */
	protected void dbLoadEntity(boolean recurse) {
		if (this.dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (cache.isLoaded(dbGetType(), 25)) {
					if (!recurse) {
						if (m_entitys == null) {
							m_entitys = new LinkedHashMap<String, IBswModuleEntity>();
						}
						return;
					} else {
						m_entitys = null; // load
					}
				}
				List<String> dbLoadAttributesEntity = Arrays.asList(new String[] {
						"minimumStartInterval", "reentrancyLevel", "category", "uuid", "shortName",
						"interruptCategory", "interruptSource" });

				PreparedStatement query = accessor
						.getPreparedStatement("BswInternalBehavior_dbLoadEntity");
				try {
					if (query == null) {
						query = accessor
								.createPreparedStatement(
										"BswInternalBehavior_dbLoadEntity",
										accessor.createSelectRow("CMN2_ExecutableEntity",
												"ID",
												"ExecutableEntity_Type",
												"BswInternalBehavior_Entity_ID",
												dbLoadAttributesEntity
														.toArray(new String[dbLoadAttributesEntity
																.size()])));
					}

					List<Pair<Long, IBswModuleEntity>> referencedIds = new ArrayList<Pair<Long, IBswModuleEntity>>();
					AbstractBswModuleEntity.dbClassLoadIdentifiableAbstractBswModuleEntity(
							m_tresosDB, query, dbLoadAttributesEntity, recurse, referencedIds); // load
					// sub
					// objects

					boolean isDbClassLoadBswInternalBehavior = false;
					for (Pair<Long, IBswModuleEntity> entry : referencedIds) {
						long id = entry.getFirst();
						if (id == m_dbId) {
							if (m_entitys == null) {
								m_entitys = new LinkedHashMap<String, IBswModuleEntity>();
							}
							m_entitys.put(entry.getLast().getShortName(), entry.getLast());
							m_dbIsSetEntitys.add(entry.getLast());
						} else {
							IBswInternalBehavior other = (IBswInternalBehavior)cache.getEntity(dbGetType(), id);
							if (other == null) {
								if (!isDbClassLoadBswInternalBehavior) {
									dbClassLoadBswInternalBehavior(m_tresosDB, false); // lazy
									// down-casting
									isDbClassLoadBswInternalBehavior = true;

									// only possible references might be set
									other = (IBswInternalBehavior)cache.getEntity(dbGetType(), id);
								}
							}
							if (other instanceof BswInternalBehavior) {
								if (((BswInternalBehavior)other).m_entitys == null) {
									((BswInternalBehavior)other).m_entitys = new LinkedHashMap<String, IBswModuleEntity>();
								}
								((BswInternalBehavior)other).m_entitys.put(entry.getLast()
										.getShortName(), entry.getLast());
								((BswInternalBehavior)other).m_dbIsSetEntitys.add(entry.getLast());
							}
						}
					}
					cache.setLoaded(dbGetType(), 25); // loaded
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		synchronized (this) {
			if (m_entitys == null) {
				m_entitys = new LinkedHashMap<String, IBswModuleEntity>();
			}
		}
	}

	/**
	 * Same rule as dbSaveInternalTriggeringPoint.
	 */
	protected void dbSaveEntity(int ref) throws TresosDBException {
		if (this.dbIsPersistent()) {
			// save if children have been loaded
			if (m_entitys != null) {
				for (IBswModuleEntity o : m_entitys.values()) {
					dbSetEntity(o, ref);
				}
			} else {
				m_entitys = new LinkedHashMap<String, IBswModuleEntity>();
			}
		}
	}

	/**
	 * Replaces all events through removeEvent and addEvent, after loading the events first.
	 */
	protected void setEvents_(Map<String, IBswEvent> events) {
		Map<String, ? extends IBswEvent> entities = getEvents(); // loaded
		if (entities != null) {
			for (IBswEvent entity : new ArrayList<IBswEvent>(entities.values())) {
				removeEvent(entity);
			}
		}
		if (events != null) {
			for (IBswEvent entity : events.values()) {
				addEvent(entity);
			}
		}
	}

	/**
	 * Returns the live internal map through an unchecked cast, not a copy.
	 */
	protected LinkedHashMap<String, AbstractBswEvent> getEvents_() {
		dbLoadEvent(false); // 1. load
		Object result = m_events;
		return (LinkedHashMap) result;
	}

	@Override
	public void addEvent(IBswEvent event) throws TresosDBException {
		Assert.assertNotNull("event", event);
		Assert.assertNotEmpty("event.getShortName()", event.getShortName());

		dbLoadEvent(false); // 1. load
		if (m_events.containsKey(event.getShortName())) { // 2. modify
			if (m_events.get(event.getShortName()) == event) {
				return;
			}
			IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity)m_events
					.get(event.getShortName());
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY,
					"A child with the short name " + event.getShortName()
							+ " already exists in " + iIdentifiableClassEntity.modelGetAsPath());
		}
		checkAddEvent(event);
		((AbstractBswEvent)event).nonRecursiveSetBswInternalBehavior(this);
	}

	/**
	 * There is no duplicate check here. put replaces any event under the same short name before
	 * the link is saved.
	 */
	public void nonRecursiveAddEvent(IBswEvent event) throws TresosDBException {
		dbLoadEvent(false); // 1. load

		m_events.put(event.getShortName(), event);

		dbSetEvent(event); // 3. save
		clearShortNameCache();
	}

    ///////////////////////////
    // child: Events (Map)
    ///////////////////////////

    /**
     * Check whether the given event can be added as a child of this instance.
     *
     * @param event The <code>IBswEvent</code> instance that should be referenced as child
     *                 of this <code>IBswInternalBehavior</code> instance.
     * @throws TresosDBException
     */
    private void checkAddEvent(IBswEvent event) throws TresosDBException {
        // A null event is accepted without error.
        if (event == null)
            return;

        IClassEntity parent = ((IClassEntity) event).modelGetParent();

        // A child that is already in a database must have a parent there, and a root entity cannot
        // become a child.
        if (event.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }

        // The cross-database check applies only when both sides are attached to a database.
        if (dbGetTresosDB() != null && event.dbGetTresosDB() != null && dbGetTresosDB() != event.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }

        if (event instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity) event);
        }
    }



    /**
     * {@inheritDoc}
     */
    @Override
    public void removeEvent(IBswEvent event) throws TresosDBException {
        Assert.assertNotNull("event", event);
        Assert.assertNotEmpty("event.getShortName()", event.getShortName());

        dbLoadEvent(false);
        // Lookup is by short name, which is why the name must be non-empty.
        if (m_events.containsKey(event.getShortName())) {
            m_events.remove(event.getShortName());
            {
                // The entry is removed before the back reference is cleared, so a call back from
                // the child into removeEvent or nonRecursiveRemoveEvent finds nothing and returns.
                event.setBswInternalBehavior(null);
            }

            dbUnsetEvent(event);
            clearShortNameCache();
        }
    }

    /**
    * If you use method you are responsible for maintaining integrity.
    */
    public void nonRecursiveRemoveEvent(IBswEvent event) throws TresosDBException {
        // Unlike removeEvent, this leaves the event's back reference as it is, and the caller must
        // clear it.
        Assert.assertNotNull("event", event);
        Assert.assertNotEmpty("event.getShortName()", event.getShortName());

        dbLoadEvent(false);
        if (m_events.containsKey(event.getShortName())) {
            m_events.remove(event.getShortName());

            dbUnsetEvent(event);
            
            clearShortNameCache();
        }
    }

    /**
     * Rename event
     *
     * @param event
     * @param newShortName
     * @throws TresosDBException
     */
    @Deprecated @Internal
    public void renameEvent(IBswEvent event, String newShortName) throws TresosDBException {
        Assert.assertNotNull("event", event);
        Assert.assertNotEmpty("newShortName", newShortName);

        dbLoadEvent(false);
        // The event must be the exact instance stored under its current short name.
        if (m_events.get(event.getShortName()) != event) throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
        // Renaming to the current name also fails here, because that key already exists.
        if (m_events.containsKey(newShortName)) throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");

        // The map is rebuilt instead of removing and re-putting, so the order is kept: keys A, B,
        // C with B renamed to X give A, X, C. The event's own short name is not changed here.
        LinkedHashMap<String, IBswEvent> newEvents = new LinkedHashMap<>(m_events.size());

        for (IBswEvent child : m_events.values()) {
            String shortname;
            if (child == event) {
                shortname = newShortName;
            } else {
                shortname = child.getShortName();
            }

            newEvents.put(shortname, child);
        }

        m_events = newEvents;
        clearShortNameCache();
    }

    /**
     * This function unset all events and remove it from list of events.
     * No events will be deleted.
     */
    protected void unsetAllEvent() throws TresosDBException {
        dbLoadEvent(false);
        if (m_events == null) return;

        // Iterates over a copy, because clearing a back reference may call back into this instance
        // and change m_events.
        for (IBswEvent event : new ArrayList<>(m_events.values())) {
            {
                event.setBswInternalBehavior(null);
            }

            dbUnsetEvent(event);
        }

        m_events.clear();
        clearShortNameCache();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Map<String, ? extends IBswEvent> getEvents() throws TresosDBException {
        dbLoadEvent(false);
        // The view is read-only but backed by the current map. It reflects later adds and removes,
        // but not a map swapped in by renameEvent.
        return Collections.unmodifiableMap(m_events);
    }

    /**
     * Events are optional.
     */
    @Override
    public boolean isEventOptional() {
        return true;
    }

    private void dbSetEvent(IBswEvent event) throws TresosDBException {
        dbSetEvent(event, DB_SAVE_BOTH);
    }


    /**
     * Events whose reference to this instance is already written to the database.
     */
    private HashSet<IBswEvent> m_dbIsSetEvents = new HashSet<>(4);

    /**
     * set value for name BswInternalBehavior_Event table CMN2_AbstractEvent
     *
     * @throws TresosDBException
     */
    private void dbSetEvent(IBswEvent event, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            // The prepared statements are shared through the accessor. Holding its lock keeps the
            // binding and execution of one statement from interleaving with another thread.
            synchronized (accessor) {
                // An unsaved child has no database id yet, so it is saved first to make dbGetId
                // below valid. With ref 2, an already persistent child is saved again as well.
                if (!event.dbIsPersistent()) {
                    ((IPersistentEntity) event).dbSave(m_tresosDB, ref);
                } else if (ref == DB_SAVE_ASSOCIATIONS) {
                    ((IPersistentEntity) event).dbSave(m_tresosDB, ref);
                }
                // Each reference is written at most once while it stays in m_dbIsSetEvents.
                if (!m_dbIsSetEvents.contains(event)) {
                    long otherId = event.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("BswInternalBehavior_dbSetEvent");
                    try {
                            if (query == null) {
                                query = accessor.createPreparedStatement("BswInternalBehavior_dbSetEvent", accessor.createUpdateRow("CMN2_AbstractEvent", "ID", null, new String[]{"BswInternalBehavior_Event_ID"})); }
                            // Parameter 1 is the new owner column value and parameter 2 is the ID
                            // of the event row to update.
                            query.setLong(1, m_dbId);
                            query.setLong(2, otherId);
                            dbExecuteUpdate(query);

                            // Recorded only after the update ran. On failure the error is queued
                            // instead of thrown, and a later call writes the reference again.
                            m_dbIsSetEvents.add(event);
                    }
                    catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * unset value for name BswInternalBehavior_Event in table CMN2_AbstractEvent
     *
     */
    private void dbUnsetEvent(IBswEvent event) {
        // Only a reference recorded as written is cleared in the database.
        if (dbIsPersistent() && event.dbIsPersistent() && m_dbIsSetEvents.contains(event)) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                    long otherId = event.dbGetId();
                    // Clearing reuses the set statement and binds NULL as the owner.
                    PreparedStatement query = accessor.getPreparedStatement("BswInternalBehavior_dbSetEvent");
                    try {
                            if (query == null) {
                                query = accessor.createPreparedStatement("BswInternalBehavior_dbSetEvent", accessor.createUpdateRow("CMN2_AbstractEvent", "ID", null, new String[]{"BswInternalBehavior_Event_ID"})); }
                            // 4 is java.sql.Types.INTEGER, the SQL type given for the NULL owner
                            // id.
                            query.setNull(1, 4);
                            query.setLong(2, otherId);
                            dbExecuteUpdate(query);                    }
                    catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                    catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
            }
        }

        // Dropped from the written set even when nothing was written or the update failed, so a
        // later dbSetEvent writes the reference again.
        m_dbIsSetEvents.remove(event);
    }


    /**
     * load value for name BswInternalBehavior_Event from table CMN2_AbstractEvent
     * Load all childs for events
     *
     * @param recurse should this recursively follow the model
     */
    protected void dbLoadEvent(boolean recurse) {

        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();

            synchronized (accessor) {
                    // Loaded state is kept per entity type in the shared cache, not per instance.
                    // The first load hands out the events of every BswInternalBehavior, and later
                    // non-recursive calls on any instance return here without a query.
                    if (cache.isLoaded(dbGetType(), 26)) {
                        // already loaded: reload only when recursing, otherwise keep the current values
                        if (recurse) {
                            // A recursive reload clears only this instance's map. Other owners
                            // keep their entries, and the rows put to them again below overwrite
                            // entries with the same short name.
                            m_events = null;
                        } else {
                            if (m_events == null) m_events = new LinkedHashMap<>();
                            return;
                        }
                    }

                    // The same list fixes the selected columns and tells the class loader how to
                    // read them, so both always agree on order.
                    List<String> dbLoadAttributesEvent = Arrays.asList(new String[]{"category","uuid","shortName","activation","period"});
                    PreparedStatement query = accessor.getPreparedStatement("BswInternalBehavior_dbLoadEvent");
                    try {
                            if (query == null) {
                                query = accessor.createPreparedStatement("BswInternalBehavior_dbLoadEvent", accessor.createSelectRow("CMN2_AbstractEvent", "ID", "AbstractEvent_Type", "BswInternalBehavior_Event_ID", dbLoadAttributesEvent.toArray(new String[dbLoadAttributesEvent.size()]))); }
                            List<Pair<Long, IBswEvent>> referencedIds = new ArrayList<>();

                        AbstractBswEvent.dbClassLoadIdentifiableAbstractBswEvent(m_tresosDB, query, dbLoadAttributesEvent, recurse, referencedIds);

                    boolean isDbClassLoadBswInternalBehavior = false;
                        for (Pair<Long, IBswEvent> entry : referencedIds) {
                            long id = entry.getFirst();
                            // Rows owned by this instance are attached directly, and every other
                            // row is handed to its owner, so one query serves all instances.
                            if (id == m_dbId ) {
                                // current event
                                if (m_events == null) m_events = new LinkedHashMap<>();

                                // The map is keyed by short name. A later row with the same short
                                // name replaces the earlier one but keeps the earlier position in
                                // iteration order.
                                m_events.put(entry.getLast().getShortName(), entry.getLast());
                                // Marks the reference as already stored, so dbSetEvent does not
                                // write it again.
                                m_dbIsSetEvents.add(entry.getLast());
                            } else {
                                /*
                                look up the owning bswInternalBehavior in the cache, class-loading all of them once if missing
                                 */
                                IBswInternalBehavior other = (IBswInternalBehavior) cache.getEntity(dbGetType(), id);

                                // If the owner is not cached, all BswInternalBehavior instances
                                // are class-loaded once per call and the lookup is retried. A row
                                // whose owner is still missing is dropped, because null fails the
                                // instanceof test below.
                                if (other == null && !isDbClassLoadBswInternalBehavior) {
                                    dbClassLoadBswInternalBehavior(m_tresosDB, false);
                                    isDbClassLoadBswInternalBehavior = true;
                                    other = (IBswInternalBehavior) cache.getEntity(dbGetType(), id);
                                }
                                if (other instanceof BswInternalBehavior) {
                                    // reference to another entity
                                    if (((BswInternalBehavior) other).m_events == null) ((BswInternalBehavior) other).m_events = new LinkedHashMap<>();

                                    ((BswInternalBehavior) other).m_events.put(entry.getLast().getShortName(), entry.getLast());
                                    ((BswInternalBehavior) other).m_dbIsSetEvents.add(entry.getLast());
                                }
                            }
                        }
                            // Reached only if loading did not throw. After a queued error the flag
                            // stays unset and the next call queries again.
                            cache.setLoaded(dbGetType(), 26);
                            clearShortNameCache();
                    }
                    catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
            }
        }
        // add simple containers
        synchronized (this) {
            // Non-persistent instances, and instances whose load failed, end up with an empty
            // container, so m_events is never null after this method.
            if (m_events == null) m_events = new LinkedHashMap<>();
        }
        
    }

    /**
     * save value for name BswInternalBehavior_Event in table CMN2_AbstractEvent
     *
     * @throws TresosDBException
     */
    protected void dbSaveEvent(int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            if (m_events != null) {
                for (IBswEvent o : m_events.values()) {
                    dbSetEvent(o, ref);
                }
            } else {
                // Without loaded events there is nothing to write, so an empty map is created
                // without querying the database.
                m_events = new LinkedHashMap<>();
            }
        }
    }


    /////////////////////////////////////
    // Child: TriggerDirectImplementations
    ////////////////////////////////////


    /**
     * Replaces all triggerDirectImplementations by the given ones.
     */
    protected void setTriggerDirectImplementations_(Set<IBswTriggerDirectImplementation> triggerDirectImplementations) {
        // Removes every current entry, then adds the given ones. A null argument only clears.
        Set<? extends IBswTriggerDirectImplementation> entities = getTriggerDirectImplementations();

        // reduce
        if (entities != null) {
            for (IBswTriggerDirectImplementation entity : new ArrayList<IBswTriggerDirectImplementation>(entities)) {
                removeTriggerDirectImplementation(entity);
            }
        }

        // add new
        if (triggerDirectImplementations != null) {
            for (IBswTriggerDirectImplementation entity : triggerDirectImplementations) {
                addTriggerDirectImplementation(entity);
            }
        }

    }


    /**
     * Returns the loaded triggerDirectImplementations.
     */
    protected LinkedHashSet<BswTriggerDirectImplementation> getTriggerDirectImplementations_() {
        dbLoadTriggerDirectImplementation(false);
        // The raw cast returns the live set itself, not a read-only view, so callers can change it
        // directly.
        return (LinkedHashSet)m_triggerDirectImplementations;
    }
  
    /**
     * {@inheritDoc}
     */
    @Override
    public void addTriggerDirectImplementation(IBswTriggerDirectImplementation triggerDirectImplementation) throws TresosDBException {
        Assert.assertNotNull("triggerDirectImplementation", triggerDirectImplementation);
        
        dbLoadTriggerDirectImplementation(false);
        // Entries already contained are ignored, so adding twice has no effect.
        if (m_triggerDirectImplementations.contains(triggerDirectImplementation))   return;
        // This method never adds to m_triggerDirectImplementations itself. It only checks the
        // child and passes this instance to the child's nonRecursiveSetBswInternalBehavior.
        checkAddTriggerDirectImplementation(triggerDirectImplementation);
        ((BswTriggerDirectImplementation)triggerDirectImplementation).nonRecursiveSetBswInternalBehavior(this);
        }

    /**
     * If you use this method you are responsible for maintaining integrity.
     *
     * @param triggerDirectImplementation
     * @throws TresosDBException
     */
    public void nonRecursiveAddTriggerDirectImplementation(IBswTriggerDirectImplementation triggerDirectImplementation) throws TresosDBException {
        // No null or parent checks are done here, unlike addTriggerDirectImplementation.
        dbLoadTriggerDirectImplementation(false);
        m_triggerDirectImplementations.add(triggerDirectImplementation);
        
        dbSetTriggerDirectImplementation(triggerDirectImplementation);
        clearShortNameCache();
    }

    /**
     * check if a Child can be added to this Class Entity before adding it
     *
     * @param triggerDirectImplementation
     * @throws TresosDBException
     */
    private void checkAddTriggerDirectImplementation(IBswTriggerDirectImplementation triggerDirectImplementation) throws TresosDBException {
        if (triggerDirectImplementation == null)
            return;

        IClassEntity parent = ((IClassEntity) triggerDirectImplementation).modelGetParent();

        if (triggerDirectImplementation.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }

        if (dbGetTresosDB() != null && triggerDirectImplementation.dbGetTresosDB() != null && dbGetTresosDB() != triggerDirectImplementation.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }

        if (triggerDirectImplementation instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity) triggerDirectImplementation);
        }
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public void removeTriggerDirectImplementation(IBswTriggerDirectImplementation triggerDirectImplementation) throws TresosDBException {
        Assert.assertNotNull("triggerDirectImplementation", triggerDirectImplementation);

        dbLoadTriggerDirectImplementation(false);
        // Membership follows the set's equality, not the short name as for events.
        if (m_triggerDirectImplementations.contains(triggerDirectImplementation)) {
             m_triggerDirectImplementations.remove(triggerDirectImplementation);
            {
                // The entry is removed first, so a call back from the child into the remove
                // methods finds nothing and returns.
                triggerDirectImplementation.setBswInternalBehavior(null);
            }

            dbUnsetTriggerDirectImplementation(triggerDirectImplementation);
            clearShortNameCache();
        }
    }

    /**
     * If you use this method you are responible for maintaining integrity.
     */
    public void nonRecursiveRemoveTriggerDirectImplementation(IBswTriggerDirectImplementation triggerDirectImplementation) throws TresosDBException {
        // Unlike removeTriggerDirectImplementation, this leaves the child's back reference as it
        // is.
        Assert.assertNotNull("triggerDirectImplementation", triggerDirectImplementation);

        dbLoadTriggerDirectImplementation(false);
        if (m_triggerDirectImplementations.contains(triggerDirectImplementation)) {
            m_triggerDirectImplementations.remove(triggerDirectImplementation);

            dbUnsetTriggerDirectImplementation(triggerDirectImplementation);
            clearShortNameCache();
        }
    }



    /**
     * This function unset all triggerDirectImplementations and remove it from list of triggerDirectImplementations.
     * No triggerDirectImplementations will be deleted.
     */
    protected void unsetAllTriggerDirectImplementation() throws TresosDBException {
        dbLoadTriggerDirectImplementation(false);
        if (m_triggerDirectImplementations == null) return;

        // Iterates over a copy, because clearing a back reference may call back and change the
        // set.
        for (IBswTriggerDirectImplementation triggerDirectImplementation : new ArrayList<>(m_triggerDirectImplementations)) {
            {
                triggerDirectImplementation.setBswInternalBehavior(null);
            }

            dbUnsetTriggerDirectImplementation(triggerDirectImplementation);
        }

        m_triggerDirectImplementations.clear();
        clearShortNameCache();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Set<? extends IBswTriggerDirectImplementation> getTriggerDirectImplementations() throws TresosDBException {
        dbLoadTriggerDirectImplementation(false);
        return Collections.unmodifiableSet(m_triggerDirectImplementations);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isTriggerDirectImplementationOptional() {
        return true;
    }

    private void dbSetTriggerDirectImplementation(IBswTriggerDirectImplementation triggerDirectImplementation) throws TresosDBException {
        dbSetTriggerDirectImplementation(triggerDirectImplementation, DB_SAVE_BOTH);
    }

    /**
     * TriggerDirectImplementations whose reference to this instance is already written to the database.
     */
    private HashSet<IBswTriggerDirectImplementation> m_dbIsSetTriggerDirectImplementations = new HashSet<>(4);

    /**
     * set value for name BswInternalBehavior_TriggerDirectImplementation table BSW2_BswTriggerDirectImplementation
     *
     * @throws TresosDBException
     */
    private void dbSetTriggerDirectImplementation(IBswTriggerDirectImplementation triggerDirectImplementation, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // An unsaved child is saved first so that dbGetId below is valid, and with ref 2 a
                // persistent child is saved again.
                if (!triggerDirectImplementation.dbIsPersistent()) {
                    ((IPersistentEntity) triggerDirectImplementation).dbSave(m_tresosDB, ref);
                } else if (ref == DB_SAVE_ASSOCIATIONS) {
                    ((IPersistentEntity) triggerDirectImplementation).dbSave(m_tresosDB, ref);
                }
                // Each reference is written at most once while it stays in
                // m_dbIsSetTriggerDirectImplementations.
                if (!m_dbIsSetTriggerDirectImplementations.contains(triggerDirectImplementation)) {
                    long otherId = triggerDirectImplementation.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("BswInternalBehavior_dbSetTriggerDirectImplementation");
                    try {
                            if (query == null) {
                                query = accessor.createPreparedStatement("BswInternalBehavior_dbSetTriggerDirectImplementation", accessor.createUpdateRow("BSW2_BswTriggerDirectImplementation", "ID", null, new String[]{"BswTriggerDirectImplementation_BswInternalBehavior_ID"})); }
                            query.setLong(1, m_dbId);
                            query.setLong(2, otherId);
                            dbExecuteUpdate(query);

                            // Recorded only after a successful update, and a queued failure leaves
                            // it to be written again later.
                            m_dbIsSetTriggerDirectImplementations.add(triggerDirectImplementation);
                    }
                    catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * unset value for name BswInternalBehavior_TriggerDirectImplementation in table BSW2_BswTriggerDirectImplementation
     *
     */
    private void dbUnsetTriggerDirectImplementation(IBswTriggerDirectImplementation triggerDirectImplementation) {
        // Only a reference recorded as written is cleared in the database.
        if (dbIsPersistent() && triggerDirectImplementation.dbIsPersistent() && m_dbIsSetTriggerDirectImplementations.contains(triggerDirectImplementation)) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                    long otherId = triggerDirectImplementation.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("BswInternalBehavior_dbSetTriggerDirectImplementation");
                    try {
                            if (query == null) {
                                query = accessor.createPreparedStatement("BswInternalBehavior_dbSetTriggerDirectImplementation", accessor.createUpdateRow("BSW2_BswTriggerDirectImplementation", "ID", null, new String[]{"BswTriggerDirectImplementation_BswInternalBehavior_ID"})); }
                            // Binds NULL of type java.sql.Types.INTEGER as the owner, using the
                            // same statement as dbSetTriggerDirectImplementation.
                            query.setNull(1, 4);
                            query.setLong(2, otherId);
                            dbExecuteUpdate(query);                    }
                    catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                    catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
            }
        }

        // Dropped even when nothing was written or the update failed, so a later set writes it
        // again.
        m_dbIsSetTriggerDirectImplementations.remove(triggerDirectImplementation);
    }


    /**
     * load value for name BswInternalBehavior_TriggerDirectImplementation from table BSW2_BswTriggerDirectImplementation
     * Load all childs for triggerDirectImplementations
     *
     * @param recurse should this recursively follow the model
     */
    protected void dbLoadTriggerDirectImplementation(boolean recurse) {

        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();

            synchronized (accessor) {
                    // As with events, the flag covers the whole type, so one load fills the sets
                    // of all instances.
                    if (cache.isLoaded(dbGetType(), 27)) {
                        // already loaded: reload only when recursing, otherwise keep the current values
                        if (recurse) {
                            m_triggerDirectImplementations = null;
                        } else {
                            if (m_triggerDirectImplementations == null) m_triggerDirectImplementations = new LinkedHashSet<>();
                            return;
                        }
                    }

                    List<String> dbLoadAttributesTriggerDirectImplementation = Arrays.asList(new String[]{"task","cat2Isr"});
                    PreparedStatement query = accessor.getPreparedStatement("BswInternalBehavior_dbLoadTriggerDirectImplementation");
                    try {
                            if (query == null) {
                                // Unlike the event query, the select names no type column.
                                query = accessor.createPreparedStatement("BswInternalBehavior_dbLoadTriggerDirectImplementation", accessor.createSelectRow("BSW2_BswTriggerDirectImplementation", "ID", null, "BswTriggerDirectImplementation_BswInternalBehavior_ID", dbLoadAttributesTriggerDirectImplementation.toArray(new String[dbLoadAttributesTriggerDirectImplementation.size()]))); }
                            List<Pair<Long, IBswTriggerDirectImplementation>> referencedIds = new ArrayList<>();
                        BswTriggerDirectImplementation.dbClassLoadBswTriggerDirectImplementation(m_tresosDB, query, dbLoadAttributesTriggerDirectImplementation, recurse, referencedIds);

                        /*
                    look up the owning bswInternalBehavior in the cache, class-loading all of them once if missing
                     */
                boolean isDbClassLoadBswInternalBehavior = false;
                    // Unlike events, rows owned by this instance are not special-cased. This
                    // instance receives its own rows only when the cache returns it for its id.
                    for (Pair<Long, IBswTriggerDirectImplementation> referencedId : referencedIds) {
                        long id = referencedId.getFirst();
                        IBswInternalBehavior other = (IBswInternalBehavior) cache.getEntity(dbGetType(), id);
                        // The missing-owner class load happens at most once per call, and rows
                        // whose owner is still missing are dropped.
                        if (other == null && !isDbClassLoadBswInternalBehavior) {
                            dbClassLoadBswInternalBehavior(m_tresosDB, false);
                            isDbClassLoadBswInternalBehavior = true;
                            other = (IBswInternalBehavior) cache.getEntity(dbGetType(), id);
                        }
                        if (other instanceof BswInternalBehavior) {
                            if (((BswInternalBehavior) other).m_triggerDirectImplementations == null) ((BswInternalBehavior) other).m_triggerDirectImplementations = new LinkedHashSet<>();
                            ((BswInternalBehavior) other).m_triggerDirectImplementations.add(referencedId.getLast());
                            ((BswInternalBehavior) other).m_dbIsSetTriggerDirectImplementations.add(referencedId.getLast());
                        }
                    }
                            // Reached only if loading did not throw, so a failed load is retried
                            // on the next call.
                            cache.setLoaded(dbGetType(), 27);
                            clearShortNameCache();
                    }
                    catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
            }
        }
        // add simple containers
        synchronized (this) {
            // Guarantees a non-null set for non-persistent instances and after a failed load.
            if (m_triggerDirectImplementations == null) m_triggerDirectImplementations = new LinkedHashSet<>();
        }
        
    }

    /**
     * Null until first loaded or saved; the dbLoad/dbSave methods replace null with an empty set.
     */




    /**
     * Same pattern as dbSaveModeSenderPolicy, for trigger direct implementations.
     */
    protected void dbSaveTriggerDirectImplementation(final int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            if (m_triggerDirectImplementations != null) {
                for (final IBswTriggerDirectImplementation o : m_triggerDirectImplementations) {
                    dbSetTriggerDirectImplementation(o, ref);
                }
            } else {
                m_triggerDirectImplementations = new LinkedHashSet<IBswTriggerDirectImplementation>();
            }
        }
    }

    protected void setModeSenderPolicys_(final Set<IBswModeSenderPolicy> modeSenderPolicys) {
        final Set<? extends IBswModeSenderPolicy> entities = getModeSenderPolicys();
        if (entities != null) {
            for (final IBswModeSenderPolicy entity : new ArrayList<IBswModeSenderPolicy>(entities)) {
                removeModeSenderPolicy(entity);
            }
        }
        if (modeSenderPolicys != null) {
            for (final IBswModeSenderPolicy entity : modeSenderPolicys) {
                addModeSenderPolicy(entity);
            }
        }
    }

    /**
     * The cast goes through Object because generic types are erased; it relies on every element
     * being a BswModeSenderPolicy.
     */
    protected LinkedHashSet<BswModeSenderPolicy> getModeSenderPolicys_() {
        dbLoadModeSenderPolicy(false);
        Object result = m_modeSenderPolicys;
        return (LinkedHashSet<BswModeSenderPolicy>) result;
    }

    /**
      * {@inheritDoc}
      */
    @Override
    public void addModeSenderPolicy(final IBswModeSenderPolicy modeSenderPolicy) throws TresosDBException {
        Assert.assertNotNull("modeSenderPolicy", modeSenderPolicy); //$NON-NLS-1$
        dbLoadModeSenderPolicy(false);
        // Adding a child that is already present does nothing.
        if (m_modeSenderPolicys.contains(modeSenderPolicy)) {
            return;
        }
        // The set is not changed here; the link is made through the child's own setter.
        checkAddModeSenderPolicy(modeSenderPolicy);
        ((BswModeSenderPolicy) modeSenderPolicy).nonRecursiveSetBswInternalBehavior(this);
    }

    /**
     * Does no checks and leaves the child's back reference alone; only this side's set, its
     * database link and the short-name cache change.
     */
    public void nonRecursiveAddModeSenderPolicy(final IBswModeSenderPolicy modeSenderPolicy) throws TresosDBException {
        dbLoadModeSenderPolicy(false);
        m_modeSenderPolicys.add(modeSenderPolicy);
        dbSetModeSenderPolicy(modeSenderPolicy);
        clearShortNameCache();
    }

    private void checkAddModeSenderPolicy(final IBswModeSenderPolicy modeSenderPolicy) throws TresosDBException {
        if (modeSenderPolicy == null) {
            return;
        }
        final IClassEntity parent = ((IClassEntity) modeSenderPolicy).modelGetParent();
        // A child that is in a database but has no parent is a root entity and cannot be attached.
        if (modeSenderPolicy.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }
        // Both sides must belong to the same TresosDB whenever both belong to one.
        if (dbGetTresosDB() != null && modeSenderPolicy.dbGetTresosDB() != null
                && dbGetTresosDB() != modeSenderPolicy.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
        // Rejects a child whose short name would clash with an existing child.
        if (modeSenderPolicy instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity) modeSenderPolicy);
        }
    }

    /**
      * {@inheritDoc}
      */
    @Override
    public void removeModeSenderPolicy(final IBswModeSenderPolicy modeSenderPolicy) throws TresosDBException {
        Assert.assertNotNull("modeSenderPolicy", modeSenderPolicy); //$NON-NLS-1$
        dbLoadModeSenderPolicy(false);
        if (m_modeSenderPolicys.contains(modeSenderPolicy)) {
            m_modeSenderPolicys.remove(modeSenderPolicy);
            // Unlike nonRecursiveRemoveModeSenderPolicy, this also clears the child's back
            // reference.
            modeSenderPolicy.setBswInternalBehavior(null);
            dbUnsetModeSenderPolicy(modeSenderPolicy);
            clearShortNameCache();
        }
    }

    public void nonRecursiveRemoveModeSenderPolicy(final IBswModeSenderPolicy modeSenderPolicy) throws TresosDBException {
        Assert.assertNotNull("modeSenderPolicy", modeSenderPolicy); //$NON-NLS-1$
        dbLoadModeSenderPolicy(false);
        if (m_modeSenderPolicys.contains(modeSenderPolicy)) {
            m_modeSenderPolicys.remove(modeSenderPolicy);
            dbUnsetModeSenderPolicy(modeSenderPolicy);
            clearShortNameCache();
        }
    }

    protected void unsetAllModeSenderPolicy() throws TresosDBException {
        dbLoadModeSenderPolicy(false);
        if (m_modeSenderPolicys == null) {
            return;
        }
        // Iterates over a copy so the set may change during the loop, for example through the
        // child's setter, without breaking the iteration.
        for (final IBswModeSenderPolicy modeSenderPolicy : new ArrayList<IBswModeSenderPolicy>(m_modeSenderPolicys)) {
            modeSenderPolicy.setBswInternalBehavior(null);
            dbUnsetModeSenderPolicy(modeSenderPolicy);
        }
        // The set is cleared only after every child has had its back reference and database link
        // removed.
        m_modeSenderPolicys.clear();
        clearShortNameCache();
    }

    /**
      * {@inheritDoc}
      */
    @Override
    public Set<? extends IBswModeSenderPolicy> getModeSenderPolicys() throws TresosDBException {
        dbLoadModeSenderPolicy(false);
        // Read-only view over the live set, so it reflects later adds and removes.
        return Collections.unmodifiableSet(m_modeSenderPolicys);
    }

    /**
      * {@inheritDoc}
      */
    @Override
    public boolean isModeSenderPolicyOptional() {
        return true;
    }

    private void dbSetModeSenderPolicy(final IBswModeSenderPolicy modeSenderPolicy) throws TresosDBException {
        // Plain links use ref 3; ref 2 also re-saves a child that is already persistent.
        dbSetModeSenderPolicy(modeSenderPolicy, DB_SAVE_BOTH);
    }

    /**
     * Children whose row already points at this entity in the database; it lets repeated saves
     * skip the update.
     */
    private HashSet<IBswModeSenderPolicy> m_dbIsSetModeSenderPolicys = new HashSet<IBswModeSenderPolicy>(4);

    private void dbSetModeSenderPolicy(final IBswModeSenderPolicy modeSenderPolicy, final int ref)
            throws TresosDBException {
        // If we are persistent, store the link to the child in the database.
        if (dbIsPersistent()) {
            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            // Make sure no threads access the same DatabaseAccessor at the same time.
            synchronized (accessor) {
                // Save the child first if it is not yet persistent, or always for ref 2.
                if (!modeSenderPolicy.dbIsPersistent()) {
                    ((IPersistentEntity) modeSenderPolicy).dbSave(m_tresosDB, ref);
                } else if (ref == DB_SAVE_ASSOCIATIONS) {
                    ((IPersistentEntity) modeSenderPolicy).dbSave(m_tresosDB, ref);
                }
                // Each child's foreign key is written only once while it stays in the tracking
                // set. The set grows only after a successful update, so a failed write is retried
                // on the next call.
                if (!m_dbIsSetModeSenderPolicys.contains(modeSenderPolicy)) {
                    long otherId = modeSenderPolicy.dbGetId();
                    PreparedStatement query =
                            accessor.getPreparedStatement("BswInternalBehavior_dbSetModeSenderPolicy"); //$NON-NLS-1$
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("BswInternalBehavior_dbSetModeSenderPolicy", //$NON-NLS-1$
                                    accessor.createUpdateRow("BSW2_BswModeSenderPolicy", "ID", null, //$NON-NLS-1$ //$NON-NLS-2$
                                    new String[]{"BswModeSenderPolicy_BswInternalBehavior_ID"})); //$NON-NLS-1$
                        }
                        // Parameter 1 carries this entity's id and parameter 2 the child's id. The
                        // unset path reuses the same statement with parameter 1 set to NULL.
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);

                        dbExecuteUpdate(query);
                        m_dbIsSetModeSenderPolicys.add(modeSenderPolicy);
                    } catch (SQLException e) {
                        // Database errors are queued on the TresosDB instead of being thrown, so
                        // callers go on with the in-memory change already made.
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    private void dbUnsetModeSenderPolicy(final IBswModeSenderPolicy modeSenderPolicy) {
        // If we are persistent, clear the link to the child in the database.
        if (dbIsPersistent()) {
            if (modeSenderPolicy.dbIsPersistent()) {
                // Do not delete, only set to NULL.
                if (m_dbIsSetModeSenderPolicys.contains(modeSenderPolicy)) {
                    final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
                    // Make sure no threads access the same DatabaseAccessor at the same time.
                    synchronized (accessor) {
                        long otherId = modeSenderPolicy.dbGetId();
                        PreparedStatement query =
                                accessor.getPreparedStatement("BswInternalBehavior_dbSetModeSenderPolicy"); //$NON-NLS-1$
                        try {
                            if (query == null) {
                                query = accessor.createPreparedStatement("BswInternalBehavior_dbSetModeSenderPolicy", //$NON-NLS-1$
                                        accessor.createUpdateRow("BSW2_BswModeSenderPolicy", "ID", null, //$NON-NLS-1$ //$NON-NLS-2$
                                        new String[]{"BswModeSenderPolicy_BswInternalBehavior_ID"})); //$NON-NLS-1$
                            }
                            query.setNull(1, Types.INTEGER);
                            query.setLong(2, otherId);

                            dbExecuteUpdate(query);
                        } catch (SQLException e) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        } catch (TresosDBException e) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        }
                    }
                }
            }
        }
        // Runs even when nothing was written, so adding the child again later writes its link
        // anew.
        m_dbIsSetModeSenderPolicys.remove(modeSenderPolicy);
    }

    protected void dbLoadModeSenderPolicy(final boolean recurse) {
        // If we are persistent, load the children from the database if necessary.
        if (dbIsPersistent()) {
            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            final PersistentEntityCache cache = accessor.getPersistentEntityCache();
            // Make sure no threads access the same DatabaseAccessor at the same time.
            synchronized (accessor) {
                // The loaded flag is kept per entity type, not per instance. One query loads the
                // mode sender policies of every BswInternalBehavior of this type and hands each
                // child to its owner through the cache, so later calls on any instance return here
                // without querying.
                if (cache.isLoaded(dbGetType(), 28)) {
                    if (!recurse) {
                        if (m_modeSenderPolicys == null) {
                            m_modeSenderPolicys = new LinkedHashSet<IBswModeSenderPolicy>();
                        }
                        return;
                    } else {
                        // With recurse the load runs again even when already done. Only this
                        // instance's set is dropped and rebuilt; other owners keep their sets, and
                        // the LinkedHashSet ignores children added a second time.
                        m_modeSenderPolicys = null;
                    }
                }
                // The same attribute list builds the select and is passed to the class loader, so
                // both must name the same columns.
                final List<String> dbLoadAttributesModeSenderPolicy = Arrays.asList(new String[]{"queueLength", //$NON-NLS-1$
                        "enhancedModeApi"}); //$NON-NLS-1$
                PreparedStatement query =
                        accessor.getPreparedStatement("BswInternalBehavior_dbLoadModeSenderPolicy"); //$NON-NLS-1$
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("BswInternalBehavior_dbLoadModeSenderPolicy", //$NON-NLS-1$
                                accessor.createSelectRow("BSW2_BswModeSenderPolicy", "ID", null, //$NON-NLS-1$ //$NON-NLS-2$
                                "BswModeSenderPolicy_BswInternalBehavior_ID", //$NON-NLS-1$
                                dbLoadAttributesModeSenderPolicy.toArray(new String[dbLoadAttributesModeSenderPolicy.size()])));
                    }
                    // Each pair holds an owner id and the child loaded for it.
                    java.util.List<Pair<Long, IBswModeSenderPolicy>> referencedIds =
                            new java.util.ArrayList<Pair<Long, IBswModeSenderPolicy>>();
                    BswModeSenderPolicy.dbClassLoadBswModeSenderPolicy(m_tresosDB, query, dbLoadAttributesModeSenderPolicy, recurse, referencedIds);
                    boolean isDbClassLoadBswInternalBehavior = false;
                    for (Pair<Long, IBswModeSenderPolicy> referencedId : referencedIds) {
                        long id = referencedId.getFirst();
                        // The first value of each pair is the owning behavior's id, looked up
                        // among cached entities of this same type.
                        IBswInternalBehavior other =
                                (IBswInternalBehavior) cache.getEntity(dbGetType(), id);
                        // The owner class is loaded at most once per call, only when an owner id
                        // is missing from the cache. If the lookup still fails, that child is left
                        // out of every in-memory set.
                        if (other == null && !isDbClassLoadBswInternalBehavior) {
                            dbClassLoadBswInternalBehavior(m_tresosDB, false);
                            isDbClassLoadBswInternalBehavior = true;
                            other = (IBswInternalBehavior) cache.getEntity(dbGetType(), id);
                        }
                        if (other instanceof BswInternalBehavior) {
                            if (((BswInternalBehavior) other).m_modeSenderPolicys == null) {
                                ((BswInternalBehavior) other).m_modeSenderPolicys =
                                        new LinkedHashSet<IBswModeSenderPolicy>();
                            }
                            ((BswInternalBehavior) other).m_modeSenderPolicys.add(referencedId
                                    .getLast());
                            ((BswInternalBehavior) other).m_dbIsSetModeSenderPolicys.add(referencedId
                                    .getLast());
                        }
                    }
                    // Reached only when loading threw nothing. On a TresosDBException the error is
                    // queued, the flag stays unset and the next call tries the load again.
                    cache.setLoaded(dbGetType(), 28);
                    clearShortNameCache();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // Guarantees a non-null set when this entity is not persistent or loading failed.
        // addModeSenderPolicy and the remove methods dereference m_modeSenderPolicys without a
        // null check.
        synchronized (this) {
            if (m_modeSenderPolicys == null) {
                m_modeSenderPolicys = new LinkedHashSet<IBswModeSenderPolicy>();
            }
        }
    }

    /**
     * An owner that never loaded its children gets an empty set here, so nothing is written for
     * it.
     */
    protected void dbSaveModeSenderPolicy(final int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            if (m_modeSenderPolicys != null) {
                for (final IBswModeSenderPolicy o : m_modeSenderPolicys) {
                    dbSetModeSenderPolicy(o, ref);
                }
            } else {
                m_modeSenderPolicys = new LinkedHashSet<IBswModeSenderPolicy>();
            }
        }
    }

    protected void setBswModuleDescription_(final IBswModuleDescription bswModuleDescription) {
        setBswModuleDescription(bswModuleDescription);
    }

    protected BswModuleDescription getBswModuleDescription_() {
        dbLoadBswModuleDescription(false);
        return (BswModuleDescription) m_bswModuleDescription;
    }

    /**
      * {@inheritDoc}
      */
    @Override
    public void setBswModuleDescription(final IBswModuleDescription bswModuleDescription) throws TresosDBException {
        dbLoadBswModuleDescription(false);
        // Setting the current parent again does nothing, and the checks are skipped.
        if (m_bswModuleDescription == bswModuleDescription) {
            return;
        }
        checkSetBswModuleDescription(bswModuleDescription);
        nonRecursiveSetBswModuleDescription(bswModuleDescription);
    }

    public void nonRecursiveSetBswModuleDescription(final IBswModuleDescription bswModuleDescription)
            throws TresosDBException {
        dbLoadBswModuleDescription(false);
        if (m_bswModuleDescription == bswModuleDescription) {
            return;
        }
        final Object old = m_bswModuleDescription;
        // The old parent forgets this entity before the new one is recorded.
        if (old instanceof BswModuleDescription) {
            ((BswModuleDescription) old).nonRecursiveRemoveInternalBehavior(this);
        }
        if (bswModuleDescription == null) {
            m_bswModuleDescription = null;
            // Detaching deletes this entity's database row. It runs before dbSetTresosDB(null),
            // while the entity is still attached to its database.
            dbUnsetBswModuleDescription((IBswModuleDescription) old);
            dbSetTresosDB(null);
        }
        m_bswModuleDescription = bswModuleDescription;
        if (m_bswModuleDescription != null) {
            if (m_bswModuleDescription instanceof BswModuleDescription) {
                ((BswModuleDescription) m_bswModuleDescription).nonRecursiveAddInternalBehavior(this);
            }
            // The entity joins its new parent's TresosDB, which is null if the parent is not in a
            // database.
            dbSetTresosDB(m_bswModuleDescription.dbGetTresosDB());
            dbSetBswModuleDescription(m_bswModuleDescription);
        }
    }

    private void checkSetBswModuleDescription(final IBswModuleDescription bswModuleDescription)
            throws TresosDBException {
        if (bswModuleDescription == null) {
            return;
        }
        // A persistent entity without a parent is a root and cannot be given one.
        if (dbGetTresosDB() != null && !modelHasParent()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }
        if (dbGetTresosDB() != null && bswModuleDescription.dbGetTresosDB() != null
                && dbGetTresosDB() != bswModuleDescription.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    protected void unsetAllBswModuleDescription() throws TresosDBException {
        setBswModuleDescription(null);
    }

    /**
      * {@inheritDoc}
      */
    @Override
    public IBswModuleDescription getBswModuleDescription() throws TresosDBException {
        dbLoadBswModuleDescription(false);
        return m_bswModuleDescription;
    }

    /**
      * {@inheritDoc}
      */
    @Override
    public IBswModuleDescription getValidBswModuleDescription() throws TresosDBException {
        if (!isBswModuleDescriptionValid()) {
            throw newInvalidQueryException("BswModuleDescription"); //$NON-NLS-1$
        }
        return getBswModuleDescription();
    }

    /**
      * {@inheritDoc}
      */
    @Override
    public boolean isBswModuleDescriptionValid() throws TresosDBException {
        // Valid just when a parent is set; getValidBswModuleDescription throws otherwise.
        return getBswModuleDescription() != null;
    }

    /**
      * {@inheritDoc}
      */
    @Override
    public boolean isBswModuleDescriptionOptional() {
        return true;
    }

    private void dbSetBswModuleDescription(final IBswModuleDescription bswModuleDescription) throws TresosDBException {
        dbSetBswModuleDescription(bswModuleDescription, DB_SAVE_BOTH);
    }

    private void dbSetBswModuleDescription(final IBswModuleDescription bswModuleDescription, final int ref)
            throws TresosDBException {
    }

    // Detaching from the parent removes this entity from the database.
    private void dbUnsetBswModuleDescription(final IBswModuleDescription bswModuleDescription) {
        dbDelete();
    }

    protected void dbLoadBswModuleDescription(final boolean recurse) {
        // If we are persistent, load the parent from the database if necessary.
        if (dbIsPersistent()) {
            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            final PersistentEntityCache cache = accessor.getPersistentEntityCache();
            // Make sure no threads access the same DatabaseAccessor at the same time.
            synchronized (accessor) {
                // With recurse the parent is read again even when already loaded.
                if (!recurse && cache.isLoaded(dbGetType(), 29)) {
                    return;
                }
                final List<String> dbLoadAttributesBswModuleDescription = Arrays.asList(new String[]{"category", //$NON-NLS-1$
                        "uuid", //$NON-NLS-1$
                        "shortName", //$NON-NLS-1$
                        "moduleId"}); //$NON-NLS-1$
                PreparedStatement query =
                        accessor.getPreparedStatement("BswInternalBehavior_dbLoadBswModuleDescription"); //$NON-NLS-1$
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("BswInternalBehavior_dbLoadBswModuleDescription", //$NON-NLS-1$
                                accessor.createSelectIdsFromJoin("BSW2_BswModuleDescription", "ID", null, "CMN2_InternalBehavior", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                                "ID", "BswModuleDescription_InternalBehavior_ID", //$NON-NLS-1$ //$NON-NLS-2$
                                dbLoadAttributesBswModuleDescription.toArray(new String[dbLoadAttributesBswModuleDescription.size()])));
                    }

                    java.util.List<Pair<Long, IBswModuleDescription>> referencedIds =
                            new java.util.ArrayList<Pair<Long, IBswModuleDescription>>();
                    BswModuleDescription.dbClassLoadBswModuleDescription(m_tresosDB, query, dbLoadAttributesBswModuleDescription, recurse, referencedIds);
                    // Cleared before the results are handed out, so it stays null when no row
                    // refers to this entity.
                    m_bswModuleDescription = null;
                    boolean isDbClassLoadBswInternalBehavior = false;
                    for (Pair<Long, IBswModuleDescription> referencedId : referencedIds) {
                        long id = referencedId.getFirst();
                        IBswInternalBehavior other =
                                (IBswInternalBehavior) cache.getEntity(dbGetType(), id);
                        if (other == null && !isDbClassLoadBswInternalBehavior) {
                            dbClassLoadBswInternalBehavior(m_tresosDB, false);
                            isDbClassLoadBswInternalBehavior = true;
                            other = (IBswInternalBehavior) cache.getEntity(dbGetType(), id);
                        }
                        // Other behaviors found in the same result also get their parent set,
                        // which is why the loaded flag can be set for the whole type.
                        if (other instanceof BswInternalBehavior) {
                            ((BswInternalBehavior) other).m_bswModuleDescription =
                                    referencedId.getLast();
                        }
                    }
                    cache.setLoaded(dbGetType(), 29);
                    clearShortNameCache();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    protected void dbSaveBswModuleDescription(final int ref) throws TresosDBException {
        // Nothing is saved for an entity without a parent.
        if (dbIsPersistent() && m_bswModuleDescription != null) {
            dbSetBswModuleDescription(m_bswModuleDescription, ref);
        }
    }

    protected void setPerInstanceParameters_(final Map<String, IParameterDataPrototype> perInstanceParameters) {
        // Replaces the whole map. Keys of the given map are ignored, because each parameter is
        // stored under its own short name.
        final Map<String, ? extends IParameterDataPrototype> entities = getPerInstanceParameters();
        if (entities != null) {
            for (final IParameterDataPrototype entity : new ArrayList<IParameterDataPrototype>(entities.values())) {
                removePerInstanceParameter(entity);
            }
        }
        if (perInstanceParameters != null) {
            for (final IParameterDataPrototype entity : perInstanceParameters.values()) {
                addPerInstanceParameter(entity);
            }
        }
    }

    protected LinkedHashMap<String, ParameterDataPrototype> getPerInstanceParameters_() {
        dbLoadPerInstanceParameter(false);
        Object result = m_perInstanceParameters;
        return (LinkedHashMap<String, ParameterDataPrototype>) result;
    }

    /**
      * {@inheritDoc}
      */
    @Override
    public void addPerInstanceParameter(final IParameterDataPrototype perInstanceParameter) throws TresosDBException {
        Assert.assertNotNull("perInstanceParameter", perInstanceParameter); //$NON-NLS-1$
        // Parameters are keyed by short name, so an empty one is rejected before the map is
        // touched.
        Assert.assertNotEmpty("perInstanceParameter.getShortName()", perInstanceParameter.getShortName()); //$NON-NLS-1$
        dbLoadPerInstanceParameter(false);

        if (m_perInstanceParameters.containsKey(perInstanceParameter.getShortName())) {
            // Adding the same instance again does nothing.
            if (m_perInstanceParameters.get(perInstanceParameter.getShortName()) == perInstanceParameter) {
                return;
            }
            final IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity) m_perInstanceParameters
                    .get(perInstanceParameter.getShortName());
            // A different parameter with the same short name fails with code 1, and the message
            // gives the path of the existing one.
            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with the short name " + perInstanceParameter.getShortName()
                    + " already exists in " + iIdentifiableClassEntity.modelGetAsPath());
        }
        checkAddPerInstanceParameter(perInstanceParameter);
        ((ParameterDataPrototype) perInstanceParameter).nonRecursiveSetBswInternalBehaviorOfPerInstanceParameter(this);
    }

	
	
	public void nonRecursiveAddPerInstanceParameter(IParameterDataPrototype perInstanceParameter) throws TresosDBException {
		dbLoadPerInstanceParameter(false);	
		// Parameters are keyed by short name, so one with the same name replaces the entry already
		// in the map.
		m_perInstanceParameters.put(perInstanceParameter.getShortName(), perInstanceParameter);									
		dbSetPerInstanceParameter(perInstanceParameter);
		clearShortNameCache();
	}
	
	/**
	 * Null is ignored. A child that belongs to a database but has no parent is rejected, as is one
	 * from a different database; identifiable children also go through the short-name check.
	 */
	private void checkAddPerInstanceParameter(IParameterDataPrototype perInstanceParameter) throws TresosDBException {
		if (perInstanceParameter == null) return;
		IClassEntity parent = ((IClassEntity) perInstanceParameter).modelGetParent();
		if ((perInstanceParameter.dbGetTresosDB() != null) && (parent == null))	{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		if ((dbGetTresosDB() != null) && (perInstanceParameter.dbGetTresosDB() != null) && (dbGetTresosDB()!=perInstanceParameter.dbGetTresosDB())) 	{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
		if (perInstanceParameter instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity) perInstanceParameter);
		}
	}
	
	@Override
	public void removePerInstanceParameter(IParameterDataPrototype perInstanceParameter) throws TresosDBException {	
		Assert.assertNotNull("perInstanceParameter", perInstanceParameter);
		Assert.assertNotEmpty("perInstanceParameter.getShortName()", perInstanceParameter.getShortName());
		dbLoadPerInstanceParameter(false);
		if (m_perInstanceParameters.containsKey(perInstanceParameter.getShortName())) {
			m_perInstanceParameters.remove(perInstanceParameter.getShortName());											
			perInstanceParameter.setBswInternalBehaviorOfPerInstanceParameter(null);	
			dbUnsetPerInstanceParameter(perInstanceParameter);
			clearShortNameCache();
		}
	}
	
	/**
	 * Same as removePerInstanceParameter except that the child's back-reference is left as it is.
	 */
	public void nonRecursiveRemovePerInstanceParameter(IParameterDataPrototype perInstanceParameter) throws TresosDBException {	
		Assert.assertNotNull("perInstanceParameter", perInstanceParameter);
		Assert.assertNotEmpty("perInstanceParameter.getShortName()", perInstanceParameter.getShortName());
		dbLoadPerInstanceParameter(false);
		if (m_perInstanceParameters.containsKey(perInstanceParameter.getShortName())) {
			m_perInstanceParameters.remove(perInstanceParameter.getShortName());										
			dbUnsetPerInstanceParameter(perInstanceParameter);
			clearShortNameCache();
		}
	}
	
	@Deprecated
	@Internal
	public void renamePerInstanceParameter(IParameterDataPrototype perInstanceParameter, String newShortName) throws TresosDBException{
		Assert.assertNotNull("perInstanceParameter", perInstanceParameter);
		Assert.assertNotEmpty("newShortName", newShortName);
		dbLoadPerInstanceParameter(false); 
		// The object must be the one stored under its current short name; an equal but different
		// instance fails with code 7.
		if (m_perInstanceParameters.get(perInstanceParameter.getShortName()) != perInstanceParameter) {
			throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
		}
		// Renaming to the current name also fails here, because that key is already present.
		if (m_perInstanceParameters.containsKey(newShortName)) {
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY,	"A child with this short name already exists");
		}
		// The map is rebuilt so the renamed child keeps its position; only the key changes, and
		// neither the child object nor its row is touched here.
		LinkedHashMap<String, IParameterDataPrototype> newPerInstanceParameters = new LinkedHashMap<String, IParameterDataPrototype>(m_perInstanceParameters.size());
		for (IParameterDataPrototype child : m_perInstanceParameters.values()) {
			String shortname = child == perInstanceParameter ? newShortName : child.getShortName();
			newPerInstanceParameters.put(shortname, child);
		}
		m_perInstanceParameters = newPerInstanceParameters;	
		clearShortNameCache();
	}
	
	protected void unsetAllPerInstanceParameter() throws TresosDBException {
		dbLoadPerInstanceParameter(false);
		if (m_perInstanceParameters == null) {
			return;
		}
		// A copy is iterated so the loop stays valid if resetting the back-reference changes this
		// map.
		for (IParameterDataPrototype perInstanceParameter : new ArrayList<IParameterDataPrototype>(m_perInstanceParameters.values())) {
			perInstanceParameter.setBswInternalBehaviorOfPerInstanceParameter(null);
			dbUnsetPerInstanceParameter(perInstanceParameter);
		}	
		m_perInstanceParameters.clear();
		clearShortNameCache();
	}	
	
	@Override
	public Map<String, ? extends IParameterDataPrototype> getPerInstanceParameters() throws TresosDBException {
		dbLoadPerInstanceParameter(false);
		// The view follows later changes to the map but cannot be modified; changes go through the
		// add and remove methods.
		return Collections.unmodifiableMap(m_perInstanceParameters);
	}
	
	@Override
	public boolean isPerInstanceParameterOptional() {return true;	}	
	
	private void dbSetPerInstanceParameter(IParameterDataPrototype perInstanceParameter) throws TresosDBException {
		dbSetPerInstanceParameter(perInstanceParameter, DB_SAVE_BOTH);	
	}
	
	private HashSet<IParameterDataPrototype> m_dbIsSetPerInstanceParameters = new HashSet<IParameterDataPrototype>(4);
	
	private void dbSetPerInstanceParameter(IParameterDataPrototype perInstanceParameter, int ref) throws TresosDBException {
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// An unsaved child is saved first so that dbGetId returns a real row id; with ref
				// 2 an already persistent child is saved again as well.
				if(!perInstanceParameter.dbIsPersistent()) {
					((IPersistentEntity)perInstanceParameter).dbSave(m_tresosDB, ref);	
				} else if (ref == DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity)perInstanceParameter).dbSave(m_tresosDB, ref);
				}
				// The tracker set records which children already have this behavior's id in their
				// row, so repeated saves do not reissue the update. A child is added only after
				// the update succeeds, so a failed write is tried again on the next save.
				if(!m_dbIsSetPerInstanceParameters.contains(perInstanceParameter)) {		
					long otherId = perInstanceParameter.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("BswInternalBehavior_dbSetPerInstanceParameter");		
					try {											
						if(query == null) {
							query = accessor.createPreparedStatement(
									"BswInternalBehavior_dbSetPerInstanceParameter", 
									accessor.createUpdateRow(
											"SWC2_AutosarDataPrototype", "ID", null, new String[] { "BswInternalBehavior_PerInstanceParameter_ID"}));
						}							
						// The owner id goes into the child's foreign-key column and the child's id
						// selects the row, so the link is stored on the child side.
						query.setLong(1, m_dbId);										
						query.setLong(2, otherId);	
						dbExecuteUpdate(query);
						m_dbIsSetPerInstanceParameters.add(perInstanceParameter);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}	
				}
			}
		}	
	}
	
	private void dbUnsetPerInstanceParameter(IParameterDataPrototype perInstanceParameter) {	
		if((dbIsPersistent()) && (perInstanceParameter.dbIsPersistent())) {
			// Only rows this instance knows it linked are cleared.
			if (m_dbIsSetPerInstanceParameters.contains(perInstanceParameter)) {
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();	
				synchronized (accessor) {		
					long otherId = perInstanceParameter.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("BswInternalBehavior_dbSetPerInstanceParameter");		
					try {	
						if(query == null) {
							query = accessor.createPreparedStatement(
									"BswInternalBehavior_dbSetPerInstanceParameter", 
									accessor.createUpdateRow(
											"SWC2_AutosarDataPrototype", "ID", null, new String[] { "BswInternalBehavior_PerInstanceParameter_ID"}));
						}							
						// Unlinking reuses the set statement with a null owner id, so both
						// operations share one cached statement name.
						query.setNull(1, 4);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}	
				}
			}									
		}
		// The tracker entry is dropped even when nothing was written, so a later set writes the
		// link again.
		m_dbIsSetPerInstanceParameters.remove(perInstanceParameter);
	}
	
	protected void dbLoadPerInstanceParameter(boolean recurse) {
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// When the shared load flag is already set, a non-recursive call only makes sure
				// the map exists and returns; a recursive call drops the map and reads the rows
				// again.
				if (cache.isLoaded(dbGetType(), 30)) {
					if(recurse) {
						m_perInstanceParameters = null;
					} else {
						if(m_perInstanceParameters == null) {
							m_perInstanceParameters = new LinkedHashMap<String, IParameterDataPrototype>();
						}
						return;
					}
				}
				// The same attribute list builds the select and tells the loader which columns to
				// read, so both stay in step.
				List<String> dbLoadAttributesPerInstanceParameter = Arrays.asList("category", "uuid", "shortName");
				PreparedStatement query = accessor.getPreparedStatement("BswInternalBehavior_dbLoadPerInstanceParameter");
				try {
					if(query == null) {
						query = accessor.createPreparedStatement(
								"BswInternalBehavior_dbLoadPerInstanceParameter", 
								accessor.createSelectRow(
										"SWC2_AutosarDataPrototype", "ID",
										"AutosarDataPrototype_Type",
										"BswInternalBehavior_PerInstanceParameter_ID",
										dbLoadAttributesPerInstanceParameter.toArray(new String[dbLoadAttributesPerInstanceParameter.size()])));
					}
					List<Pair<Long, IParameterDataPrototype>> referencedIds = new ArrayList<Pair<Long,IParameterDataPrototype>>();
					// One query returns the per-instance parameters of every behavior of this
					// type, so rows owned by other behaviors are sorted into their maps here
					// rather than being loaded again later.
					ParameterDataPrototype.dbClassLoadIdentifiableParameterDataPrototype(m_tresosDB, query, dbLoadAttributesPerInstanceParameter, recurse, referencedIds);	
					boolean isDbClassLoadBswInternalBehavior = false;
					for (Pair<Long, IParameterDataPrototype> entry : referencedIds) {
						long id = (Long)entry.getFirst();
						if (id == m_dbId) {
							if(m_perInstanceParameters == null) {
								m_perInstanceParameters = new LinkedHashMap<String, IParameterDataPrototype>();
							}
							m_perInstanceParameters.put(entry.getLast().getShortName(), entry.getLast());
							m_dbIsSetPerInstanceParameters.add(entry.getLast());
							continue;
						}							
						IBswInternalBehavior other = (IBswInternalBehavior)cache.getEntity(dbGetType(), id);
						// The class-wide load of behaviors runs at most once per call, and only
						// when an owner is not yet in the cache; if the owner is still missing
						// afterwards, that row is skipped.
						if(other == null && !isDbClassLoadBswInternalBehavior) {
							dbClassLoadBswInternalBehavior(m_tresosDB, false); 
							isDbClassLoadBswInternalBehavior = true;								
							other = (IBswInternalBehavior)cache.getEntity(dbGetType(), id);
						}
						if (other instanceof BswInternalBehavior) {
							if(((BswInternalBehavior)other).m_perInstanceParameters == null) {
								((BswInternalBehavior)other).m_perInstanceParameters = new LinkedHashMap<String, IParameterDataPrototype>();
							}
							((BswInternalBehavior)other).m_perInstanceParameters.put(entry.getLast().getShortName(), entry.getLast());
							((BswInternalBehavior)other).m_dbIsSetPerInstanceParameters.add(entry.getLast());
						}
					}
					// The flag is set only after every row has been placed, so a later call from
					// any instance can return early at the check above.
					cache.setLoaded(dbGetType(), 30);
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		} 
		// Guarantees a non-null map on return for persistent and transient instances alike.
		synchronized (this) {
			if(m_perInstanceParameters == null) {
				m_perInstanceParameters = new LinkedHashMap<String, IParameterDataPrototype>();
			}
		}
	}
	
	/**
	 * Writes the owner link for every loaded child; when nothing was loaded the map is only
	 * created empty.
	 */
	protected void dbSavePerInstanceParameter(int ref) throws TresosDBException {
		if(dbIsPersistent()) {	
			if(m_perInstanceParameters != null) {
				for (IParameterDataPrototype o : m_perInstanceParameters.values()) {
					dbSetPerInstanceParameter(o, ref);
				}	
			} else {
				m_perInstanceParameters = new LinkedHashMap<String, IParameterDataPrototype>();
			}
		}
	}
	
	/**
	 * Replaces the whole set: every current dependency is removed, which also clears its
	 * back-reference, before the given ones are added. Null only clears.
	 */
	protected void setServiceDependencys_( Set<IBswServiceDependency> serviceDependencys) {
		Set<? extends IBswServiceDependency> entities = getServiceDependencys();
		if (entities != null) {
			for(IBswServiceDependency entity : new ArrayList<IBswServiceDependency>(entities)) {
				removeServiceDependency(entity);
			}
		}
		if (serviceDependencys != null) {
			for(IBswServiceDependency entity : serviceDependencys) {
				addServiceDependency(entity);
			}
		}
	}
	
	/**
	 * Returns the live set, not a copy, through an unchecked cast.
	 */
	protected LinkedHashSet<BswServiceDependency> getServiceDependencys_() {
		dbLoadServiceDependency(false);
		Object result = m_serviceDependencys;
		return (LinkedHashSet<BswServiceDependency>)result;
	}

	@Override
	public void addServiceDependency(IBswServiceDependency serviceDependency) throws TresosDBException {
		Assert.assertNotNull("serviceDependency", serviceDependency);
		dbLoadServiceDependency(false);
		// Adding a dependency that is already present does nothing. Otherwise the link is made
		// from the dependency side through nonRecursiveSetBswInternalBehavior.
		if (m_serviceDependencys.contains(serviceDependency)) return;
		checkAddServiceDependency(serviceDependency);	
		((BswServiceDependency)serviceDependency).nonRecursiveSetBswInternalBehavior(this);
	}
	
	/**
	 * Unlike parameters, dependencies are held in a set by equality rather than keyed by short
	 * name.
	 */
	public void nonRecursiveAddServiceDependency(IBswServiceDependency serviceDependency) throws TresosDBException {
		dbLoadServiceDependency(false);
		m_serviceDependencys.add(serviceDependency);									
		dbSetServiceDependency(serviceDependency);
		clearShortNameCache();
	}
	
	private void checkAddServiceDependency(IBswServiceDependency serviceDependency) throws TresosDBException {
		if (serviceDependency == null) return;
		IClassEntity parent = ((IClassEntity) serviceDependency).modelGetParent();
		if ((serviceDependency.dbGetTresosDB() != null) && (parent == null))	{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		if ((dbGetTresosDB() != null) && (serviceDependency.dbGetTresosDB() != null) && (dbGetTresosDB()!=serviceDependency.dbGetTresosDB())) 	{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
		if (serviceDependency instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity) serviceDependency);
		}
	}
	
	@Override
	public void removeServiceDependency(IBswServiceDependency serviceDependency) throws TresosDBException {	
		Assert.assertNotNull("serviceDependency", serviceDependency);
		dbLoadServiceDependency(false);
		if (m_serviceDependencys.contains(serviceDependency)) {
			m_serviceDependencys.remove(serviceDependency);									
			serviceDependency.setBswInternalBehavior(null);	
			dbUnsetServiceDependency(serviceDependency);
			clearShortNameCache();
		}
	}
	
	/**
	 * Same as removeServiceDependency except that the dependency's back-reference is left as it
	 * is.
	 */
	public void nonRecursiveRemoveServiceDependency(IBswServiceDependency serviceDependency) throws TresosDBException {	
		Assert.assertNotNull("serviceDependency", serviceDependency);
		dbLoadServiceDependency(false);
		if (m_serviceDependencys.contains(serviceDependency)) {
			m_serviceDependencys.remove(serviceDependency);										
			dbUnsetServiceDependency(serviceDependency);
			clearShortNameCache();
		}
	}
	
	protected void unsetAllServiceDependency() throws TresosDBException {
		dbLoadServiceDependency(false);
		if (m_serviceDependencys == null) {
			return;
		}
		for (IBswServiceDependency serviceDependency : new ArrayList<IBswServiceDependency>(m_serviceDependencys)) {
			serviceDependency.setBswInternalBehavior(null);
			dbUnsetServiceDependency(serviceDependency);
		}	
		m_serviceDependencys.clear();
		clearShortNameCache();
	}	
	
	@Override
	public Set<? extends IBswServiceDependency> getServiceDependencys() throws TresosDBException {
		dbLoadServiceDependency(false);
		return Collections.unmodifiableSet(m_serviceDependencys);
	}
	
	@Override
	public boolean isServiceDependencyOptional() {return true;	}	
	
	private void dbSetServiceDependency(IBswServiceDependency serviceDependency) throws TresosDBException {
		dbSetServiceDependency(serviceDependency, DB_SAVE_BOTH);	
	}
	
	private HashSet<IBswServiceDependency> m_dbIsSetServiceDependencys = new HashSet<IBswServiceDependency>(4);
	
	private void dbSetServiceDependency(IBswServiceDependency serviceDependency, int ref) throws TresosDBException {
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				if(!serviceDependency.dbIsPersistent()) {
					((IPersistentEntity)serviceDependency).dbSave(m_tresosDB, ref);	
				} else if (ref == DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity)serviceDependency).dbSave(m_tresosDB, ref);
				}
				if(!m_dbIsSetServiceDependencys.contains(serviceDependency)) {		
					long otherId = serviceDependency.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("BswInternalBehavior_dbSetServiceDependency");		
					try {											
						if(query == null) {
							query = accessor.createPreparedStatement(
									"BswInternalBehavior_dbSetServiceDependency", 
									accessor.createUpdateRow(
											"BSW2_BswServiceDependency", "ID", null, new String[] { "BswServiceDependency_BswInternalBehavior_ID"}));
						}							
						query.setLong(1, m_dbId);										
						query.setLong(2, otherId);	
						dbExecuteUpdate(query);
						m_dbIsSetServiceDependencys.add(serviceDependency);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}	
				}
			}
		}	
	}
	
	private void dbUnsetServiceDependency(IBswServiceDependency serviceDependency) {	
		if((dbIsPersistent()) && (serviceDependency.dbIsPersistent())) {
			if (m_dbIsSetServiceDependencys.contains(serviceDependency)) {
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();	
				synchronized (accessor) {		
					long otherId = serviceDependency.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("BswInternalBehavior_dbSetServiceDependency");		
					try {	
						if(query == null) {
							query = accessor.createPreparedStatement(
									"BswInternalBehavior_dbSetServiceDependency", 
									accessor.createUpdateRow(
											"BSW2_BswServiceDependency", "ID", null, new String[] { "BswServiceDependency_BswInternalBehavior_ID"}));
						}							
						query.setNull(1, 4);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}	
				}
			}									
		}
		m_dbIsSetServiceDependencys.remove(serviceDependency);
	}
	

	/**
	 * Loads the service dependencies of every BswInternalBehavior of this type in a single query
	 * and hands each one to its owner. The loaded flag 31 is per type, so once it is set, calls
	 * with recurse false return at once. Calls with recurse true drop this instance's set and
	 * query again.
	 */
	protected void dbLoadServiceDependency(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// Check if already loaded
				if (cache.isLoaded(dbGetType(), 31)) {
					if (!recurse) {
						if (m_serviceDependencys == null)
							m_serviceDependencys = new LinkedHashSet<>();
						return;
					}
					m_serviceDependencys = null;
				}
				List<String> dbLoadAttributesServiceDependency;
				dbLoadAttributesServiceDependency = Arrays.asList(new String[] {
					"diagnosticRelevance"});
				PreparedStatement query = accessor.getPreparedStatement("BswInternalBehavior_dbLoadServiceDependency");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("BswInternalBehavior_dbLoadServiceDependency", accessor.createSelectRow("BSW2_BswServiceDependency", "ID", null, "BswServiceDependency_BswInternalBehavior_ID", dbLoadAttributesServiceDependency.toArray(
							new String[dbLoadAttributesServiceDependency.size()])));
					}
					List<Pair<Long, IBswServiceDependency>> referencedIds = new ArrayList<>();
					BswServiceDependency.dbClassLoadBswServiceDependency(m_tresosDB, query, dbLoadAttributesServiceDependency, recurse, referencedIds);
					boolean isDbClassLoadBswInternalBehavior = false;
					for (Pair<Long, IBswServiceDependency> referencedId: referencedIds) {
						long id = referencedId.getFirst();
						IBswInternalBehavior other = (IBswInternalBehavior) cache.getEntity(dbGetType(), id);
						// An owner missing from the cache triggers at most one class load per
						// call, then the lookup is repeated. An owner still missing is skipped,
						// because instanceof is false for null.
						if (other == null && !isDbClassLoadBswInternalBehavior) {
							dbClassLoadBswInternalBehavior(m_tresosDB, false);
							isDbClassLoadBswInternalBehavior = true;
							other = (IBswInternalBehavior) cache.getEntity(dbGetType(), id);
						}
						if (other instanceof BswInternalBehavior) {
							if (((BswInternalBehavior)other).m_serviceDependencys == null) {
								((BswInternalBehavior)other).m_serviceDependencys = new LinkedHashSet<>();
							}
							((BswInternalBehavior)other).m_serviceDependencys.add(referencedId.getLast());
							((BswInternalBehavior)other).m_dbIsSetServiceDependencys.add(referencedId.getLast());
						}
					}
					// The loaded flag is set only after the whole result was distributed. On a
					// TresosDBException it stays unset, so the next call queries again.
					cache.setLoaded(dbGetType(), 31);
					clearShortNameCache();
				} catch (TresosDBException e) {
					// Leave the list unsynchronized.
					// Make sure that nobody relies on the state of the list.
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Runs on every path, including a failed load or a non-persistent entity, so callers can
		// always iterate without a null check.
		synchronized (this) {
			if (m_serviceDependencys == null)
				m_serviceDependencys = new LinkedHashSet<>();
		}
	}

	/**
	 * Writes every known reference. If the relation was never loaded, it installs an empty set
	 * instead of querying.
	 */
	protected void dbSaveServiceDependency(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_serviceDependencys != null) {
				for (IBswServiceDependency o: m_serviceDependencys) {
					dbSetServiceDependency(o, ref);
				}
			} else {
				m_serviceDependencys = new LinkedHashSet<>();
			}
		}
	}

	/**
	 * Removes all old entries before adding the new ones, so a new entry may reuse the short name
	 * of an old one without hitting the duplicate check.
	 */
	protected void setSchedulerNamePrefixs_(Map<String, IBswSchedulerNamePrefix> schedulerNamePrefixs) {
		// This is an unmodifiable view over the live map, which shrinks as entries are removed, so
		// the loop runs over a copy.
		Map<String, ? extends IBswSchedulerNamePrefix> entities = getSchedulerNamePrefixMap();
		// iterate over a copy, as removing changes the underlying map
		if (entities != null)
			for (IBswSchedulerNamePrefix entity : new ArrayList<>(entities.values()))
				removeSchedulerNamePrefix(entity);
		if (schedulerNamePrefixs != null)
			for (IBswSchedulerNamePrefix entity : schedulerNamePrefixs.values())
				addSchedulerNamePrefix(entity);
	}

	protected LinkedHashMap<String, BswSchedulerNamePrefix> getSchedulerNamePrefixs_() {
		// load elements if necessary
		dbLoadSchedulerNamePrefix(false);
		// Do unchecked cast from map values (IBswSchedulerNamePrefix) to its implementation (BswSchedulerNamePrefix)
		Object result = m_schedulerNamePrefixs;
		// The unchecked cast holds only while every value is a BswSchedulerNamePrefix. Any other
		// implementation fails with a ClassCastException where the value is used.
		return (LinkedHashMap<String, BswSchedulerNamePrefix>)result;
	}

	@Override
	public void addSchedulerNamePrefix(IBswSchedulerNamePrefix schedulerNamePrefix) throws TresosDBException {
		Assert.assertNotNull("schedulerNamePrefix", schedulerNamePrefix);
		Assert.assertNotEmpty("schedulerNamePrefix.getShortName()", schedulerNamePrefix.getShortName());

		// load elements if necessary
		dbLoadSchedulerNamePrefix(false);
		// The same instance under the same short name is a no-op. A different instance with that
		// name is rejected.
		if (m_schedulerNamePrefixs.containsKey(schedulerNamePrefix.getShortName())) {
			if (m_schedulerNamePrefixs.get(schedulerNamePrefix.getShortName()) == schedulerNamePrefix)
				return;
			IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity) m_schedulerNamePrefixs.get(schedulerNamePrefix.getShortName());
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with the short name " + schedulerNamePrefix.getShortName() // NOSONAR
				+ " already exists in " + iIdentifiableClassEntity.modelGetAsPath()); // NOSONAR
		}

		// Only validates; this method itself does not put the child into m_schedulerNamePrefixs.
		checkAddSchedulerNamePrefix(schedulerNamePrefix);

		((BswSchedulerNamePrefix) schedulerNamePrefix).nonRecursiveSetBswInternalBehavior(this);
	}

	/**
	 * Non-recursive add of schedulerNamePrefix to internal list
	 * (needed on loading)
	 */
	public void nonRecursiveAddSchedulerNamePrefix(IBswSchedulerNamePrefix schedulerNamePrefix) throws TresosDBException {
		// load elements if necessary
		dbLoadSchedulerNamePrefix(false);
		// Unlike addSchedulerNamePrefix, this does no duplicate check: an entry with the same
		// short name is silently replaced.
		m_schedulerNamePrefixs.put(schedulerNamePrefix.getShortName(), schedulerNamePrefix);
		dbSetSchedulerNamePrefix(schedulerNamePrefix);
		clearShortNameCache();
	}

	/**
	 * A null child passes. A child that belongs to a TresosDB but has no parent is a root and is
	 * rejected, as is a child from a different TresosDB.
	 */
	private void checkAddSchedulerNamePrefix(IBswSchedulerNamePrefix schedulerNamePrefix) throws TresosDBException {
		if (schedulerNamePrefix == null)
			return;
		IClassEntity parent = ((IClassEntity) schedulerNamePrefix).modelGetParent();

		// Could not add root entity as child of this class unless the value is null
		if (schedulerNamePrefix.dbGetTresosDB() != null && parent == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child"); // NOSONAR

		// Cannot add child of another tresosDB than self
		if (dbGetTresosDB() != null && schedulerNamePrefix.dbGetTresosDB() != null) {
			if (dbGetTresosDB() != schedulerNamePrefix.dbGetTresosDB())
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB"); // NOSONAR
		}
		if (schedulerNamePrefix instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity)schedulerNamePrefix);
		}
	}

	@Override
	public void removeSchedulerNamePrefix(IBswSchedulerNamePrefix schedulerNamePrefix) throws TresosDBException {
		Assert.assertNotNull("schedulerNamePrefix", schedulerNamePrefix);
		Assert.assertNotEmpty("schedulerNamePrefix.getShortName()", schedulerNamePrefix.getShortName());

		// load elements if necessary
		dbLoadSchedulerNamePrefix(false);
		// The lookup is by short name only, not by instance.
		if (m_schedulerNamePrefixs.containsKey(schedulerNamePrefix.getShortName())) {
			m_schedulerNamePrefixs.remove(schedulerNamePrefix.getShortName());
			schedulerNamePrefix.setBswInternalBehavior(null);

			dbUnsetSchedulerNamePrefix(schedulerNamePrefix);
			clearShortNameCache();
		}
	}

	/**
	 * Non-recursive remove of schedulerNamePrefix from internal list
	 * (needed on loading)
	 */
	public void nonRecursiveRemoveSchedulerNamePrefix(IBswSchedulerNamePrefix schedulerNamePrefix) throws TresosDBException {
		// Same as removeSchedulerNamePrefix, but it leaves the child's own reference to this
		// behavior untouched.
		Assert.assertNotNull("schedulerNamePrefix", schedulerNamePrefix);
		Assert.assertNotEmpty("schedulerNamePrefix.getShortName()", schedulerNamePrefix.getShortName());

		// load elements if necessary
		dbLoadSchedulerNamePrefix(false);
		if (m_schedulerNamePrefixs.containsKey(schedulerNamePrefix.getShortName())) {
			m_schedulerNamePrefixs.remove(schedulerNamePrefix.getShortName());
			dbUnsetSchedulerNamePrefix(schedulerNamePrefix);
			clearShortNameCache();
		}
	}

	/**
	 * Renames schedulerNamePrefix with new short name without recreating it.
	 * Note: This method is only designed to rename an already added child.
	 * @deprecated Internal: This method supports internals.
	 */
	@Deprecated
	@Internal
	public void renameSchedulerNamePrefix(IBswSchedulerNamePrefix schedulerNamePrefix, String newShortName) throws TresosDBException {
		Assert.assertNotNull("schedulerNamePrefix", schedulerNamePrefix);
		Assert.assertNotEmpty("newShortName", newShortName);
		dbLoadSchedulerNamePrefix(false);

		// The child must be registered under its current short name as the same instance. A new
		// name already in use fails, and that includes the child's own current name.
		if (m_schedulerNamePrefixs.get(schedulerNamePrefix.getShortName()) != schedulerNamePrefix)
			throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
		if (m_schedulerNamePrefixs.containsKey(newShortName))
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");

		// rename child
		LinkedHashMap<String, IBswSchedulerNamePrefix> newSchedulerNamePrefixs = new LinkedHashMap<>(m_schedulerNamePrefixs.size());
		for (IBswSchedulerNamePrefix child : m_schedulerNamePrefixs.values()) {
			String shortname;
			shortname = (child == schedulerNamePrefix) ? newShortName : child.getShortName();
			newSchedulerNamePrefixs.put(shortname, child);
		}
		m_schedulerNamePrefixs = newSchedulerNamePrefixs;
		clearShortNameCache();
	}

	protected void unsetAllSchedulerNamePrefix() throws TresosDBException {
		dbLoadSchedulerNamePrefix(false);
		if (m_schedulerNamePrefixs == null)
			return;
		// create a copy to allow removal
		for (IBswSchedulerNamePrefix schedulerNamePrefix: new ArrayList<>(m_schedulerNamePrefixs.values())) {
			schedulerNamePrefix.setBswInternalBehavior(null);

			this.dbUnsetSchedulerNamePrefix(schedulerNamePrefix);
		}
		m_schedulerNamePrefixs.clear();
		clearShortNameCache();
	}

	@Override
	@Deprecated
	public Set<? extends IBswSchedulerNamePrefix> getSchedulerNamePrefixs() throws TresosDBException {
		// A snapshot in insertion order; later changes are not reflected.
		return Collections.unmodifiableSet(new LinkedHashSet<>(getSchedulerNamePrefixMap().values()));
	}

	@Override
	public Map<String, ? extends IBswSchedulerNamePrefix> getSchedulerNamePrefixMap() throws TresosDBException {
		// load elements if necessary
		dbLoadSchedulerNamePrefix(false);

		// A read-only view over the live map: later changes show through, and changing the map
		// while iterating the view fails.
		return Collections.unmodifiableMap(m_schedulerNamePrefixs);
	}

	@Override
	public boolean isSchedulerNamePrefixOptional() {
		return true;
	}

	/**
	 * Ref 3 is the value used for single adds.
	 */
	private void dbSetSchedulerNamePrefix(IBswSchedulerNamePrefix schedulerNamePrefix)  throws TresosDBException {
		dbSetSchedulerNamePrefix(schedulerNamePrefix, DB_SAVE_BOTH);
	}

	/**
	 * Store all elements needed to identify which other persitent entities are referenced by m_schedulerNamePrefix
	 */
	private HashSet<IBswSchedulerNamePrefix> m_dbIsSetSchedulerNamePrefixs = new HashSet<>(4);

	/**
	 * Saves the child first when it is not persistent yet, or always when ref is 2. Then it writes
	 * the reference once per child, as tracked in m_dbIsSetSchedulerNamePrefixs. A failed write is
	 * queued, not thrown, and the child stays unrecorded, so a later call writes it again.
	 */
	private void dbSetSchedulerNamePrefix(IBswSchedulerNamePrefix schedulerNamePrefix, int ref)  throws TresosDBException {
		// create sql statement by using a PreparedStatement
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// ensure the other entity is persistent before creating the reference
				if (!schedulerNamePrefix.dbIsPersistent())
					((IPersistentEntity) schedulerNamePrefix).dbSave(m_tresosDB, ref);
				else if (ref == DB_SAVE_ASSOCIATIONS)
					((IPersistentEntity) schedulerNamePrefix).dbSave(m_tresosDB, ref);

				// Only add data which is not already in the database
				if (!m_dbIsSetSchedulerNamePrefixs.contains(schedulerNamePrefix)) {
					// get identification of other persistent entity
					long otherId = schedulerNamePrefix.dbGetId();
					// There are no attributes on reference
					// execute updateData
					PreparedStatement query = accessor.getPreparedStatement("BswInternalBehavior_dbSetSchedulerNamePrefix");
					try {
						// update database
						if (query == null) {
							// needs to update the value in database
							query = accessor.createPreparedStatement("BswInternalBehavior_dbSetSchedulerNamePrefix", accessor.createUpdateRow("CMN2_ImplementationProps", "ID", null,
									new String[] {"BswInternalBehavior_SchedulerNamePrefix_ID"}));
						}
						// Parameter 1 is the owner id stored in the child's row and parameter 2 is
						// the child's id. dbUnsetSchedulerNamePrefix reuses this statement with
						// parameter 1 set to null.
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						this.dbExecuteUpdate(query);
						// store references
						m_dbIsSetSchedulerNamePrefixs.add(schedulerNamePrefix);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	/**
	 * Touches the database only when both sides are persistent and the reference was recorded as
	 * written. The tracking entry is dropped in every case.
	 */
	private void dbUnsetSchedulerNamePrefix(IBswSchedulerNamePrefix schedulerNamePrefix) {
		// create sql statement by using a PreparedStatement
		if (dbIsPersistent() && schedulerNamePrefix.dbIsPersistent() && m_dbIsSetSchedulerNamePrefixs.contains(schedulerNamePrefix)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// get identification of other persistent entity
				long otherId = schedulerNamePrefix.dbGetId();
				// There are no attributes on reference
				// execute updateData
				PreparedStatement query = accessor.getPreparedStatement("BswInternalBehavior_dbSetSchedulerNamePrefix");
				try {
					// update database
					if (query == null) {
						query = accessor.createPreparedStatement("BswInternalBehavior_dbSetSchedulerNamePrefix", accessor.createUpdateRow("CMN2_ImplementationProps", "ID", null,
								new String[] {"BswInternalBehavior_SchedulerNamePrefix_ID"}));
					}
					// clear the reference in database
					query.setNull(1, java.sql.Types.INTEGER);
					query.setLong(2, otherId);
					this.dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// clear references (independently of whether the database could be updated)
		m_dbIsSetSchedulerNamePrefixs.remove(schedulerNamePrefix);
	}

	/**
	 * Same pattern as dbLoadServiceDependency, but with the loaded flag 32 and the results keyed
	 * by short name.
	 */
	protected void dbLoadSchedulerNamePrefix(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// Check if already loaded
				if (cache.isLoaded(dbGetType(), 32)) {
					if (!recurse) {
						if (m_schedulerNamePrefixs == null)
							m_schedulerNamePrefixs = new LinkedHashMap<>();
						return;
					}
					m_schedulerNamePrefixs = null;
				}
				List<String> dbLoadAttributesSchedulerNamePrefix;
				dbLoadAttributesSchedulerNamePrefix = Arrays.asList(new String[] {"symbol", 
						"shortName"});
				PreparedStatement query = accessor.getPreparedStatement("BswInternalBehavior_dbLoadSchedulerNamePrefix");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("BswInternalBehavior_dbLoadSchedulerNamePrefix", accessor.createSelectRow("CMN2_ImplementationProps", "ID", "ImplementationProps_Type", "BswInternalBehavior_SchedulerNamePrefix_ID", dbLoadAttributesSchedulerNamePrefix.toArray(
							new String[dbLoadAttributesSchedulerNamePrefix.size()])));
					}
					List<Pair<Long, IBswSchedulerNamePrefix>> referencedIds = new ArrayList<>();
					BswSchedulerNamePrefix.dbClassLoadIdentifiableBswSchedulerNamePrefix(m_tresosDB, query, dbLoadAttributesSchedulerNamePrefix, recurse, referencedIds);
					boolean isDbClassLoadBswInternalBehavior = false;
					for (Pair<Long, IBswSchedulerNamePrefix> entry: referencedIds) {
						long id = entry.getFirst();
						if (id == m_dbId) {
							// The owner id of the row decides the target: rows of this entity go
							// straight into this map, and all others are handed to their own
							// owner, so one query fills every instance of this type.
							if (m_schedulerNamePrefixs == null) {
								m_schedulerNamePrefixs = new LinkedHashMap<>();
							}
							// Keyed by the loaded short name, so if two rows share a name, the
							// later row replaces the earlier one.
							m_schedulerNamePrefixs.put(entry.getLast().getShortName(), entry.getLast());
							// store references
							m_dbIsSetSchedulerNamePrefixs.add(entry.getLast());
						} else {
							IBswInternalBehavior other = (IBswInternalBehavior) cache.getEntity(dbGetType(), id);
							if (other == null && !isDbClassLoadBswInternalBehavior) {
								dbClassLoadBswInternalBehavior(m_tresosDB, false);
								isDbClassLoadBswInternalBehavior = true;
								other = (IBswInternalBehavior) cache.getEntity(dbGetType(), id);
							}
							if (other instanceof BswInternalBehavior) {
								if (((BswInternalBehavior)other).m_schedulerNamePrefixs == null) {
									((BswInternalBehavior)other).m_schedulerNamePrefixs = new LinkedHashMap<>();
								}
								((BswInternalBehavior)other).m_schedulerNamePrefixs.put(entry.getLast().getShortName(), entry.getLast());
								((BswInternalBehavior)other).m_dbIsSetSchedulerNamePrefixs.add(entry.getLast());
							}
						}
					}
					// Set only on success; a queued error leaves the flag unset, so the load is
					// retried.
					cache.setLoaded(dbGetType(), 32);
					clearShortNameCache();
				} catch (TresosDBException e) {
					// Leave the list unsynchronized.
					// Make sure that nobody relies on the state of the list.
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		synchronized (this) {
			if (m_schedulerNamePrefixs == null)
				m_schedulerNamePrefixs = new LinkedHashMap<>();
		}
	}

	/**
	 * Writes every known reference. If the relation was never loaded, it installs an empty map
	 * instead of querying.
	 */
	protected void dbSaveSchedulerNamePrefix(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_schedulerNamePrefixs != null) {
				for (IBswSchedulerNamePrefix o: m_schedulerNamePrefixs.values()) {
					dbSetSchedulerNamePrefix(o, ref);
				}
			} else {
				m_schedulerNamePrefixs = new LinkedHashMap<>();
			}
		}
	}

	protected void setReceptionPolicys_(Set<IBswDataReceptionPolicy> receptionPolicys) {
		Set<? extends IBswDataReceptionPolicy> entities = getReceptionPolicys();
		if (entities != null)
			for (IBswDataReceptionPolicy entity : new ArrayList<IBswDataReceptionPolicy>(entities))
				removeReceptionPolicy(entity);
		if (receptionPolicys != null)
			for (IBswDataReceptionPolicy entity : receptionPolicys)
				addReceptionPolicy(entity);
	}

	protected LinkedHashSet<AbstractBswDataReceptionPolicy> getReceptionPolicys_() {
		// load elements if necessary
		dbLoadReceptionPolicy(false);
		// Do unchecked cast from list elements (IBswDataReceptionPolicy) to its implementations (AbstractBswDataReceptionPolicy)
		Object result = m_receptionPolicys;
		// The unchecked cast holds only while every element is an AbstractBswDataReceptionPolicy.
		return (LinkedHashSet<AbstractBswDataReceptionPolicy>)result;
	}

	@Override
	public void addReceptionPolicy(IBswDataReceptionPolicy receptionPolicy) throws TresosDBException {
		Assert.assertNotNull("receptionPolicy", receptionPolicy);

		// load elements if necessary
		dbLoadReceptionPolicy(false);
		// Set membership uses equals, so an equal policy is a no-op. There is no short-name check
		// for this relation.
		if (m_receptionPolicys.contains(receptionPolicy))
			return;

		checkAddReceptionPolicy(receptionPolicy);

		((AbstractBswDataReceptionPolicy) receptionPolicy).nonRecursiveSetBswInternalBehavior(this);
	}

	/**
	 * Non-recursive add of receptionPolicy to internal list
	 * (needed on loading)
	 */
	public void nonRecursiveAddReceptionPolicy(IBswDataReceptionPolicy receptionPolicy) throws TresosDBException {
		// load elements if necessary
		dbLoadReceptionPolicy(false);
		// A duplicate is ignored by the set, but the database reference is still requested.
		m_receptionPolicys.add(receptionPolicy);
		dbSetReceptionPolicy(receptionPolicy);
		clearShortNameCache();
	}

	// references

	private void checkAddReceptionPolicy(IBswDataReceptionPolicy receptionPolicy) throws TresosDBException 
	{
		// A null child passes these checks without error.
		if (receptionPolicy == null) return;

		IClassEntity parent = ((IClassEntity) receptionPolicy).modelGetParent();
		// A child that belongs to a database but has no parent is a root entity and cannot be
		// attached.
		if (receptionPolicy.dbGetTresosDB() != null && parent == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child"); //$NON-NLS-1$

		// The cross-database check applies only when both sides already belong to a TresosDB.
		if (dbGetTresosDB() != null && 
			receptionPolicy.dbGetTresosDB() != null && 
			dbGetTresosDB() != receptionPolicy.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, 
					"Cannot add reference to entity in another TresosDB"); //$NON-NLS-1$
		}

		if (receptionPolicy instanceof IIdentifiableClassEntity)
			checkAddNewShortNameChild((IIdentifiableClassEntity) receptionPolicy);
	}

	@Override
	public void removeReceptionPolicy(IBswDataReceptionPolicy receptionPolicy) throws TresosDBException 
	{
		Assert.assertNotNull("receptionPolicy", receptionPolicy); //$NON-NLS-1$
		dbLoadReceptionPolicy(false);
		// Unlike the non-recursive variant, this also clears the child's back-reference.
		if (m_receptionPolicys.contains(receptionPolicy)) {
			m_receptionPolicys.remove(receptionPolicy);
			receptionPolicy.setBswInternalBehavior(null);
			dbUnsetReceptionPolicy(receptionPolicy);
			clearShortNameCache();
		}
	}

	/**
	 * Leaves the child's back-reference untouched. This is for callers that already update the
	 * child themselves.
	 */
	public void nonRecursiveRemoveReceptionPolicy(IBswDataReceptionPolicy receptionPolicy) throws TresosDBException 
	{
		Assert.assertNotNull("receptionPolicy", receptionPolicy); //$NON-NLS-1$
		dbLoadReceptionPolicy(false);
		if (m_receptionPolicys.contains(receptionPolicy)) {
			m_receptionPolicys.remove(receptionPolicy);
			dbUnsetReceptionPolicy(receptionPolicy);
			clearShortNameCache();
		}
	}

	protected void unsetAllReceptionPolicy() throws TresosDBException 
	{
		dbLoadReceptionPolicy(false);
		if (m_receptionPolicys == null) return;
		// Loops over a copy so that changes to m_receptionPolicys made during the loop cannot
		// break iteration.
		for (IBswDataReceptionPolicy receptionPolicy : new ArrayList<IBswDataReceptionPolicy>(m_receptionPolicys)) {
			receptionPolicy.setBswInternalBehavior(null);
			dbUnsetReceptionPolicy(receptionPolicy);
		}
		m_receptionPolicys.clear();
		clearShortNameCache();
	}

	@Override
	public Set<? extends IBswDataReceptionPolicy> getReceptionPolicys() throws TresosDBException 
	{
		dbLoadReceptionPolicy(false);
		// A read-only view, so later loads and removals show through it.
		return Collections.unmodifiableSet(m_receptionPolicys);
	}

	@Override
	public boolean isReceptionPolicyOptional() 
	{
		return true;
	}

	// ==================================================================
	// receptionPolicy is 1:N to us
	// ==================================================================
	private void dbSetReceptionPolicy(IBswDataReceptionPolicy receptionPolicy) throws TresosDBException
	{
		// ref 3 is the default. Only ref 2 forces an already persistent child to be saved again.
		dbSetReceptionPolicy(receptionPolicy, DB_SAVE_BOTH);
	}

	/**
	 * Holds the children whose foreign key column this owner has written or loaded. Set skips
	 * children already in it, and unset only updates rows listed here.
	 */
	private HashSet<IBswDataReceptionPolicy> m_dbIsSetReceptionPolicys = new HashSet<IBswDataReceptionPolicy>(4);
	private void dbSetReceptionPolicy(IBswDataReceptionPolicy receptionPolicy, int ref) throws TresosDBException
	{
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// A new child is saved first so that dbGetId returns a valid id. With ref 2 an
				// already persistent child is saved again too.
				if (!receptionPolicy.dbIsPersistent()) {
					((IPersistentEntity)receptionPolicy).dbSave(m_tresosDB, ref);
				} else if (ref == DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity)receptionPolicy).dbSave(m_tresosDB, ref);
				}
				if (!m_dbIsSetReceptionPolicys.contains(receptionPolicy)) {
					long otherId = receptionPolicy.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("BswInternalBehavior_dbSetReceptionPolicy"); //$NON-NLS-1$
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("BswInternalBehavior_dbSetReceptionPolicy", 
									accessor.createUpdateRow(
										"BSW2_BswApiOptions", // table //$NON-NLS-1$
										"ID", // primary key //$NON-NLS-1$
										null, // condition columns
										new String[] { // 1.. data columns //$NON-NLS-1$
											"BswDataReceptionPolicy_BswInternalBehavior_ID", //$NON-NLS-1$
										}
									)
								);
						}
						// Parameter 1 is the data column, set to this owner's id. Parameter 2 is
						// the child's primary key, which picks the row to update.
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						// The child is recorded only after the update succeeds, so a failed write
						// is tried again on the next save.
						m_dbIsSetReceptionPolicys.add(receptionPolicy);
					} catch (SQLException e) {
						// Failures are queued on the TresosDB instead of thrown, so the in-memory
						// set already holds the child even if the row was not updated.
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	private void dbUnsetReceptionPolicy(IBswDataReceptionPolicy receptionPolicy)
	{
		if (dbIsPersistent() && receptionPolicy.dbIsPersistent() && m_dbIsSetReceptionPolicys.contains(receptionPolicy)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				long otherId = receptionPolicy.dbGetId();
				// This reuses the prepared statement of the set operation under the same name and
				// only writes NULL instead of the owner id. Both definitions must stay identical.
				PreparedStatement query = accessor.getPreparedStatement("BswInternalBehavior_dbSetReceptionPolicy"); //$NON-NLS-1$
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("BswInternalBehavior_dbSetReceptionPolicy", 
								accessor.createUpdateRow(
									"BSW2_BswApiOptions", // table //$NON-NLS-1$
									"ID", // primary key //$NON-NLS-1$
									null, // condition columns
									new String[] { // 1.. data columns //$NON-NLS-1$
										"BswDataReceptionPolicy_BswInternalBehavior_ID", //$NON-NLS-1$
									}
								)
							);
					}
					// 4 is the JDBC type code for INTEGER (java.sql.Types.INTEGER).
					query.setNull(1, 4);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Tracking is cleared even when no update ran, so a later set writes the row again.
		m_dbIsSetReceptionPolicys.remove(receptionPolicy);
	}

	protected void dbLoadReceptionPolicy(boolean recurse)
	{
		if (this.dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// The loaded flag is kept per entity type, not per instance. One query loads the
				// reception policies of every BswInternalBehavior and hands them to their owners,
				// so later calls with recurse false only make sure the set exists.
				if (cache.isLoaded(this.dbGetType(), 33)) {
					if (!recurse) {
						if (m_receptionPolicys == null) 
							m_receptionPolicys = new LinkedHashSet<IBswDataReceptionPolicy>();
						return;
					} else {
						// When recurse is true the cached set is dropped and every owner is
						// refilled from the database.
						m_receptionPolicys = null;
					}
				}

				final List<String> dbLoadAttributesReceptionPolicy = Arrays.asList(new String[] {
					"enableTakeAddress", //$NON-NLS-1$
					"queueLength", //$NON-NLS-1$
				});
				PreparedStatement query = accessor.getPreparedStatement("BswInternalBehavior_dbLoadReceptionPolicy"); //$NON-NLS-1$
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("BswInternalBehavior_dbLoadReceptionPolicy",  //$NON-NLS-1$
								accessor.createSelectRow(
									"BSW2_BswApiOptions", // table //$NON-NLS-1$
									"ID", // primary key //$NON-NLS-1$
									"BswApiOptions_Type", // type column //$NON-NLS-1$
									"BswDataReceptionPolicy_BswInternalBehavior_ID", // ref id column //$NON-NLS-1$
									dbLoadAttributesReceptionPolicy.toArray(new String[dbLoadAttributesReceptionPolicy.size()])
									)
								);
					}
					List<Pair<Long, IBswDataReceptionPolicy>> referencedIds = new ArrayList<Pair<Long, IBswDataReceptionPolicy>>();
					AbstractBswDataReceptionPolicy.dbClassLoadAbstractBswDataReceptionPolicy(m_tresosDB, query, dbLoadAttributesReceptionPolicy, recurse, referencedIds);

					boolean isDbClassLoadBswInternalBehavior = false;
					for (Pair<Long, IBswDataReceptionPolicy> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						// At most one class load of all BswInternalBehavior entities runs per
						// call. It is triggered by the first owner id that is missing from the
						// cache.
						IBswInternalBehavior other = (IBswInternalBehavior) cache.getEntity(this.dbGetType(), id);
						if (other == null && !isDbClassLoadBswInternalBehavior) {
							dbClassLoadBswInternalBehavior(m_tresosDB, false);
							isDbClassLoadBswInternalBehavior = true;
							other = (IBswInternalBehavior) cache.getEntity(this.dbGetType(), id);
						}
						// A row whose owner still cannot be found, or is not this class, is
						// skipped, and its policy is attached to no owner.
						if (other instanceof BswInternalBehavior) {
							if (((BswInternalBehavior) other).m_receptionPolicys == null) 
								((BswInternalBehavior) other).m_receptionPolicys = new LinkedHashSet<IBswDataReceptionPolicy>();
							((BswInternalBehavior) other).m_receptionPolicys.add(referencedId.getLast());
							((BswInternalBehavior) other).m_dbIsSetReceptionPolicys.add(referencedId.getLast());
						}
					}

					// The flag is set only if loading did not throw. After a queued
					// TresosDBException the next call loads again.
					cache.setLoaded(this.dbGetType(), 33);
					clearShortNameCache();

				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// This runs even for a non-persistent entity, and when no row references this owner.
		// Callers may rely on the set being non-null after any load.
		synchronized (this) {
			// ensure m_receptionPolicys is initialized
			if (m_receptionPolicys == null) 
				m_receptionPolicys = new LinkedHashSet<IBswDataReceptionPolicy>();
		}
	}

	/**
	 * Writes the foreign key of every child held in memory. If the set was never loaded, it is
	 * created empty and nothing is written.
	 */
	protected void dbSaveReceptionPolicy(int ref) throws TresosDBException 
	{
		if (dbIsPersistent()) {
			if (m_receptionPolicys != null) {
				for (Object o : m_receptionPolicys) {
					dbSetReceptionPolicy((IBswDataReceptionPolicy) o, ref);
				}
			} else {
				m_receptionPolicys = new LinkedHashSet<IBswDataReceptionPolicy>(); 
			}
		}
	}

	/**
	 * The keys of the given map are ignored. Children are registered under their own short names,
	 * and null only empties the collection.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	protected void setDistinguishedPartitions_(Map<String, IBswDistinguishedPartition> distinguishedPartitions) 
	{
		Map<String, ? extends IBswDistinguishedPartition> entities = getDistinguishedPartitionMap();
		if (entities != null) {
			// iterate over a copy, removal modifies the underlying map
			for (IBswDistinguishedPartition entity : new ArrayList<IBswDistinguishedPartition>(entities.values())) 
				removeDistinguishedPartition(entity);
		}
		if (distinguishedPartitions != null) {
			for (IBswDistinguishedPartition entity : distinguishedPartitions.values()) 
				addDistinguishedPartition(entity);
		}
	}

	protected LinkedHashMap<String, BswDistinguishedPartition> getDistinguishedPartitions_() {
		dbLoadDistinguishedPartition(false);
		// Unchecked cast. Callers get the live internal map typed as holding
		// BswDistinguishedPartition values.
		return (LinkedHashMap) m_distinguishedPartitions;
	}

	private void checkAddDistinguishedPartition(IBswDistinguishedPartition distinguishedPartition) throws TresosDBException {
		if (distinguishedPartition == null) return;

		IClassEntity parent = ((IClassEntity) distinguishedPartition).modelGetParent();
		if (distinguishedPartition.dbGetTresosDB() != null && parent == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child"); //$NON-NLS-1$

		if (dbGetTresosDB() != null && 
			distinguishedPartition.dbGetTresosDB() != null && 
			dbGetTresosDB() != distinguishedPartition.dbGetTresosDB()) 
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, 
					"Cannot add reference to entity in another TresosDB"); //$NON-NLS-1$
		}

		if (distinguishedPartition instanceof IIdentifiableClassEntity)
			checkAddNewShortNameChild((IIdentifiableClassEntity) distinguishedPartition);
	}

	@Override
	public void addDistinguishedPartition(IBswDistinguishedPartition distinguishedPartition) throws TresosDBException {
		Assert.assertNotNull("distinguishedPartition", distinguishedPartition); //$NON-NLS-1$
		// The short name is the map key, so it must not be empty.
		Assert.assertNotEmpty("distinguishedPartition.getShortName()", distinguishedPartition.getShortName()); //$NON-NLS-1$

		dbLoadDistinguishedPartition(false);

		// Adding the instance already registered under this name does nothing. A different
		// instance with the same name fails with code 1 and names the existing child's path.
		if (m_distinguishedPartitions.containsKey(distinguishedPartition.getShortName())) {
			if (m_distinguishedPartitions.get(distinguishedPartition.getShortName()) == distinguishedPartition) return;
			IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity)m_distinguishedPartitions.get(distinguishedPartition.getShortName());
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with the short name " + distinguishedPartition.getShortName() + " already exists in " + iIdentifiableClassEntity.modelGetAsPath()); //$NON-NLS-1$ //$NON-NLS-2$
		}
		checkAddDistinguishedPartition(distinguishedPartition);
		((BswDistinguishedPartition)distinguishedPartition).nonRecursiveSetBswInternalBehavior(this);
	}
	
	public void nonRecursiveAddDistinguishedPartition(IBswDistinguishedPartition distinguishedPartition) throws TresosDBException {
		dbLoadDistinguishedPartition(false);
		// No null check and no duplicate check here. An existing entry with the same short name is
		// replaced.
		m_distinguishedPartitions.put(distinguishedPartition.getShortName(), distinguishedPartition);
		dbSetDistinguishedPartition(distinguishedPartition);
		clearShortNameCache();
	}

	@Override
	public void removeDistinguishedPartition(IBswDistinguishedPartition distinguishedPartition) throws TresosDBException {
		Assert.assertNotNull("distinguishedPartition", distinguishedPartition); //$NON-NLS-1$
		Assert.assertNotEmpty("distinguishedPartition.getShortName()", distinguishedPartition.getShortName()); //$NON-NLS-1$

		dbLoadDistinguishedPartition(false);
		if (m_distinguishedPartitions.containsKey(distinguishedPartition.getShortName())) {
			m_distinguishedPartitions.remove(distinguishedPartition.getShortName());
			distinguishedPartition.setBswInternalBehavior(null);
			dbUnsetDistinguishedPartition(distinguishedPartition);
			clearShortNameCache();
		}
	}

	public void nonRecursiveRemoveDistinguishedPartition(IBswDistinguishedPartition distinguishedPartition) throws TresosDBException {
		Assert.assertNotNull("distinguishedPartition", distinguishedPartition); //$NON-NLS-1$
		Assert.assertNotEmpty("distinguishedPartition.getShortName()", distinguishedPartition.getShortName()); //$NON-NLS-1$
		dbLoadDistinguishedPartition(false);
		if (m_distinguishedPartitions.containsKey(distinguishedPartition.getShortName())) {
			m_distinguishedPartitions.remove(distinguishedPartition.getShortName());
			dbUnsetDistinguishedPartition(distinguishedPartition);
			clearShortNameCache();
		}
	}

	@Deprecated
	@Internal
	public void renameDistinguishedPartition(IBswDistinguishedPartition distinguishedPartition, String newShortName) throws TresosDBException {
		Assert.assertNotNull("distinguishedPartition", distinguishedPartition); //$NON-NLS-1$
		Assert.assertNotEmpty("newShortName", newShortName); //$NON-NLS-1$
		dbLoadDistinguishedPartition(false);
		String shortname;

		// Compared by identity, so the child must be the one registered under its current short
		// name.
		if (m_distinguishedPartitions.get(distinguishedPartition.getShortName()) != distinguishedPartition) {
			throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child"); //$NON-NLS-1$
		}

		if (m_distinguishedPartitions.containsKey(newShortName)) {
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists"); //$NON-NLS-1$
		}

		// The map is rebuilt so the renamed child keeps its position. For example, keys A, B, C
		// with B renamed to X become A, X, C.
		LinkedHashMap<String, IBswDistinguishedPartition> newDistinguishedPartitions = new LinkedHashMap<String, IBswDistinguishedPartition>(m_distinguishedPartitions.size());
		for (IBswDistinguishedPartition child : m_distinguishedPartitions.values()) {
			shortname = (child == distinguishedPartition) ? newShortName : child.getShortName();
			newDistinguishedPartitions.put(shortname, child);
		}
		m_distinguishedPartitions = newDistinguishedPartitions;
		clearShortNameCache();
	}

	protected void unsetAllDistinguishedPartition() throws TresosDBException {
		dbLoadDistinguishedPartition(false);
		if (m_distinguishedPartitions == null) return;
		for (IBswDistinguishedPartition distinguishedPartition : new ArrayList<IBswDistinguishedPartition>(m_distinguishedPartitions.values())) {
			distinguishedPartition.setBswInternalBehavior(null);
			dbUnsetDistinguishedPartition(distinguishedPartition);
		}
		m_distinguishedPartitions.clear();
		clearShortNameCache();
	}
	
	@Override
	@Deprecated
	public Set<? extends IBswDistinguishedPartition> getDistinguishedPartitions() throws TresosDBException {
		// A snapshot copy, unlike the live view returned by getDistinguishedPartitionMap.
		return Collections.unmodifiableSet(new LinkedHashSet<IBswDistinguishedPartition>(getDistinguishedPartitionMap().values()));
	}

	@Override
	public Map<String, ? extends IBswDistinguishedPartition> getDistinguishedPartitionMap() throws TresosDBException {
		dbLoadDistinguishedPartition(false);
		return Collections.unmodifiableMap(m_distinguishedPartitions);
	}

	@Override
	public boolean isDistinguishedPartitionOptional() {
		return true;
	}


	// ==================================================================
	// distinguishedPartitions is 1:N to us
	// ==================================================================
	private void dbSetDistinguishedPartition(IBswDistinguishedPartition distinguishedPartition) throws TresosDBException 
	{
		dbSetDistinguishedPartition(distinguishedPartition, DB_SAVE_BOTH);
	}

	/**
	 * Same role as m_dbIsSetReceptionPolicys, for distinguished partitions.
	 */
	private HashSet<IBswDistinguishedPartition> m_dbIsSetDistinguishedPartitions = new HashSet<IBswDistinguishedPartition>(4);
	private void dbSetDistinguishedPartition(IBswDistinguishedPartition distinguishedPartition, int ref) throws TresosDBException
	{
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				if (!distinguishedPartition.dbIsPersistent()) {
					((IPersistentEntity)distinguishedPartition).dbSave(m_tresosDB, ref);
				} else if (ref == DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity)distinguishedPartition).dbSave(m_tresosDB, ref);
				}
				if (!m_dbIsSetDistinguishedPartitions.contains(distinguishedPartition)) {
					long otherId = distinguishedPartition.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("BswInternalBehavior_dbSetDistinguishedPartition"); //$NON-NLS-1$
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("BswInternalBehavior_dbSetDistinguishedPartition", 
									accessor.createUpdateRow(
										"BSW2_BswDistinguishedPartition", // table //$NON-NLS-1$
										"ID", // primary key //$NON-NLS-1$
										null, // condition columns
										new String[] { // 1.. data columns //$NON-NLS-1$
											"BswInternalBehavior_DistinguishedPartition_ID", //$NON-NLS-1$
										}
									)
								);
						}
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						m_dbIsSetDistinguishedPartitions.add(distinguishedPartition);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	private void dbUnsetDistinguishedPartition(IBswDistinguishedPartition distinguishedPartition)
	{
		if (dbIsPersistent() && distinguishedPartition.dbIsPersistent() && m_dbIsSetDistinguishedPartitions.contains(distinguishedPartition)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				long otherId = distinguishedPartition.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("BswInternalBehavior_dbSetDistinguishedPartition"); //$NON-NLS-1$
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("BswInternalBehavior_dbSetDistinguishedPartition", 
								accessor.createUpdateRow(
									"BSW2_BswDistinguishedPartition", // table //$NON-NLS-1$
									"ID", // primary key //$NON-NLS-1$
									null, // condition columns
									new String[] { // 1.. data columns //$NON-NLS-1$
										"BswInternalBehavior_DistinguishedPartition_ID", //$NON-NLS-1$
									}
								)
							);
					}
					query.setNull(1, 4);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetDistinguishedPartitions.remove(distinguishedPartition);
	}

  /**
   * Stays null until the first load. Keyed by short name, so two partitions with the same short
   * name keep only the later one.
   */



  /* distinguishedPartition */


  /**
   * Loads the partitions of all behaviors of this type in one query. Flag 34 in the cache marks
   * that pass as done for the type. recurse=true forces a reload.
   */
  protected void dbLoadDistinguishedPartition(boolean recurse) {
    if(dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized(accessor) {
        if(cache.isLoaded(dbGetType(),34)) {
          if(!recurse) {
            if(m_distinguishedPartitions==null) m_distinguishedPartitions = new LinkedHashMap <String,IBswDistinguishedPartition>();
            return;
          }
          // With recurse the map is dropped, so the rows below rebuild it from scratch.
          m_distinguishedPartitions=null;
        }

        List<String> dbLoadAttributesDistinguishedPartition = Arrays.asList("shortName");
        PreparedStatement query = accessor.getPreparedStatement("BswInternalBehavior_dbLoadDistinguishedPartition");
        try {
          if(query==null) {
            query = accessor.createPreparedStatement("BswInternalBehavior_dbLoadDistinguishedPartition",accessor.createSelectRow("BSW2_BswDistinguishedPartition","ID",null,"BswInternalBehavior_DistinguishedPartition_ID",dbLoadAttributesDistinguishedPartition.toArray(new String[dbLoadAttributesDistinguishedPartition.size()])));
          }
          List <Pair<Long,IBswDistinguishedPartition>> referencedIds = new ArrayList<Pair<Long,IBswDistinguishedPartition>>();
          BswDistinguishedPartition.dbClassLoadIdentifiableBswDistinguishedPartition(m_tresosDB,query,dbLoadAttributesDistinguishedPartition,recurse,referencedIds);
          boolean isDbClassLoadBswInternalBehavior = false;
          for(Pair <Long,IBswDistinguishedPartition> entry : referencedIds) {
            long id = entry.getFirst();
            // Rows for this instance go straight into its own map. Rows owned by other behaviors
            // of the same type go to those instances in the cache, so one query fills every loaded
            // owner.
            if(id==m_dbId) {
              if(m_distinguishedPartitions==null) m_distinguishedPartitions = new LinkedHashMap <String,IBswDistinguishedPartition>();
              m_distinguishedPartitions.put(entry.getLast().getShortName(),entry.getLast());
              // Records that the child's back-reference column already holds this owner, so later
              // saves skip the update.
              m_dbIsSetDistinguishedPartitions.add(entry.getLast());
            } else {
              IBswInternalBehavior other = (IBswInternalBehavior)cache.getEntity(dbGetType(),id);
              // At most one class-wide load of behaviors per call, then the lookup is retried
              // once. If the owner is still not cached, that row is dropped.
              if(other==null && isDbClassLoadBswInternalBehavior==false) {
                dbClassLoadBswInternalBehavior(m_tresosDB,false);
                isDbClassLoadBswInternalBehavior = true;
                other = (IBswInternalBehavior)cache.getEntity(dbGetType(),id);
              }
              if(other instanceof BswInternalBehavior) {
                if(((BswInternalBehavior)other).m_distinguishedPartitions==null) ((BswInternalBehavior)other).m_distinguishedPartitions = new LinkedHashMap <String,IBswDistinguishedPartition>();
                ((BswInternalBehavior)other).m_distinguishedPartitions.put(entry.getLast().getShortName(),entry.getLast());
                ((BswInternalBehavior)other).m_dbIsSetDistinguishedPartitions.add(entry.getLast());
              }
            }
          }
          // The loaded flag is set only after every row is handed out. On TresosDBException the
          // flag stays unset, so the next call retries. The error is queued, not thrown.
          cache.setLoaded(dbGetType(),34);
          // Short names under this behavior may have changed, so the cached lookup is reset.
          clearShortNameCache();
        } catch(TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // The field is never left null, even when this entity is not persistent or the load failed.
    // Callers dereference it without a null check.
    synchronized(this) {
      if(m_distinguishedPartitions==null) m_distinguishedPartitions = new LinkedHashMap <String,IBswDistinguishedPartition>();
    }
  }

  /**
   * A null collection means nothing was loaded or added, so nothing is written and it becomes
   * empty.
   */
  protected void dbSaveDistinguishedPartition(int ref) throws TresosDBException {
    if(dbIsPersistent()) {
      if(m_distinguishedPartitions!=null) {
        for(IBswDistinguishedPartition o : m_distinguishedPartitions.values()) {
          dbSetDistinguishedPartition(o,ref);
        }
      } else {
        m_distinguishedPartitions = new LinkedHashMap <String,IBswDistinguishedPartition>();
      }
    }
  }

  /* internalTriggeringPointPolicy */

  protected void setInternalTriggeringPointPolicys_(Set<IBswInternalTriggeringPointPolicy> internalTriggeringPointPolicys) {
    // Replaces the whole collection: every current child is removed, then each given one is added.
    // A null argument just empties it.
    Set<? extends IBswInternalTriggeringPointPolicy> entities = getInternalTriggeringPointPolicys();
    if(entities!=null) {
      // iterate over a copy, since removing changes the underlying set
      for(IBswInternalTriggeringPointPolicy entity : new ArrayList <IBswInternalTriggeringPointPolicy>(entities)) removeInternalTriggeringPointPolicy(entity);
    }
    if(internalTriggeringPointPolicys!=null) {
      for(IBswInternalTriggeringPointPolicy entity : internalTriggeringPointPolicys) addInternalTriggeringPointPolicy(entity);
    }
  }

  /**
   * Returns the live internal set, not a copy. Edits made through it bypass the database updates.
   */
  protected LinkedHashSet <BswInternalTriggeringPointPolicy> getInternalTriggeringPointPolicys_() {
    dbLoadInternalTriggeringPointPolicy(false);
    Object result = m_internalTriggeringPointPolicys;
    return (LinkedHashSet <BswInternalTriggeringPointPolicy>)result;
  }

  /**
   * Duplicates are ignored. Membership is set from the child side through
   * nonRecursiveSetBswInternalBehavior, after the checks pass. The child must be a
   * BswInternalTriggeringPointPolicy, or the cast throws.
   */
  public void addInternalTriggeringPointPolicy(IBswInternalTriggeringPointPolicy internalTriggeringPointPolicy)  throws TresosDBException {
    Assert.assertNotNull("internalTriggeringPointPolicy",internalTriggeringPointPolicy);
    dbLoadInternalTriggeringPointPolicy(false);
    if(m_internalTriggeringPointPolicys.contains(internalTriggeringPointPolicy)) {
      return;
    }
    checkAddInternalTriggeringPointPolicy(internalTriggeringPointPolicy);
    ((BswInternalTriggeringPointPolicy)internalTriggeringPointPolicy).nonRecursiveSetBswInternalBehavior(this);
  }

  /**
   * No validation and no change to the child's parent pointer. Only the set, the back-reference
   * column and the short-name cache are updated.
   */
  public void nonRecursiveAddInternalTriggeringPointPolicy(IBswInternalTriggeringPointPolicy internalTriggeringPointPolicy)  throws TresosDBException {
    dbLoadInternalTriggeringPointPolicy(false);
    m_internalTriggeringPointPolicys.add(internalTriggeringPointPolicy);
    dbSetInternalTriggeringPointPolicy(internalTriggeringPointPolicy);
    clearShortNameCache();
  }

  /**
   * Rejects a child that sits in a database but has no parent, and a child from another TresosDB.
   * Identifiable children also get their short name checked. A null child passes silently.
   */
  private void checkAddInternalTriggeringPointPolicy(IBswInternalTriggeringPointPolicy internalTriggeringPointPolicy)  throws TresosDBException {
    if(internalTriggeringPointPolicy==null) return;
    IClassEntity parent = ((IClassEntity)internalTriggeringPointPolicy).modelGetParent();
    if(internalTriggeringPointPolicy.dbGetTresosDB()!=null && parent==null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add root entity as child");
    if(dbGetTresosDB()!=null && internalTriggeringPointPolicy.dbGetTresosDB()!=null && dbGetTresosDB()!=internalTriggeringPointPolicy.dbGetTresosDB()) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add reference to entity in another TresosDB");
    if(internalTriggeringPointPolicy instanceof IIdentifiableClassEntity) {
      checkAddNewShortNameChild((IIdentifiableClassEntity)internalTriggeringPointPolicy);
    }
  }

  /**
   * Also clears the child's pointer to this behavior. Removing a child that is not in the set does
   * nothing.
   */
  public void removeInternalTriggeringPointPolicy(IBswInternalTriggeringPointPolicy internalTriggeringPointPolicy)  throws TresosDBException {
    Assert.assertNotNull("internalTriggeringPointPolicy",internalTriggeringPointPolicy);
    dbLoadInternalTriggeringPointPolicy(false);
    if(m_internalTriggeringPointPolicys.contains(internalTriggeringPointPolicy)) {
      m_internalTriggeringPointPolicys.remove(internalTriggeringPointPolicy);
      internalTriggeringPointPolicy.setBswInternalBehavior(null);
      dbUnsetInternalTriggeringPointPolicy(internalTriggeringPointPolicy);
      clearShortNameCache();
    }
  }

  /**
   * Same as removeInternalTriggeringPointPolicy, but leaves the child's pointer to this behavior
   * untouched.
   */
  public void nonRecursiveRemoveInternalTriggeringPointPolicy(IBswInternalTriggeringPointPolicy internalTriggeringPointPolicy)  throws TresosDBException {
    Assert.assertNotNull("internalTriggeringPointPolicy",internalTriggeringPointPolicy);
    dbLoadInternalTriggeringPointPolicy(false);
    if(m_internalTriggeringPointPolicys.contains(internalTriggeringPointPolicy)) {
      m_internalTriggeringPointPolicys.remove(internalTriggeringPointPolicy);
      dbUnsetInternalTriggeringPointPolicy(internalTriggeringPointPolicy);
      clearShortNameCache();
    }
  }

  /**
   * Each child's pointer and column are cleared while iterating a copy. The set is emptied once,
   * afterwards.
   */
  protected void unsetAllInternalTriggeringPointPolicy()  throws TresosDBException {
    dbLoadInternalTriggeringPointPolicy(false);
    if(m_internalTriggeringPointPolicys==null) {
      return;
    }
    for(IBswInternalTriggeringPointPolicy internalTriggeringPointPolicy : new ArrayList <IBswInternalTriggeringPointPolicy>(m_internalTriggeringPointPolicys)) {
      internalTriggeringPointPolicy.setBswInternalBehavior(null);
      dbUnsetInternalTriggeringPointPolicy(internalTriggeringPointPolicy);
    }
    m_internalTriggeringPointPolicys.clear();
    clearShortNameCache();
  }

  /**
   * Read-only view. Changes must go through the add and remove methods so the database stays in
   * step.
   */
  public Set<? extends IBswInternalTriggeringPointPolicy> getInternalTriggeringPointPolicys() throws TresosDBException {
    dbLoadInternalTriggeringPointPolicy(false);
    return Collections.unmodifiableSet(m_internalTriggeringPointPolicys);
  }

  /**
   * Optional, so an empty set is valid.
   */
  public boolean isInternalTriggeringPointPolicyOptional() { return true; }

  /**
   * Default save mode 3. Only mode 2 re-saves a child that is already persistent.
   */
  private void dbSetInternalTriggeringPointPolicy(IBswInternalTriggeringPointPolicy internalTriggeringPointPolicy) throws TresosDBException {
    dbSetInternalTriggeringPointPolicy(internalTriggeringPointPolicy, DB_SAVE_BOTH);
  }

  private HashSet<IBswInternalTriggeringPointPolicy> m_dbIsSetInternalTriggeringPointPolicys = new HashSet<IBswInternalTriggeringPointPolicy>(4);

  /**
   * An unsaved child is saved first so it has an id for the update. With ref 2 a persistent child
   * is saved again. The back-reference is written at most once per child while tracked.
   */
  private void dbSetInternalTriggeringPointPolicy(IBswInternalTriggeringPointPolicy internalTriggeringPointPolicy, int ref) throws TresosDBException {
    if(dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized(accessor) {
        if(internalTriggeringPointPolicy.dbIsPersistent()==false) {
          ((IPersistentEntity)internalTriggeringPointPolicy).dbSave(m_tresosDB,ref);
        } else if(ref==DB_SAVE_ASSOCIATIONS) {
          ((IPersistentEntity)internalTriggeringPointPolicy).dbSave(m_tresosDB,ref);
        }
        if(!m_dbIsSetInternalTriggeringPointPolicys.contains(internalTriggeringPointPolicy)) {
          long otherId = internalTriggeringPointPolicy.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("BswInternalBehavior_dbSetInternalTriggeringPointPolicy");
          try {
            if(query==null) {
              // Built once and cached under this name. The unset path reuses the same statement
              // with a null owner.
              query = accessor.createPreparedStatement("BswInternalBehavior_dbSetInternalTriggeringPointPolicy",accessor.createUpdateRow("BSW2_BswApiOptions","ID",null,new String[] {"BswInternalTriggeringPointPolicy_BswInternalBehavior_ID"}));
            }
            // Parameter 1 is the value written to the owner column, parameter 2 the child's ID.
            query.setLong(1,m_dbId);
            query.setLong(2,otherId);
            dbExecuteUpdate(query);
            // Marked only after the update succeeds. After a queued error, a later call tries the
            // write again.
            m_dbIsSetInternalTriggeringPointPolicys.add(internalTriggeringPointPolicy);
          } catch(SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          } catch(TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }

  /**
   * Issues the update only if this instance wrote the back-reference. The tracking entry is
   * removed either way, even when nothing is persistent.
   */
  private void dbUnsetInternalTriggeringPointPolicy(IBswInternalTriggeringPointPolicy internalTriggeringPointPolicy) {
    if(dbIsPersistent() && internalTriggeringPointPolicy.dbIsPersistent()) {
      if(m_dbIsSetInternalTriggeringPointPolicys.contains(internalTriggeringPointPolicy)) {
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized(accessor) {
          long otherId = internalTriggeringPointPolicy.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("BswInternalBehavior_dbSetInternalTriggeringPointPolicy");
          try {
            if(query==null) {
              query = accessor.createPreparedStatement("BswInternalBehavior_dbSetInternalTriggeringPointPolicy",accessor.createUpdateRow("BSW2_BswApiOptions","ID",null,new String[] {"BswInternalTriggeringPointPolicy_BswInternalBehavior_ID"}));
            }
            // Type code 4 is java.sql.Types.INTEGER. This binds SQL NULL to the owner column.
            query.setNull(1,4);
            query.setLong(2,otherId);
            dbExecuteUpdate(query);
          } catch(SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          } catch(TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
    m_dbIsSetInternalTriggeringPointPolicys.remove(internalTriggeringPointPolicy);
  }

  /**
   * Same pattern as the partition loader, with flag 35. Every row, including rows for this
   * instance, is routed through the cache lookup.
   */
  protected void dbLoadInternalTriggeringPointPolicy(boolean recurse) {
    if(dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized(accessor) {
        if(cache.isLoaded(dbGetType(),35)) {
          if(!recurse) {
            if(m_internalTriggeringPointPolicys==null) m_internalTriggeringPointPolicys = new LinkedHashSet <IBswInternalTriggeringPointPolicy>();
            return;
          }
          m_internalTriggeringPointPolicys=null;
        }

        List<String> dbLoadAttributesInternalTriggeringPointPolicy = Arrays.asList("enableTakeAddress");
        PreparedStatement query = accessor.getPreparedStatement("BswInternalBehavior_dbLoadInternalTriggeringPointPolicy");
        try {
          if(query==null) {
            query = accessor.createPreparedStatement("BswInternalBehavior_dbLoadInternalTriggeringPointPolicy",accessor.createSelectRow("BSW2_BswApiOptions","ID","BswApiOptions_Type","BswInternalTriggeringPointPolicy_BswInternalBehavior_ID",dbLoadAttributesInternalTriggeringPointPolicy.toArray(new String[dbLoadAttributesInternalTriggeringPointPolicy.size()])));
          }
          List <Pair<Long,IBswInternalTriggeringPointPolicy>> referencedIds = new ArrayList<Pair<Long,IBswInternalTriggeringPointPolicy>>();
          BswInternalTriggeringPointPolicy.dbClassLoadBswInternalTriggeringPointPolicy(m_tresosDB,query,dbLoadAttributesInternalTriggeringPointPolicy,recurse,referencedIds);
          boolean isDbClassLoadBswInternalBehavior = false;
          for(Pair <Long,IBswInternalTriggeringPointPolicy> referencedId : referencedIds) {
            long id = referencedId.getFirst();
            IBswInternalBehavior other = (IBswInternalBehavior)cache.getEntity(dbGetType(),id);
            if(other==null && isDbClassLoadBswInternalBehavior==false) {
              dbClassLoadBswInternalBehavior(m_tresosDB,false);
              isDbClassLoadBswInternalBehavior = true;
              other = (IBswInternalBehavior)cache.getEntity(dbGetType(),id);
            }
            if(other instanceof BswInternalBehavior) {
              if(((BswInternalBehavior)other).m_internalTriggeringPointPolicys==null) ((BswInternalBehavior)other).m_internalTriggeringPointPolicys = new LinkedHashSet <IBswInternalTriggeringPointPolicy>();
              ((BswInternalBehavior)other).m_internalTriggeringPointPolicys.add(referencedId.getLast());
              ((BswInternalBehavior)other).m_dbIsSetInternalTriggeringPointPolicys.add(referencedId.getLast());
            }
          }
          cache.setLoaded(dbGetType(),35);
          clearShortNameCache();
        } catch(TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    synchronized(this) {
      if(m_internalTriggeringPointPolicys==null) m_internalTriggeringPointPolicys = new LinkedHashSet <IBswInternalTriggeringPointPolicy>();
    }
  }

  /**
   * A null collection means nothing was loaded or added, so nothing is written and it becomes
   * empty.
   */
  protected void dbSaveInternalTriggeringPointPolicy(int ref) throws TresosDBException {
    if(dbIsPersistent()) {
      if(m_internalTriggeringPointPolicys!=null) {
        for(IBswInternalTriggeringPointPolicy o : m_internalTriggeringPointPolicys) {
          dbSetInternalTriggeringPointPolicy(o,ref);
        }
      } else {
        m_internalTriggeringPointPolicys = new LinkedHashSet <IBswInternalTriggeringPointPolicy>();
      }
    }
  }

  /* sendPolicy */

  protected void setSendPolicys_(Set<IBswDataSendPolicy> sendPolicys) {
    // Replaces the whole collection: every current child is removed, then each given one is added.
    // A null argument just empties it.
    Set<? extends IBswDataSendPolicy> entities = getSendPolicys();
    if(entities!=null) {
      for(IBswDataSendPolicy entity : new ArrayList<IBswDataSendPolicy>(entities)) removeSendPolicy(entity);
    }
    if(sendPolicys!=null) {
      for(IBswDataSendPolicy entity : sendPolicys) addSendPolicy(entity);
    }
  }

  /**
   * Returns the live internal set, not a copy. Edits made through it bypass the database updates.
   */
  protected LinkedHashSet <BswDataSendPolicy> getSendPolicys_() {
    dbLoadSendPolicy(false);
    Object result = m_sendPolicys;
    return (LinkedHashSet <BswDataSendPolicy>)result;
  }

  /**
   * Duplicates are ignored. Membership is set from the child side through
   * nonRecursiveSetBswInternalBehavior, after the checks pass.
   */
  public void addSendPolicy(IBswDataSendPolicy sendPolicy)  throws TresosDBException {
    Assert.assertNotNull("sendPolicy",sendPolicy);
    dbLoadSendPolicy(false);
    if(m_sendPolicys.contains(sendPolicy)) {
      return;
    }
    checkAddSendPolicy(sendPolicy);
    ((BswDataSendPolicy)sendPolicy).nonRecursiveSetBswInternalBehavior(this);
  }

  /**
   * No validation and no change to the child's parent pointer.
   */
  public void nonRecursiveAddSendPolicy(IBswDataSendPolicy sendPolicy)  throws TresosDBException {
    dbLoadSendPolicy(false);
    m_sendPolicys.add(sendPolicy);
    dbSetSendPolicy(sendPolicy);
    clearShortNameCache();
  }

  /**
   * Same rules as checkAddInternalTriggeringPointPolicy: no parentless database child, no child
   * from another TresosDB, and a short-name check for identifiable children.
   */
  private void checkAddSendPolicy(IBswDataSendPolicy sendPolicy)  throws TresosDBException {
    if(sendPolicy==null) return;
    IClassEntity parent = ((IClassEntity)sendPolicy).modelGetParent();
    if(sendPolicy.dbGetTresosDB()!=null && parent==null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add root entity as child");
    if(dbGetTresosDB()!=null && sendPolicy.dbGetTresosDB()!=null && dbGetTresosDB()!=sendPolicy.dbGetTresosDB()) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add reference to entity in another TresosDB");
    if(sendPolicy instanceof IIdentifiableClassEntity) {
      checkAddNewShortNameChild((IIdentifiableClassEntity)sendPolicy);
    }
  }

  /**
   * Also clears the child's pointer to this behavior. Removing a child that is not in the set does
   * nothing.
   */
  public void removeSendPolicy(IBswDataSendPolicy sendPolicy)  throws TresosDBException {
    Assert.assertNotNull("sendPolicy",sendPolicy);
    dbLoadSendPolicy(false);
    if(m_sendPolicys.contains(sendPolicy)) {
      m_sendPolicys.remove(sendPolicy);
      sendPolicy.setBswInternalBehavior(null);
      dbUnsetSendPolicy(sendPolicy);
      clearShortNameCache();
    }
  }

  /**
   * Leaves the child's pointer to this behavior untouched.
   */
  public void nonRecursiveRemoveSendPolicy(IBswDataSendPolicy sendPolicy)  throws TresosDBException {
    Assert.assertNotNull("sendPolicy",sendPolicy);
    dbLoadSendPolicy(false);
    if(m_sendPolicys.contains(sendPolicy)) {
      m_sendPolicys.remove(sendPolicy);
      dbUnsetSendPolicy(sendPolicy);
      clearShortNameCache();
    }
  }

	/**
	 * Null until the first load or save; every accessor goes through dbLoadSendPolicy first, which
	 * leaves it non-null.
	 */



	/**
	 * Clears the back reference and the database link of every send policy, then empties the set;
	 * nothing is deleted.
	 */
	protected void unsetAllSendPolicy() throws TresosDBException
	{
		dbLoadSendPolicy(false);
		if (m_sendPolicys == null)
		{
			return;
		}
		// Iterates a copy so that changes to m_sendPolicys while clearing back references cannot
		// break the loop.
		for (IBswDataSendPolicy sendPolicy : new ArrayList<IBswDataSendPolicy>(m_sendPolicys))
		{
			sendPolicy.setBswInternalBehavior(null);
			dbUnsetSendPolicy(sendPolicy);
		}
		m_sendPolicys.clear();
		// The set of children changed, so cached short name lookups are stale.
		clearShortNameCache();
	}

	@Override
	public Set<? extends IBswDataSendPolicy> getSendPolicys() throws TresosDBException
	{
		dbLoadSendPolicy(false);
		// Read-only view of the live set; it reflects later adds and removes.
		return Collections.unmodifiableSet(m_sendPolicys);
	}

	@Override
	public boolean isSendPolicyOptional()
	{
		return true;
	}

	private void dbSetSendPolicy(IBswDataSendPolicy sendPolicy) throws TresosDBException
	{
		dbSetSendPolicy(sendPolicy, DB_SAVE_BOTH);
	}

	/**
	 * Policies whose foreign key column in BSW2_BswApiOptions already holds this behavior's ID;
	 * stops repeated UPDATEs for the same link.
	 */
	private HashSet<IBswDataSendPolicy> m_dbIsSetSendPolicys = new HashSet<IBswDataSendPolicy>(4);

	private void dbSetSendPolicy(IBswDataSendPolicy sendPolicy, int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				// The child must have a database ID before its row can be updated, so an unsaved
				// policy is saved first; ref 2 saves it again even when already persistent.
				if (!sendPolicy.dbIsPersistent())
				{
					((IPersistentEntity) sendPolicy).dbSave(m_tresosDB, ref);
				}
				else if (ref == DB_SAVE_ASSOCIATIONS)
				{
					((IPersistentEntity) sendPolicy).dbSave(m_tresosDB, ref);
				}
				if (!m_dbIsSetSendPolicys.contains(sendPolicy))
				{
					long otherId = sendPolicy.dbGetId();
					// The statement is built once and cached by name in the accessor; the unset
					// path reuses the same name with a null owner.
					PreparedStatement query = accessor.getPreparedStatement("BswInternalBehavior_dbSetSendPolicy"); //$NON-NLS-1$
					try
					{
						if (query == null)
						{
							query = accessor.createPreparedStatement("BswInternalBehavior_dbSetSendPolicy", accessor //$NON-NLS-1$
									.createUpdateRow("BSW2_BswApiOptions", "ID", null, //$NON-NLS-1$ //$NON-NLS-2$
											new String[] {
												"BswDataSendPolicy_BswInternalBehavior_ID" })); //$NON-NLS-1$
						}
						// Parameter 1 is the owner column value and parameter 2 the ID of the row
						// to change.
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						// Only marked after a successful update, so a failed write is tried again
						// on the next save.
						m_dbIsSetSendPolicys.add(sendPolicy);
					}
					catch (SQLException e)
					{
						// Database errors are queued on the TresosDB instead of thrown, so the
						// in-memory set and the database can differ after a failure.
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	private void dbUnsetSendPolicy(IBswDataSendPolicy sendPolicy)
	{
		// Only issues the UPDATE if the link was written or loaded earlier; otherwise there is no
		// row to clear.
		if (dbIsPersistent() && sendPolicy.dbIsPersistent() && m_dbIsSetSendPolicys.contains(sendPolicy))
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				long otherId = sendPolicy.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("BswInternalBehavior_dbSetSendPolicy"); //$NON-NLS-1$
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("BswInternalBehavior_dbSetSendPolicy", accessor //$NON-NLS-1$
								.createUpdateRow("BSW2_BswApiOptions", "ID", null, //$NON-NLS-1$ //$NON-NLS-2$
										new String[] {
											"BswDataSendPolicy_BswInternalBehavior_ID" })); //$NON-NLS-1$
					}
					// Writing NULL into the owner column detaches the row without deleting it.
					query.setNull(1, java.sql.Types.INTEGER);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
				}
				catch (SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Dropped from tracking in every case, so a later set writes the link again.
		m_dbIsSetSendPolicys.remove(sendPolicy);
	}

	protected void dbLoadSendPolicy(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{
				// The loaded flag is kept per entity type, not per instance, so one query fills
				// the sets of every loaded behavior of this type; later calls for any of them
				// return here without touching the database.
				if (cache.isLoaded(dbGetType(), 36))
				{
					if (!recurse)
					{
						if (m_sendPolicys == null)
						{
							m_sendPolicys = new LinkedHashSet<IBswDataSendPolicy>();
						}
						return;
					}
					// With recurse the flag is ignored and the set is dropped, so the query below
					// rebuilds it from the rows.
					m_sendPolicys = null;
				}

				List<String> dbLoadAttributesSendPolicy = Arrays.asList(new String[] {
					"enableTakeAddress" }); //$NON-NLS-1$
				PreparedStatement query = accessor.getPreparedStatement("BswInternalBehavior_dbLoadSendPolicy"); //$NON-NLS-1$
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("BswInternalBehavior_dbLoadSendPolicy", accessor //$NON-NLS-1$
								.createSelectRow("BSW2_BswApiOptions", "ID", //$NON-NLS-1$ //$NON-NLS-2$
										"BswApiOptions_Type", "BswDataSendPolicy_BswInternalBehavior_ID", //$NON-NLS-1$ //$NON-NLS-2$
										dbLoadAttributesSendPolicy.toArray(new String[dbLoadAttributesSendPolicy.size()])));
					}
					List<Pair<Long, IBswDataSendPolicy>> referencedIds = new ArrayList<Pair<Long, IBswDataSendPolicy>>();
					BswDataSendPolicy.dbClassLoadBswDataSendPolicy(m_tresosDB, query, dbLoadAttributesSendPolicy, recurse, referencedIds);
					boolean isDbClassLoadBswInternalBehavior = false;
					// Each pair holds the owner ID read from the row and the loaded policy; the
					// policy goes into its owner's set, which may be another instance than this
					// one.
					for (Pair<Long, IBswDataSendPolicy> referencedId : referencedIds)
					{
						long id = referencedId.getFirst();
						IBswInternalBehavior other = (IBswInternalBehavior) cache.getEntity(dbGetType(), id);
						// A missing owner triggers one class-wide load of behaviors, at most once
						// per call; owners still missing after that are skipped and their policies
						// stay unattached.
						if (other == null && !isDbClassLoadBswInternalBehavior)
						{
							dbClassLoadBswInternalBehavior(m_tresosDB, false);
							isDbClassLoadBswInternalBehavior = true;
							other = (IBswInternalBehavior) cache.getEntity(dbGetType(), id);
						}
						if (other instanceof BswInternalBehavior)
						{
							if (((BswInternalBehavior) other).m_sendPolicys == null)
							{
								((BswInternalBehavior) other).m_sendPolicys = new LinkedHashSet<IBswDataSendPolicy>();
							}
							((BswInternalBehavior) other).m_sendPolicys.add(referencedId.getLast());
							((BswInternalBehavior) other).m_dbIsSetSendPolicys.add(referencedId.getLast());
						}
					}
					cache.setLoaded(dbGetType(), 36);
					clearShortNameCache();
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

		// Runs even when not persistent or when the load failed, so callers never see a null set.
		synchronized (this)
		{
			if (m_sendPolicys == null)
			{
				m_sendPolicys = new LinkedHashSet<IBswDataSendPolicy>();
			}
		}
	}

	/**
	 * Writes the owner link for every policy in the set; for a persistent owner the set is
	 * non-null afterwards even if it was never loaded.
	 */
	protected void dbSaveSendPolicy(int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			if (m_sendPolicys != null)
			{
				for (IBswDataSendPolicy o : m_sendPolicys)
				{
					dbSetSendPolicy(o, ref);
				}
			}
			else
			{
				m_sendPolicys = new LinkedHashSet<IBswDataSendPolicy>();
			}
		}
	}

	protected void setParameterPolicys_(Set<IBswParameterPolicy> parameterPolicys)
	{
		// Removes every current policy before adding the new ones, so the result holds exactly the
		// given set; a null argument just empties it.
		Set<? extends IBswParameterPolicy> entities = getParameterPolicys();
		if (entities != null)
		{
			// iterate over a copy, removing changes the underlying set
			for (IBswParameterPolicy entity : new ArrayList<IBswParameterPolicy>(entities))
			{
				removeParameterPolicy(entity);
			}
		}
		if (parameterPolicys != null)
		{
			for (IBswParameterPolicy entity : parameterPolicys)
			{
				addParameterPolicy(entity);
			}
		}
	}

	/**
	 * Reinterprets the element type through a wildcard; reading an element that is another
	 * IBswParameterPolicy implementation fails with ClassCastException.
	 */
	@SuppressWarnings("unchecked")
	protected LinkedHashSet<BswParameterPolicy> getParameterPolicys_()
	{
		dbLoadParameterPolicy(false);
		return (LinkedHashSet<BswParameterPolicy>) (LinkedHashSet<?>) m_parameterPolicys;
	}

	@Override
	public void addParameterPolicy(IBswParameterPolicy parameterPolicy) throws TresosDBException
	{
		Assert.assertNotNull("parameterPolicy", parameterPolicy); //$NON-NLS-1$
		dbLoadParameterPolicy(false);

		// Adding a policy that is already present does nothing, so duplicates are never checked or
		// relinked.
		if (m_parameterPolicys.contains(parameterPolicy))
		{
			return;
		}

		// Checks run before any state changes, so a rejected policy leaves both sides untouched.
		checkAddParameterPolicy(parameterPolicy);

		((BswParameterPolicy) parameterPolicy).nonRecursiveSetBswInternalBehavior(this);
	}

	/**
	 * Performs just the addParameterPolicy operation without checks and without setting the setter reference in the
	 * added object to this
	 */
	public void nonRecursiveAddParameterPolicy(IBswParameterPolicy parameterPolicy) throws TresosDBException
	{
		dbLoadParameterPolicy(false);

		// No null check, no duplicate check and no back reference; the set and the database link
		// change only on this side.
		m_parameterPolicys.add(parameterPolicy);
		dbSetParameterPolicy(parameterPolicy);
		clearShortNameCache();
	}

	private void checkAddParameterPolicy(IBswParameterPolicy parameterPolicy) throws TresosDBException
	{
		if (parameterPolicy == null)
		{
			return;
		}
		IClassEntity parent = ((IClassEntity) parameterPolicy).modelGetParent();

		// A policy that belongs to a TresosDB but has no parent is a root and may not become a
		// child.
		if (parameterPolicy.dbGetTresosDB() != null && parent == null)
		{
			// object is already a root - forbidden
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		// Both sides must live in the same TresosDB; a policy with no TresosDB yet passes this
		// check.
		if (dbGetTresosDB() != null && parameterPolicy.dbGetTresosDB() != null &&
				dbGetTresosDB() != parameterPolicy.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
		}

		// Short names of identifiable children must stay unique under this behavior.
		if (parameterPolicy instanceof IIdentifiableClassEntity)
		{
			checkAddNewShortNameChild((IIdentifiableClassEntity) parameterPolicy);
		}
	}

	@Override
	public void removeParameterPolicy(IBswParameterPolicy parameterPolicy) throws TresosDBException
	{
		Assert.assertNotNull("parameterPolicy", parameterPolicy); //$NON-NLS-1$
		dbLoadParameterPolicy(false);

		if (m_parameterPolicys.contains(parameterPolicy))
		{
			m_parameterPolicys.remove(parameterPolicy);

			// Unlike the non-recursive variant, this also clears the policy's back reference to
			// this behavior.
			parameterPolicy.setBswInternalBehavior(null);
			dbUnsetParameterPolicy(parameterPolicy);
			clearShortNameCache();
		}
	}

	/**
	 * Performs just the removeParameterPolicy operation without checks and without resetting the setter reference in
	 * the removed object from this
	 */
	public void nonRecursiveRemoveParameterPolicy(IBswParameterPolicy parameterPolicy) throws TresosDBException
	{
		Assert.assertNotNull("parameterPolicy", parameterPolicy); //$NON-NLS-1$
		dbLoadParameterPolicy(false);

		if (m_parameterPolicys.contains(parameterPolicy))
		{
			m_parameterPolicys.remove(parameterPolicy);

			dbUnsetParameterPolicy(parameterPolicy);
			clearShortNameCache();
		}
	}

	protected void unsetAllParameterPolicy() throws TresosDBException
	{
		dbLoadParameterPolicy(false);
		if (m_parameterPolicys == null)
		{
			return;
		}
		for (IBswParameterPolicy parameterPolicy : new ArrayList<IBswParameterPolicy>(m_parameterPolicys))
		{
			parameterPolicy.setBswInternalBehavior(null);
			dbUnsetParameterPolicy(parameterPolicy);
		}
		m_parameterPolicys.clear();
		clearShortNameCache();
	}

	@Override
	public Set<? extends IBswParameterPolicy> getParameterPolicys() throws TresosDBException
	{
		dbLoadParameterPolicy(false);
		return Collections.unmodifiableSet(m_parameterPolicys);
	}

	@Override
	public boolean isParameterPolicyOptional()
	{
		return true;
	}

	private void dbSetParameterPolicy(IBswParameterPolicy parameterPolicy) throws TresosDBException
	{
		dbSetParameterPolicy(parameterPolicy, DB_SAVE_BOTH);
	}

	private HashSet<IBswParameterPolicy> m_dbIsSetParameterPolicys = new HashSet<IBswParameterPolicy>(4);

	private void dbSetParameterPolicy(IBswParameterPolicy parameterPolicy, int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				if (!parameterPolicy.dbIsPersistent())
				{
					((IPersistentEntity) parameterPolicy).dbSave(m_tresosDB, ref);
				}
				else if (ref == DB_SAVE_ASSOCIATIONS)
				{
					((IPersistentEntity) parameterPolicy).dbSave(m_tresosDB, ref);
				}
				if (!m_dbIsSetParameterPolicys.contains(parameterPolicy))
				{
					long otherId = parameterPolicy.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("BswInternalBehavior_dbSetParameterPolicy"); //$NON-NLS-1$
					try
					{
						if (query == null)
						{
							query = accessor.createPreparedStatement("BswInternalBehavior_dbSetParameterPolicy", accessor //$NON-NLS-1$
									.createUpdateRow("BSW2_BswApiOptions", "ID", null, //$NON-NLS-1$ //$NON-NLS-2$
											new String[] {
												"BswParameterPolicy_BswInternalBehavior_ID" })); //$NON-NLS-1$
						}
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						m_dbIsSetParameterPolicys.add(parameterPolicy);
					}
					catch (SQLException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	private void dbUnsetParameterPolicy(IBswParameterPolicy parameterPolicy)
	{
		if (dbIsPersistent() && parameterPolicy.dbIsPersistent() && m_dbIsSetParameterPolicys.contains(parameterPolicy))
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				long otherId = parameterPolicy.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("BswInternalBehavior_dbSetParameterPolicy"); //$NON-NLS-1$
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("BswInternalBehavior_dbSetParameterPolicy", accessor //$NON-NLS-1$
								.createUpdateRow("BSW2_BswApiOptions", "ID", null, //$NON-NLS-1$ //$NON-NLS-2$
										new String[] {
											"BswParameterPolicy_BswInternalBehavior_ID" })); //$NON-NLS-1$
					}
					query.setNull(1, java.sql.Types.INTEGER);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
				}
				catch (SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetParameterPolicys.remove(parameterPolicy);
	}

	protected void dbLoadParameterPolicy(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{
				// Same per-type loading scheme as for send policies, using a separate flag so both
				// loads stay independent.
				if (cache.isLoaded(dbGetType(), 37))
				{
					if (!recurse)
					{
						if (m_parameterPolicys == null)
						{
							m_parameterPolicys = new LinkedHashSet<IBswParameterPolicy>();
						}
						return;
					}
					m_parameterPolicys = null;
				}

				List<String> dbLoadAttributesParameterPolicy = Arrays.asList(new String[] {
					"enableTakeAddress" }); //$NON-NLS-1$
				PreparedStatement query = accessor.getPreparedStatement("BswInternalBehavior_dbLoadParameterPolicy"); //$NON-NLS-1$
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("BswInternalBehavior_dbLoadParameterPolicy", accessor //$NON-NLS-1$
								.createSelectRow("BSW2_BswApiOptions", "ID", //$NON-NLS-1$ //$NON-NLS-2$
										"BswApiOptions_Type", "BswParameterPolicy_BswInternalBehavior_ID", //$NON-NLS-1$ //$NON-NLS-2$
										dbLoadAttributesParameterPolicy.toArray(new String[dbLoadAttributesParameterPolicy.size()])));
					}
					List<Pair<Long, IBswParameterPolicy>> referencedIds = new ArrayList<Pair<Long, IBswParameterPolicy>>();
					BswParameterPolicy.dbClassLoadBswParameterPolicy(m_tresosDB, query, dbLoadAttributesParameterPolicy, recurse,
							referencedIds);
					boolean isDbClassLoadBswInternalBehavior = false;
					for (Pair<Long, IBswParameterPolicy> referencedId : referencedIds)
					{
						long id = referencedId.getFirst();
						IBswInternalBehavior other = (IBswInternalBehavior) cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadBswInternalBehavior)
						{
							dbClassLoadBswInternalBehavior(m_tresosDB, false);
							isDbClassLoadBswInternalBehavior = true;
							other = (IBswInternalBehavior) cache.getEntity(dbGetType(), id);
						}
						if (other instanceof BswInternalBehavior)
						{
							if (((BswInternalBehavior) other).m_parameterPolicys == null)
							{
								((BswInternalBehavior) other).m_parameterPolicys = new LinkedHashSet<IBswParameterPolicy>();
							}
							((BswInternalBehavior) other).m_parameterPolicys.add(referencedId.getLast());
							((BswInternalBehavior) other).m_dbIsSetParameterPolicys.add(referencedId.getLast());
						}
					}
					// Set only after every row was attached, so a failed load is repeated on the
					// next call.
					cache.setLoaded(dbGetType(), 37);
					clearShortNameCache();
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

		synchronized (this)
		{
			if (m_parameterPolicys == null)
			{
				m_parameterPolicys = new LinkedHashSet<IBswParameterPolicy>();
			}
		}
	}

	protected void dbSaveParameterPolicy(int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			if (m_parameterPolicys != null)
			{
				for (IBswParameterPolicy o : m_parameterPolicys)
				{
					dbSetParameterPolicy(o, ref);
				}
			}
			else
			{
				m_parameterPolicys = new LinkedHashSet<IBswParameterPolicy>();
			}
		}
	}

	protected void setReleasedTriggerPolicys_(Set<IBswReleasedTriggerPolicy> releasedTriggerPolicys)
	{
		Set<? extends IBswReleasedTriggerPolicy> entities = getReleasedTriggerPolicys();
		if (entities != null)
		{
			for (IBswReleasedTriggerPolicy entity : new ArrayList<IBswReleasedTriggerPolicy>(entities))
			{
				removeReleasedTriggerPolicy(entity);
			}
		}
		if (releasedTriggerPolicys != null)
		{
			for (IBswReleasedTriggerPolicy entity : releasedTriggerPolicys)
			{
				addReleasedTriggerPolicy(entity);
			}
		}
	}

	@SuppressWarnings("unchecked")
	protected LinkedHashSet<BswReleasedTriggerPolicy> getReleasedTriggerPolicys_()
	{
		dbLoadReleasedTriggerPolicy(false);
		return (LinkedHashSet<BswReleasedTriggerPolicy>) (LinkedHashSet<?>) m_releasedTriggerPolicys;
	}

	@Override
	public void addReleasedTriggerPolicy(IBswReleasedTriggerPolicy releasedTriggerPolicy) throws TresosDBException
	{
		Assert.assertNotNull("releasedTriggerPolicy", releasedTriggerPolicy); //$NON-NLS-1$
		dbLoadReleasedTriggerPolicy(false);

		// An already present policy is ignored and no checks run for it.
		if (m_releasedTriggerPolicys.contains(releasedTriggerPolicy))
		{
			return;
		}

		checkAddReleasedTriggerPolicy(releasedTriggerPolicy);

		((BswReleasedTriggerPolicy) releasedTriggerPolicy).nonRecursiveSetBswInternalBehavior(this);
	}

	/**
	 * Performs just the addReleasedTriggerPolicy operation without checks and without setting the setter reference in
	 * the added object to this
	 */
	public void nonRecursiveAddReleasedTriggerPolicy(IBswReleasedTriggerPolicy releasedTriggerPolicy)
			throws TresosDBException
	{
		dbLoadReleasedTriggerPolicy(false);

		m_releasedTriggerPolicys.add(releasedTriggerPolicy);
		dbSetReleasedTriggerPolicy(releasedTriggerPolicy);
		clearShortNameCache();
	}

    /**
     * A null child passes silently. A persistent child without a parent is a root and is rejected.
     * A child from another TresosDB is rejected. Short-name clashes are checked last.
     */
    private void checkAddReleasedTriggerPolicy(IBswReleasedTriggerPolicy releasedTriggerPolicy) throws TresosDBException{
        if (releasedTriggerPolicy==null) return;
        IClassEntity parent = ((IClassEntity) releasedTriggerPolicy).modelGetParent();
        if (releasedTriggerPolicy.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add root entity as child");
        }
        if (this.dbGetTresosDB() != null && releasedTriggerPolicy.dbGetTresosDB() != null) {
            if (this.dbGetTresosDB() != releasedTriggerPolicy.dbGetTresosDB()) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                        "Cannot add reference to entity in another TresosDB");
            }
        }
        if (releasedTriggerPolicy instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity) releasedTriggerPolicy);
        }
    }

    @Override
    public void removeReleasedTriggerPolicy(IBswReleasedTriggerPolicy releasedTriggerPolicy) throws TresosDBException {
    	Assert.assertNotNull("releasedTriggerPolicy", releasedTriggerPolicy);

        // Loading first makes contains see children that so far exist only in the database.
        dbLoadReleasedTriggerPolicy(false);
        if (m_releasedTriggerPolicys.contains(releasedTriggerPolicy)) {
            m_releasedTriggerPolicys.remove(releasedTriggerPolicy);
            // Clears the child's back reference as well; the nonRecursive variant leaves it alone.
            releasedTriggerPolicy.setBswInternalBehavior(null);
            dbUnsetReleasedTriggerPolicy(releasedTriggerPolicy);
            clearShortNameCache();
        }
    }

    public void nonRecursiveRemoveReleasedTriggerPolicy(IBswReleasedTriggerPolicy releasedTriggerPolicy) throws TresosDBException {
    	Assert.assertNotNull("releasedTriggerPolicy", releasedTriggerPolicy);
        dbLoadReleasedTriggerPolicy(false);
        if (m_releasedTriggerPolicys.contains(releasedTriggerPolicy)) {
            m_releasedTriggerPolicys.remove(releasedTriggerPolicy);
            dbUnsetReleasedTriggerPolicy(releasedTriggerPolicy);
            clearShortNameCache();
        }
    }

    protected void unsetAllReleasedTriggerPolicy() throws TresosDBException {
        dbLoadReleasedTriggerPolicy(false);
        if (m_releasedTriggerPolicys == null) {
            return;
        }
        // Iterate over a copy so changes to the set during the loop cannot break iteration.
        for (IBswReleasedTriggerPolicy releasedTriggerPolicy : new ArrayList<IBswReleasedTriggerPolicy>(m_releasedTriggerPolicys)) {
            releasedTriggerPolicy.setBswInternalBehavior(null);
            dbUnsetReleasedTriggerPolicy(releasedTriggerPolicy);
        }
        m_releasedTriggerPolicys.clear();
        clearShortNameCache();
    }

    @Override
    public Set<? extends IBswReleasedTriggerPolicy> getReleasedTriggerPolicys() throws TresosDBException {
    	dbLoadReleasedTriggerPolicy(false);
        // A read-only live view: later adds and removes show through it.
        return Collections.unmodifiableSet(m_releasedTriggerPolicys);
    }

    @Override
    public boolean isReleasedTriggerPolicyOptional() {
        // Optional, so an empty set is a valid state.
        return true;
    }

    private void dbSetReleasedTriggerPolicy(IBswReleasedTriggerPolicy releasedTriggerPolicy) throws TresosDBException {
    	// Ref 3 saves a child only if it is not persistent yet.
    	dbSetReleasedTriggerPolicy(releasedTriggerPolicy, DB_SAVE_BOTH);
    }

    /**
     * Children whose parent foreign key has been written for this behavior; it keeps the update to
     * one per child and lets unset skip rows that were never linked.
     */
    private HashSet<IBswReleasedTriggerPolicy> m_dbIsSetReleasedTriggerPolicys = new HashSet<IBswReleasedTriggerPolicy>(4);
    private void dbSetReleasedTriggerPolicy(IBswReleasedTriggerPolicy releasedTriggerPolicy, int ref) throws TresosDBException {

        if (dbIsPersistent()) {
            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
	        	if (!releasedTriggerPolicy.dbIsPersistent()) {
	        		((IPersistentEntity)releasedTriggerPolicy).dbSave(m_tresosDB, ref);
	        	} else {
	        		// With ref 2, a child that is already persistent is saved again; with any
	        		// other ref, only a child not yet persistent is saved.
	        		if(ref == DB_SAVE_ASSOCIATIONS){
	        			((IPersistentEntity)releasedTriggerPolicy).dbSave(m_tresosDB, ref);
	        		}
	        	}
	        	if (!m_dbIsSetReleasedTriggerPolicys.contains(releasedTriggerPolicy)) {
	        		long otherId = releasedTriggerPolicy.dbGetId();
		            PreparedStatement query = accessor.getPreparedStatement("BswInternalBehavior_dbSetReleasedTriggerPolicy");
		            try {
		                if (query == null) {

		                	query = accessor.createPreparedStatement(
		                			"BswInternalBehavior_dbSetReleasedTriggerPolicy",
			                	    accessor.createUpdateRow(
			                		"BSW2_BswApiOptions",
			                		"ID",
			                		null,
			                		new String[]{"BswReleasedTriggerPolicy_BswInternalBehavior_ID"}));
		                }

		                // Parameter 1 is the new foreign key value (this behavior's ID); parameter
		                // 2 selects the child's row by its ID.
		                query.setLong(1,m_dbId);
		                query.setLong(2,otherId);
		                dbExecuteUpdate(query);
	                	// The child is recorded only after the update succeeds; a failure is
	                	// queued rather than thrown, so a later save tries the update again.
	                	m_dbIsSetReleasedTriggerPolicys.add(releasedTriggerPolicy);
		            } catch (SQLException e) {
		                // Database errors are queued on the TresosDB and not thrown, so the caller
		                // carries on.
		                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		            } catch (TresosDBException e) {
		                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		            }
	        	}
        	}

        }
    }

    private void dbUnsetReleasedTriggerPolicy(IBswReleasedTriggerPolicy releasedTriggerPolicy) {

        if (dbIsPersistent() &&
                releasedTriggerPolicy.dbIsPersistent()) {
        	if (m_dbIsSetReleasedTriggerPolicys.contains(releasedTriggerPolicy)) {
	            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	            synchronized (accessor) {
		    		long otherId = releasedTriggerPolicy.dbGetId();
		            // This uses the same statement name as the set path and builds an identical
		            // statement, so whichever path runs first creates the cached one.
		            PreparedStatement query = accessor.getPreparedStatement("BswInternalBehavior_dbSetReleasedTriggerPolicy");
		            try {
		                if (query == null) {
		                	query = accessor.createPreparedStatement(
			                		"BswInternalBehavior_dbSetReleasedTriggerPolicy",
			                	    accessor.createUpdateRow(
			                		"BSW2_BswApiOptions",
			                		"ID",
			                		null,
			                		new String[]{"BswReleasedTriggerPolicy_BswInternalBehavior_ID"}));
		                }
		                // Writing NULL into the foreign key detaches the child row; the row itself
		                // is not deleted.
		                query.setNull(1, Types.INTEGER);
		                query.setLong(2,otherId);
		                dbExecuteUpdate(query);
		            } catch (SQLException e) {
		                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		            } catch (TresosDBException e) {
		                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		            }
	            }
        	}
        }
    	// Tracking is dropped even when no update ran or the update failed.
    	m_dbIsSetReleasedTriggerPolicys.remove(releasedTriggerPolicy);
    }

    protected void dbLoadReleasedTriggerPolicy(boolean recurse) {
        if (dbIsPersistent()) {
            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            final PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
            	// check if load on demand is necessary
            	boolean isLoaded = cache.isLoaded(this.dbGetType(), 38);
            	if (isLoaded) {
            		if (!recurse) {
                    	if (m_releasedTriggerPolicys == null) {
                    		m_releasedTriggerPolicys = new LinkedHashSet<IBswReleasedTriggerPolicy>();
                    	}
            			return;
            		}
                    // Recursing forces a reload: this instance's set is dropped and rebuilt from
                    // the query below.
                    m_releasedTriggerPolicys = null;
            	}
            	// load on demand
            	List<String> dbLoadAttributesReleasedTriggerPolicy = Arrays.asList(new String[]{"enableTakeAddress"});
            	PreparedStatement query = accessor.getPreparedStatement("BswInternalBehavior_dbLoadReleasedTriggerPolicy");
            	try {
            		if (query == null) {
            		    query = accessor.createPreparedStatement(
	                        "BswInternalBehavior_dbLoadReleasedTriggerPolicy",
	                        accessor.createSelectRow(
	                        "BSW2_BswApiOptions",
	                        "ID",
	                        "BswApiOptions_Type",
	                        "BswReleasedTriggerPolicy_BswInternalBehavior_ID",
	                        dbLoadAttributesReleasedTriggerPolicy.toArray(new String[dbLoadAttributesReleasedTriggerPolicy.size()])));
            		}
                    // Each loaded child is paired with the ID of its parent row, so children can
                    // be handed to whichever behavior owns them, not only to this one.
                    List<Pair<Long, IBswReleasedTriggerPolicy>> referencedIds = new ArrayList<Pair<Long, IBswReleasedTriggerPolicy>>();
            		BswReleasedTriggerPolicy.dbClassLoadBswReleasedTriggerPolicy(m_tresosDB, query, dbLoadAttributesReleasedTriggerPolicy, recurse, referencedIds);
            		boolean isDbClassLoadBswInternalBehavior = false;
            		for(Pair<Long, IBswReleasedTriggerPolicy> referencedId : referencedIds) {
                		long id = referencedId.getFirst();
                		IBswInternalBehavior other = (IBswInternalBehavior)cache.getEntity(this.dbGetType(), id);
                		// If the parent is not cached yet, all behaviors are class-loaded, but at
                		// most once per call; the flag keeps a second missing ID from repeating
                		// that load.
                		if(other == null && !isDbClassLoadBswInternalBehavior) {
            			    dbClassLoadBswInternalBehavior(m_tresosDB, false);
                			isDbClassLoadBswInternalBehavior = true;
                    		other = (IBswInternalBehavior)cache.getEntity(this.dbGetType(), id);
                		}
                		// Children whose parent still cannot be found are skipped and stay
                		// unattached.
                		if(other instanceof BswInternalBehavior) {
                    		if (((BswInternalBehavior)other).m_releasedTriggerPolicys == null) {
                    		    ((BswInternalBehavior)other).m_releasedTriggerPolicys = new LinkedHashSet<IBswReleasedTriggerPolicy>();
                    		}
                    		((BswInternalBehavior)other).m_releasedTriggerPolicys.add(referencedId.getLast());
        					((BswInternalBehavior)other).m_dbIsSetReleasedTriggerPolicys.add(referencedId.getLast());
                		}
            		}
            		// The type is marked loaded only after the whole pass succeeds; if an
            		// exception is queued, the flag stays unset and the next access queries again.
            		cache.setLoaded(this.dbGetType(), 38);
            		clearShortNameCache();
            	} catch (TresosDBException e) {
            	    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
            }
        }
        // Whatever happened above (not persistent, already loaded, or a failed load), callers may
        // rely on a non-null set after this method.
        synchronized (this) {
            if (m_releasedTriggerPolicys == null) {
                m_releasedTriggerPolicys = new LinkedHashSet<IBswReleasedTriggerPolicy>();
            }
        }
    }

    /**
     * Writes the link for every held child. If nothing was loaded, the set becomes empty instead
     * of staying null.
     */
    protected void dbSaveReleasedTriggerPolicy(int ref) throws TresosDBException {
        if(dbIsPersistent()) {
	        if (m_releasedTriggerPolicys != null) {
				for (IBswReleasedTriggerPolicy o : m_releasedTriggerPolicys) {
					dbSetReleasedTriggerPolicy(o, ref);
	            }
	        } else {
	            m_releasedTriggerPolicys = new LinkedHashSet<IBswReleasedTriggerPolicy>();
	        }
        }
    }

    /**
     * Replaces all children: each current one is removed through the full remove path, then each
     * given one is added. A null argument only clears. Duplicates are ignored by add's contains
     * check.
     */
    protected void setExclusiveAreaPolicys_(Set<IBswExclusiveAreaPolicy> exclusiveAreaPolicys) {
    	Set<? extends IBswExclusiveAreaPolicy> entities = getExclusiveAreaPolicys();
    	if (entities != null) {
	    	// iterate over a copy, removing changes the underlying set
	    	for (IBswExclusiveAreaPolicy entity : new ArrayList<IBswExclusiveAreaPolicy>(entities)) {
	    		removeExclusiveAreaPolicy(entity);
	    	}
    	}
    	if (exclusiveAreaPolicys != null) {
			for (IBswExclusiveAreaPolicy entity : exclusiveAreaPolicys) {
				addExclusiveAreaPolicy(entity);
			}
    	}
    }

    /**
     * Returns the internal mutable set, not a copy, cast to the concrete element type.
     */
    protected LinkedHashSet<BswExclusiveAreaPolicy> getExclusiveAreaPolicys_() {
        dbLoadExclusiveAreaPolicy(false);
        return (LinkedHashSet)m_exclusiveAreaPolicys;
    }

    private void checkAddExclusiveAreaPolicy(IBswExclusiveAreaPolicy exclusiveAreaPolicy) throws TresosDBException{
        if (exclusiveAreaPolicy==null) return;
        IClassEntity parent = ((IClassEntity) exclusiveAreaPolicy).modelGetParent();
        if (exclusiveAreaPolicy.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add root entity as child");
        }
        if (this.dbGetTresosDB() != null && exclusiveAreaPolicy.dbGetTresosDB() != null) {
            if (this.dbGetTresosDB() != exclusiveAreaPolicy.dbGetTresosDB()) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                        "Cannot add reference to entity in another TresosDB");
            }
        }
        if (exclusiveAreaPolicy instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity) exclusiveAreaPolicy);
        }
    }

    /**
     * No-op if the child is already held. Otherwise, after validation, the link is handed to the
     * child through nonRecursiveSetBswInternalBehavior instead of adding to the set here.
     */
    @Override
    public void addExclusiveAreaPolicy(IBswExclusiveAreaPolicy exclusiveAreaPolicy) throws TresosDBException {
    	Assert.assertNotNull("exclusiveAreaPolicy", exclusiveAreaPolicy);
        dbLoadExclusiveAreaPolicy(false);
        if (m_exclusiveAreaPolicys.contains(exclusiveAreaPolicy)) {
            return;
        }

        checkAddExclusiveAreaPolicy(exclusiveAreaPolicy);
        ((BswExclusiveAreaPolicy)exclusiveAreaPolicy).nonRecursiveSetBswInternalBehavior(this);
    }

    /**
     * No null check and no validation here; a repeated child leaves the set unchanged, and the
     * tracking set stops a second database update.
     */
    public void nonRecursiveAddExclusiveAreaPolicy(IBswExclusiveAreaPolicy exclusiveAreaPolicy) throws TresosDBException {

        dbLoadExclusiveAreaPolicy(false);
        m_exclusiveAreaPolicys.add(exclusiveAreaPolicy);
        dbSetExclusiveAreaPolicy(exclusiveAreaPolicy);
        clearShortNameCache();
    }

    @Override
    public void removeExclusiveAreaPolicy(IBswExclusiveAreaPolicy exclusiveAreaPolicy) throws TresosDBException {
    	Assert.assertNotNull("exclusiveAreaPolicy", exclusiveAreaPolicy);

        dbLoadExclusiveAreaPolicy(false);
        if (m_exclusiveAreaPolicys.contains(exclusiveAreaPolicy)) {
            m_exclusiveAreaPolicys.remove(exclusiveAreaPolicy);
            exclusiveAreaPolicy.setBswInternalBehavior(null);
            dbUnsetExclusiveAreaPolicy(exclusiveAreaPolicy);
            clearShortNameCache();
        }
    }

    public void nonRecursiveRemoveExclusiveAreaPolicy(IBswExclusiveAreaPolicy exclusiveAreaPolicy) throws TresosDBException {
    	Assert.assertNotNull("exclusiveAreaPolicy", exclusiveAreaPolicy);
        dbLoadExclusiveAreaPolicy(false);
        if (m_exclusiveAreaPolicys.contains(exclusiveAreaPolicy)) {
            m_exclusiveAreaPolicys.remove(exclusiveAreaPolicy);
            dbUnsetExclusiveAreaPolicy(exclusiveAreaPolicy);
            clearShortNameCache();
        }
    }

    protected void unsetAllExclusiveAreaPolicy() throws TresosDBException {
        dbLoadExclusiveAreaPolicy(false);
        if (m_exclusiveAreaPolicys == null) {
            return;
        }
        for (IBswExclusiveAreaPolicy exclusiveAreaPolicy : new ArrayList<IBswExclusiveAreaPolicy>(m_exclusiveAreaPolicys)) {
            exclusiveAreaPolicy.setBswInternalBehavior(null);
            dbUnsetExclusiveAreaPolicy(exclusiveAreaPolicy);
        }
        m_exclusiveAreaPolicys.clear();
        clearShortNameCache();
    }

    @Override
    public Set<? extends IBswExclusiveAreaPolicy> getExclusiveAreaPolicys() throws TresosDBException {
    	dbLoadExclusiveAreaPolicy(false);
        return Collections.unmodifiableSet(m_exclusiveAreaPolicys);
    }

    @Override
    public boolean isExclusiveAreaPolicyOptional() {
        return true;
    }

    private void dbSetExclusiveAreaPolicy(IBswExclusiveAreaPolicy exclusiveAreaPolicy) throws TresosDBException {
    	dbSetExclusiveAreaPolicy(exclusiveAreaPolicy, DB_SAVE_BOTH);
    }

    private HashSet<IBswExclusiveAreaPolicy> m_dbIsSetExclusiveAreaPolicys = new HashSet<IBswExclusiveAreaPolicy>(4);
    private void dbSetExclusiveAreaPolicy(IBswExclusiveAreaPolicy exclusiveAreaPolicy, int ref) throws TresosDBException {

        if (dbIsPersistent()) {
            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
	        	if (!exclusiveAreaPolicy.dbIsPersistent()) {
	        		((IPersistentEntity)exclusiveAreaPolicy).dbSave(m_tresosDB, ref);
	        	} else {
	        		if(ref == DB_SAVE_ASSOCIATIONS){
	        			((IPersistentEntity)exclusiveAreaPolicy).dbSave(m_tresosDB, ref);
	        		}
	        	}
	        	if (!m_dbIsSetExclusiveAreaPolicys.contains(exclusiveAreaPolicy)) {
	        		long otherId = exclusiveAreaPolicy.dbGetId();
		            PreparedStatement query = accessor.getPreparedStatement("BswInternalBehavior_dbSetExclusiveAreaPolicy");
		            try {
		                if (query == null) {

		                	query = accessor.createPreparedStatement(
		                			"BswInternalBehavior_dbSetExclusiveAreaPolicy",
			                	    accessor.createUpdateRow(
			                		"BSW2_BswApiOptions",
			                		"ID",
			                		null,
			                		new String[]{"BswExclusiveAreaPolicy_BswInternalBehavior_ID"}));
		                }

		                query.setLong(1,m_dbId);
		                query.setLong(2,otherId);
		                dbExecuteUpdate(query);
	                	m_dbIsSetExclusiveAreaPolicys.add(exclusiveAreaPolicy);
		            } catch (SQLException e) {
		                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		            } catch (TresosDBException e) {
		                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		            }
	        	}
        	}

        }
    }

    private void dbUnsetExclusiveAreaPolicy(IBswExclusiveAreaPolicy exclusiveAreaPolicy) {

        if (dbIsPersistent() &&
                exclusiveAreaPolicy.dbIsPersistent()) {
        	if (m_dbIsSetExclusiveAreaPolicys.contains(exclusiveAreaPolicy)) {
	            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	            synchronized (accessor) {
		    		long otherId = exclusiveAreaPolicy.dbGetId();
		            PreparedStatement query = accessor.getPreparedStatement("BswInternalBehavior_dbSetExclusiveAreaPolicy");
		            try {
		                if (query == null) {
		                	query = accessor.createPreparedStatement(
			                		"BswInternalBehavior_dbSetExclusiveAreaPolicy",
			                	    accessor.createUpdateRow(
			                		"BSW2_BswApiOptions",
			                		"ID",
			                		null,
			                		new String[]{"BswExclusiveAreaPolicy_BswInternalBehavior_ID"}));
		                }
		                query.setNull(1, Types.INTEGER);
		                query.setLong(2,otherId);
		                dbExecuteUpdate(query);
		            } catch (SQLException e) {
		                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		            } catch (TresosDBException e) {
		                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		            }
	            }
        	}
        }
    	m_dbIsSetExclusiveAreaPolicys.remove(exclusiveAreaPolicy);
    }

    
    
    
    /**
     * Loads exclusive area policies for every behavior of this type in one query, not just for
     * this instance. Each row is handed to the owner found in the cache. On return the set is
     * never null, even when not persistent or after a failed load.
     */
    protected void dbLoadExclusiveAreaPolicy(boolean recurse)
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = dba.getPersistentEntityCache();
            
            synchronized (dba)
            {
                // Once the class-wide load has run, a non-recursive call only makes sure the set
                // exists. Rows already sit in each owner's set.
                if (cache.isLoaded(dbGetType(), 39))
                {
                    if (!recurse)
                    {
                        if (m_exclusiveAreaPolicys == null)
                        {
                            m_exclusiveAreaPolicys = new LinkedHashSet<IBswExclusiveAreaPolicy>();
                        }
                        return;
                    }
                    // A recursive call drops this instance's set and rebuilds it from the
                    // database. Other owners' sets only have rows added to them.
                    m_exclusiveAreaPolicys = null;
                }
                // Only these columns are read for each policy. The client policy load reads only
                // enableTakeAddress.
                List<String> dbLoadAttributesExclusiveAreaPolicy = Arrays.asList("enableTakeAddress", "apiPrinciple");
                PreparedStatement sel = dba.getPreparedStatement("BswInternalBehavior_dbLoadExclusiveAreaPolicy");
                try
                {
                    if (sel == null)
                    {
                        sel = dba.createPreparedStatement("BswInternalBehavior_dbLoadExclusiveAreaPolicy", dba.createSelectRow("BSW2_BswApiOptions", "ID", "BswApiOptions_Type", "BswExclusiveAreaPolicy_BswInternalBehavior_ID", dbLoadAttributesExclusiveAreaPolicy.toArray(new String[dbLoadAttributesExclusiveAreaPolicy.size()])));
                    }
                    List<Pair<Long, IBswExclusiveAreaPolicy>> referencedIds = new ArrayList<Pair<Long, IBswExclusiveAreaPolicy>>();
                    // Fills referencedIds with pairs of owner ID and loaded policy, one pair for
                    // each row that has this foreign key column.
                    BswExclusiveAreaPolicy.dbClassLoadBswExclusiveAreaPolicy(m_tresosDB, sel, dbLoadAttributesExclusiveAreaPolicy, recurse, referencedIds);
                    boolean isDbClassLoadBswInternalBehavior = false;
                    for (Pair<Long, IBswExclusiveAreaPolicy> referencedId : referencedIds)
                    {
                        long id = referencedId.getFirst();
                        IBswInternalBehavior other = (IBswInternalBehavior) cache.getEntity(dbGetType(), id);
                        // Owners missing from the cache trigger at most one class-wide load of
                        // behaviors, however many rows miss.
                        if (other == null && !isDbClassLoadBswInternalBehavior)
                        {
                            dbClassLoadBswInternalBehavior(m_tresosDB, false);
                            isDbClassLoadBswInternalBehavior = true;
                            other = (IBswInternalBehavior) cache.getEntity(dbGetType(), id);
                        }
                        // If the owner still cannot be found after that load, the row is dropped
                        // from every set.
                        if (other instanceof BswInternalBehavior)
                        {
                            if (((BswInternalBehavior)other).m_exclusiveAreaPolicys == null)
                            {
                                ((BswInternalBehavior)other).m_exclusiveAreaPolicys = new LinkedHashSet<IBswExclusiveAreaPolicy>();
                            }
                            ((BswInternalBehavior)other).m_exclusiveAreaPolicys.add(referencedId.getLast());
                            ((BswInternalBehavior)other).m_dbIsSetExclusiveAreaPolicys.add(referencedId.getLast());
                        }
                    }
                    // The loaded flag is reached only when no exception was thrown, so a failed
                    // load is tried again on the next call.
                    cache.setLoaded(dbGetType(), 39);
                    clearShortNameCache();
                }
                catch (TresosDBException e)
                {
                    // Failures are queued on the database rather than thrown, and callers then see
                    // whatever was loaded so far.
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE (e.getMessage()));
                }
            }
        }
        // Guarantees a non-null set for the add, remove and contains calls that follow dbLoad.
        synchronized (this)
        {
            if (m_exclusiveAreaPolicys == null)
            {
                m_exclusiveAreaPolicys = new LinkedHashSet<IBswExclusiveAreaPolicy>();
            }
        }
    }
               
    /**
     * Writes the foreign key for every held policy, passing ref through to the child save. If
     * nothing was ever loaded, it only creates an empty set and writes nothing.
     */
    protected void dbSaveExclusiveAreaPolicy(int ref) throws TresosDBException    
    {
        if (dbIsPersistent())
        {
            if (m_exclusiveAreaPolicys != null)
            {
                for (IBswExclusiveAreaPolicy o : m_exclusiveAreaPolicys)
                {
                    dbSetExclusiveAreaPolicy(o, ref);
                }
            }
            else
            {
                m_exclusiveAreaPolicys = new LinkedHashSet<IBswExclusiveAreaPolicy>();
            }
        }
    }
    
    /**
     * Replaces all client policies by removing each current one, then adding each given one. Null
     * adds nothing.
     */
    protected void setClientPolicys_(Set<IBswClientPolicy> clientPolicys)
    {
        Set<? extends IBswClientPolicy> entities = getClientPolicys();
        if (entities != null)
        {
            for (IBswClientPolicy entity : new ArrayList<IBswClientPolicy>(entities))
            {
                removeClientPolicy(entity);
            }
        }
        if (clientPolicys != null)
        {
            for (IBswClientPolicy entity : clientPolicys)
            {
                addClientPolicy(entity);
            }
        }
    }
    
    /**
     * Returns the live internal set, not a copy. The cast does not check that the elements really
     * are BswClientPolicy.
     */
    protected LinkedHashSet<BswClientPolicy> getClientPolicys_()
    {
        dbLoadClientPolicy(false);
        Object result = m_clientPolicys;
        return (LinkedHashSet) result;
    }
    
    /**
     * Null is rejected and an already held policy is ignored. This method does not add to the set
     * itself: after validation it sets the back-reference through the policy's non-recursive
     * setter.
     */
    @Override
    public void addClientPolicy(IBswClientPolicy clientPolicy) throws TresosDBException
    {
        Assert.assertNotNull("clientPolicy", clientPolicy);
        dbLoadClientPolicy(false);
        if (m_clientPolicys.contains(clientPolicy))
        {
           return;
        }
        // Validation runs before any change, so a rejected policy leaves both sides untouched.
        checkAddClientPolicy(clientPolicy);
        ((BswClientPolicy)clientPolicy).nonRecursiveSetBswInternalBehavior(this);
    }
    
    /**
     * Skips the null and validation checks of addClientPolicy. It records the policy and writes
     * its foreign key, without touching the policy's back-reference.
     */
    public void nonRecursiveAddClientPolicy(IBswClientPolicy clientPolicy) throws TresosDBException
    {
        dbLoadClientPolicy(false);
        m_clientPolicys.add(clientPolicy);
        dbSetClientPolicy(clientPolicy);
        clearShortNameCache();
    }
    
    /**
     * Rules for a new child: a policy that belongs to a database but has no parent counts as a
     * root and is refused. Both sides must use the same database when both have one. Identifiable
     * children must pass the short-name check.
     */
    private void checkAddClientPolicy(IBswClientPolicy clientPolicy) throws TresosDBException
    {
        if (clientPolicy == null)
        {
            return;
        }
        IClassEntity parent = ((IClassEntity) clientPolicy).modelGetParent();
        if (clientPolicy.dbGetTresosDB() != null && parent == null)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add root entity as child" );
        }
        if (dbGetTresosDB() != null
                && clientPolicy.dbGetTresosDB() != null
                && dbGetTresosDB() != clientPolicy.dbGetTresosDB())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add reference to entity in another TresosDB" );
        }
        if (clientPolicy instanceof IIdentifiableClassEntity)
        {
            checkAddNewShortNameChild((IIdentifiableClassEntity)
                (clientPolicy));
        }
    }
    
    /**
     * Removal from the set happens before the policy's own setter is called. Any call back into
     * this behavior then finds the policy already gone.
     */
    @Override
    public void removeClientPolicy(IBswClientPolicy clientPolicy) throws TresosDBException
    {
        Assert.assertNotNull("clientPolicy", clientPolicy);
        dbLoadClientPolicy(false);
        if (m_clientPolicys.contains(clientPolicy))
        {
            m_clientPolicys.remove(clientPolicy);
            clientPolicy.setBswInternalBehavior(null);
            dbUnsetClientPolicy(clientPolicy);
            clearShortNameCache();
        }
    }
    
    /**
     * Like removeClientPolicy but leaves the policy's back-reference unchanged.
     */
    public void nonRecursiveRemoveClientPolicy(IBswClientPolicy clientPolicy) throws TresosDBException
    {
        Assert.assertNotNull("clientPolicy", clientPolicy);
        dbLoadClientPolicy(false);
        if (m_clientPolicys.contains(clientPolicy))
        {
            m_clientPolicys.remove(clientPolicy);
            dbUnsetClientPolicy(clientPolicy);
            clearShortNameCache();
        }
    }
    
    /**
     * Clears every client policy, including each back-reference and foreign key.
     */
    protected void unsetAllClientPolicy() throws TresosDBException
    {
        dbLoadClientPolicy(false);
        if (m_clientPolicys == null)
        {
            return;
        } 
        // Iterates over a copy, since the set may change while the loop runs.
        for (IBswClientPolicy clientPolicy : new ArrayList<IBswClientPolicy>(m_clientPolicys))
        {
            clientPolicy.setBswInternalBehavior(null);
            dbUnsetClientPolicy(clientPolicy);
        }
        m_clientPolicys.clear();
        clearShortNameCache();
    }
    
    @Override
    public Set<? extends IBswClientPolicy> getClientPolicys() throws TresosDBException
    {
        dbLoadClientPolicy(false);
        // Read-only view of the live set, so later changes show through it.
        return Collections.unmodifiableSet(m_clientPolicys);
    }
    
    @Override
    public boolean isClientPolicyOptional()
    {
        return true;
    }
    
    /**
     * A ref of 3 is passed for single adds. Only ref 2 forces an already persistent policy to be
     * saved again.
     */
    private void dbSetClientPolicy(IBswClientPolicy clientPolicy) throws TresosDBException
    {
        dbSetClientPolicy(clientPolicy, DB_SAVE_BOTH);
    }
    
    /**
     * Initial capacity 4. Entries are added only after a successful update or load, and removed on
     * every unset.
     */
    private HashSet<IBswClientPolicy> m_dbIsSetClientPolicys = new HashSet<IBswClientPolicy>(4);
    
    private void dbSetClientPolicy(IBswClientPolicy clientPolicy, int ref) throws TresosDBException
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor();
            synchronized (dba)
            {
                // An unsaved policy is saved first so it has a database ID for the update.
                if (!(clientPolicy).dbIsPersistent())
                {
                    ((IPersistentEntity)clientPolicy).dbSave(m_tresosDB, ref);
                }
                else if (ref == DB_SAVE_ASSOCIATIONS)
                {
                    ((IPersistentEntity)clientPolicy).dbSave(m_tresosDB, ref);
                }
                // Skips the update when the foreign key is already known to point here.
                if (!m_dbIsSetClientPolicys.contains(clientPolicy))
                {
                    long otherId = (clientPolicy).dbGetId();
                    PreparedStatement upd = dba.getPreparedStatement("BswInternalBehavior_dbSetClientPolicy");
                    try
                    {
                        if (upd == null) 
                        {
                            upd = dba.createPreparedStatement("BswInternalBehavior_dbSetClientPolicy", dba.createUpdateRow("BSW2_BswApiOptions", "ID", null, new String[]{"BswClientPolicy_BswInternalBehavior_ID"}));
                        }
                        // Parameter 1 is the new foreign key value and parameter 2 is the row ID
                        // of the policy.
                        upd.setLong(1, m_dbId);
                        upd.setLong(2, otherId);
                        dbExecuteUpdate(upd);
                        // Marked only after the update succeeded. A failed update is written again
                        // on the next save.
                        m_dbIsSetClientPolicys.add(clientPolicy);
                    }
                    catch (SQLException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE (e.getMessage()));
                    }
                    catch (TresosDBException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE (e.getMessage()));
                    }
                }
            }
        }
    }
    
    /**
     * Clears the foreign key only when both sides are persistent and it was marked as set. It uses
     * the same prepared statement as dbSetClientPolicy.
     */
    private void dbUnsetClientPolicy(IBswClientPolicy clientPolicy)
    {
        if (dbIsPersistent() && (clientPolicy).dbIsPersistent() && m_dbIsSetClientPolicys.contains(clientPolicy))
        {
            DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor();
            synchronized (dba)
            {
                long otherId = (clientPolicy).dbGetId();
                PreparedStatement upd = dba.getPreparedStatement("BswInternalBehavior_dbSetClientPolicy");
                try
                {
                    if (upd == null)
                    {
                        upd = dba.createPreparedStatement("BswInternalBehavior_dbSetClientPolicy", dba.createUpdateRow("BSW2_BswApiOptions", "ID", null, new String[]{"BswClientPolicy_BswInternalBehavior_ID"}));
                    }
                    // Sets the foreign key column to SQL NULL, using JDBC type code 4.
                    upd.setNull(1, 4);
                    upd.setLong(2, otherId);
                    dbExecuteUpdate(upd);
                }
                catch (SQLException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE (e.getMessage()));
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE (e.getMessage()));
                }
            }
        }
        // The marker is dropped even when no update ran or the update failed.
        m_dbIsSetClientPolicys.remove(clientPolicy);
    }
    
    
    /**
     * Same class-wide lazy load as dbLoadExclusiveAreaPolicy, keyed by the client policy foreign
     * key column and its own loaded flag.
     */
    protected void dbLoadClientPolicy(boolean recurse)
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = dba.getPersistentEntityCache();
            
            synchronized (dba)
            {
                if (cache.isLoaded(dbGetType(), 40))
                {
                    if (!recurse)
                    {
                        if (m_clientPolicys == null)
                        {
                            m_clientPolicys = new LinkedHashSet<IBswClientPolicy>();
                        }
                        return;
                    }
                    m_clientPolicys = null;
                }
                List<String> dbLoadAttributesClientPolicy = Arrays.asList("enableTakeAddress");
                PreparedStatement sel = dba.getPreparedStatement("BswInternalBehavior_dbLoadClientPolicy");
                try
                {
                    if (sel == null) 
                    {
                        sel = dba.createPreparedStatement("BswInternalBehavior_dbLoadClientPolicy", dba.createSelectRow("BSW2_BswApiOptions", "ID", "BswApiOptions_Type", "BswClientPolicy_BswInternalBehavior_ID", dbLoadAttributesClientPolicy.toArray(new String[dbLoadAttributesClientPolicy.size()])));
                    }
                    List<Pair<Long, IBswClientPolicy>> referencedIds = new ArrayList<Pair<Long, IBswClientPolicy>>();
                    BswClientPolicy.dbClassLoadBswClientPolicy(m_tresosDB, sel, dbLoadAttributesClientPolicy, recurse, referencedIds);
                    boolean isDbClassLoadBswInternalBehavior = false;
                    for (Pair<Long, IBswClientPolicy> referencedId : referencedIds)
                    {
                        long id = referencedId.getFirst();
                        IBswInternalBehavior other = (IBswInternalBehavior) cache.getEntity(dbGetType(), id);
                        if (other == null && !isDbClassLoadBswInternalBehavior)
                        {
                            dbClassLoadBswInternalBehavior(m_tresosDB, false);
                            isDbClassLoadBswInternalBehavior = true;
                            other = (IBswInternalBehavior) cache.getEntity(dbGetType(), id);
                        }
                        if (other instanceof BswInternalBehavior)
                        {
                            if (((BswInternalBehavior)other).m_clientPolicys == null)
                            {
                                ((BswInternalBehavior)other).m_clientPolicys = new LinkedHashSet<IBswClientPolicy>();
                            }
                            ((BswInternalBehavior)other).m_clientPolicys.add(referencedId.getLast());
                            ((BswInternalBehavior)other).m_dbIsSetClientPolicys.add(referencedId.getLast());
                        }
                    }
                    cache.setLoaded(dbGetType(), 40);
                    clearShortNameCache();
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE (e.getMessage()));
                }
            }
        }
        synchronized (this)
        {
            if (m_clientPolicys == null)
            {
                m_clientPolicys = new LinkedHashSet<IBswClientPolicy>();
            }
        }
    }
               
    /**
     * Same rules as dbSaveExclusiveAreaPolicy, for client policies.
     */
    protected void dbSaveClientPolicy(int ref) throws TresosDBException    
    {
        if (dbIsPersistent())
        {
            if (m_clientPolicys != null)
            {
                for (IBswClientPolicy o : m_clientPolicys)
                {
                    dbSetClientPolicy(o, ref);
                }
            }
            else
            {
                m_clientPolicys = new LinkedHashSet<IBswClientPolicy>();
            }
        }
    }
    
    /**
     * Same replace semantics as setClientPolicys_, for included data type sets.
     */
    protected void setIncludedDataTypeSets_(Set<IIncludedDataTypeSet> includedDataTypeSets)
    {
        Set<? extends IIncludedDataTypeSet> entities = getIncludedDataTypeSets();
        if (entities != null)
        {
            for (IIncludedDataTypeSet entity : new ArrayList<IIncludedDataTypeSet>(entities))
            {
                removeIncludedDataTypeSet(entity);
            }
        }
        if (includedDataTypeSets != null)
        {
            for (IIncludedDataTypeSet entity : includedDataTypeSets)
            {
                addIncludedDataTypeSet(entity);
            }
        }
    }
    
    /**
     * Returns the live internal set without checking the element type.
     */
    protected LinkedHashSet<IncludedDataTypeSet> getIncludedDataTypeSets_()
    {
        dbLoadIncludedDataTypeSet(false);
        Object result = m_includedDataTypeSets;
        return (LinkedHashSet) result;
    }
    
    /**
     * Same rules as addClientPolicy. The back-reference is set through IncludedDataTypeSet, so
     * other implementations throw ClassCastException.
     */
    @Override
    public void addIncludedDataTypeSet(IIncludedDataTypeSet includedDataTypeSet) throws TresosDBException
    {
        Assert.assertNotNull("includedDataTypeSet", includedDataTypeSet);
        dbLoadIncludedDataTypeSet(false);
        if (m_includedDataTypeSets.contains(includedDataTypeSet))
        {
           return;
        }
        checkAddIncludedDataTypeSet(includedDataTypeSet);
        ((IncludedDataTypeSet)includedDataTypeSet).nonRecursiveSetBswInternalBehavior(this);
    }
    
    /**
     * Unchecked add: records the set and writes its foreign key without touching its
     * back-reference.
     */
    public void nonRecursiveAddIncludedDataTypeSet(IIncludedDataTypeSet includedDataTypeSet) throws TresosDBException
    {
        dbLoadIncludedDataTypeSet(false);
        m_includedDataTypeSets.add(includedDataTypeSet);
        dbSetIncludedDataTypeSet(includedDataTypeSet);
        clearShortNameCache();
    }
    
    /**
     * Same root, database and short-name rules as checkAddClientPolicy.
     */
    private void checkAddIncludedDataTypeSet(IIncludedDataTypeSet includedDataTypeSet) throws TresosDBException
    {
        if (includedDataTypeSet == null)
        {
            return;
        }
        IClassEntity parent = ((IClassEntity) includedDataTypeSet).modelGetParent();
        if (includedDataTypeSet.dbGetTresosDB() != null && parent == null)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add root entity as child" );
        }
        if (dbGetTresosDB() != null
                && includedDataTypeSet.dbGetTresosDB() != null
                && dbGetTresosDB() != includedDataTypeSet.dbGetTresosDB())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add reference to entity in another TresosDB" );
        }
        if (includedDataTypeSet instanceof IIdentifiableClassEntity)
        {
            checkAddNewShortNameChild((IIdentifiableClassEntity)
                (includedDataTypeSet));
        }
    }
    
    /**
     * Removes locally first, then clears the back-reference, then clears the foreign key.
     */
    @Override
    public void removeIncludedDataTypeSet(IIncludedDataTypeSet includedDataTypeSet) throws TresosDBException
    {
        Assert.assertNotNull("includedDataTypeSet", includedDataTypeSet);
        dbLoadIncludedDataTypeSet(false);
        if (m_includedDataTypeSets.contains(includedDataTypeSet))
        {
            m_includedDataTypeSets.remove(includedDataTypeSet);
            includedDataTypeSet.setBswInternalBehavior(null);
            dbUnsetIncludedDataTypeSet(includedDataTypeSet);
            clearShortNameCache();
        }
    }
    
    /**
     * Leaves the back-reference of the included set unchanged.
     */
    public void nonRecursiveRemoveIncludedDataTypeSet(IIncludedDataTypeSet includedDataTypeSet) throws TresosDBException
    {
        Assert.assertNotNull("includedDataTypeSet", includedDataTypeSet);
        dbLoadIncludedDataTypeSet(false);
        if (m_includedDataTypeSets.contains(includedDataTypeSet))
        {
            m_includedDataTypeSets.remove(includedDataTypeSet);
            dbUnsetIncludedDataTypeSet(includedDataTypeSet);
            clearShortNameCache();
        }
    }
    
    /**
     * Iterates a copy, because the set may change during the loop.
     */
    protected void unsetAllIncludedDataTypeSet() throws TresosDBException
    {
        dbLoadIncludedDataTypeSet(false);
        if (m_includedDataTypeSets == null)
        {
            return;
        } 
        for (IIncludedDataTypeSet includedDataTypeSet : new ArrayList<IIncludedDataTypeSet>(m_includedDataTypeSets))
        {
            includedDataTypeSet.setBswInternalBehavior(null);
            dbUnsetIncludedDataTypeSet(includedDataTypeSet);
        }
        m_includedDataTypeSets.clear();
        clearShortNameCache();
    }
    
    @Override
    public Set<? extends IIncludedDataTypeSet> getIncludedDataTypeSets() throws TresosDBException
    {
        dbLoadIncludedDataTypeSet(false);
        return Collections.unmodifiableSet(m_includedDataTypeSets);
    }
    
    @Override
    public boolean isIncludedDataTypeSetOptional()
    {
        return true;
    }
    
    /**
     * Single adds pass ref 3, so an already persistent set is not saved again.
     */
    private void dbSetIncludedDataTypeSet(IIncludedDataTypeSet includedDataTypeSet) throws TresosDBException
    {
        dbSetIncludedDataTypeSet(includedDataTypeSet, DB_SAVE_BOTH);
    }
    
    private HashSet<IIncludedDataTypeSet> m_dbIsSetIncludedDataTypeSets = new HashSet<IIncludedDataTypeSet>(4);
    

	

	
	
	
	/**
	 * Links a set to this behavior in the database. Nothing happens while this behavior is not
	 * persistent. Failures are queued on the database, not thrown.
	 */
	private void dbSetIncludedDataTypeSet(IIncludedDataTypeSet includedDataTypeSet, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// The set needs a row before its id can be read below, so it is saved first. With
				// ref 2, an already persistent set is saved again too.
				if (!includedDataTypeSet.dbIsPersistent()) {
					((IPersistentEntity) includedDataTypeSet).dbSave(m_tresosDB, ref);
				}
				else if (ref == DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity) includedDataTypeSet).dbSave(m_tresosDB, ref);
				}
				if (!m_dbIsSetIncludedDataTypeSets.contains(includedDataTypeSet)) {
					long otherId = includedDataTypeSet.dbGetId();
					// The statement is built once and kept on the accessor under this name.
					// dbUnsetIncludedDataTypeSet reuses it, so both must agree on the parameters:
					// 1 is the owner column value, 2 is the set's ID.
					PreparedStatement query = accessor.getPreparedStatement("BswInternalBehavior_dbSetIncludedDataTypeSet");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("BswInternalBehavior_dbSetIncludedDataTypeSet",
									accessor.createUpdateRow("SWC2_IncludedDataTypeSet", "ID", null,
									new String[] { "IncludedDataTypeSet_BswInternalBehavior_ID" }));
						}
						query.setLong(1, this.m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						// Recorded only after the update ran. After a failure the set stays
						// unrecorded, so a later save tries the update again.
						m_dbIsSetIncludedDataTypeSets.add(includedDataTypeSet);
					}
					catch (SQLException e) {
						// The error is queued and not rethrown, so the caller goes on with the
						// remaining children.
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
					catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}
	
	/**
	 * Clears the owner column of a linked set. The update runs only when both sides are persistent
	 * and the link was recorded as written.
	 */
	private void dbUnsetIncludedDataTypeSet(IIncludedDataTypeSet includedDataTypeSet) {
		if (dbIsPersistent() && includedDataTypeSet.dbIsPersistent()
				&& m_dbIsSetIncludedDataTypeSets.contains(includedDataTypeSet)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				long otherId = includedDataTypeSet.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("BswInternalBehavior_dbSetIncludedDataTypeSet");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("BswInternalBehavior_dbSetIncludedDataTypeSet",
								accessor.createUpdateRow("SWC2_IncludedDataTypeSet", "ID", null,
								new String[] { "IncludedDataTypeSet_BswInternalBehavior_ID" }));
					}
					// A NULL owner column is what detaches the set row from this behavior.
					query.setNull(1, java.sql.Types.INTEGER);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
				}
				catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// The tracking entry is dropped even when no update ran or the update failed.
		m_dbIsSetIncludedDataTypeSets.remove(includedDataTypeSet);
	}
	
	/**
	 * Loads the included data type sets of this behavior from the database.
	 */
	protected void dbLoadIncludedDataTypeSet(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// The load below fills the sets of every cached behavior at once and marks that
				// under this key. A non-recursive call then only makes sure the field is not null.
				// A recursive call drops this instance's set and reloads.
				if (cache.isLoaded(dbGetType(), 41)) {
					if (recurse) { // load recursive with elements which are externally referred
						m_includedDataTypeSets = null;
					}
					else { // load only composition (recursive==false)
						if (this.m_includedDataTypeSets == null) {
							this.m_includedDataTypeSets = new LinkedHashSet<IIncludedDataTypeSet>();
						}
						return;
					}
				}
				List<String> dbLoadAttributesIncludedDataTypeSet = Arrays.asList(
						new String[] { "literalPrefix" });
				PreparedStatement query = accessor
						.getPreparedStatement("BswInternalBehavior_dbLoadIncludedDataTypeSet");
				try {
					if (query == null) {
						
						query = accessor.createPreparedStatement("BswInternalBehavior_dbLoadIncludedDataTypeSet",
								accessor.createSelectRow(
								"SWC2_IncludedDataTypeSet", "ID", null,
								"IncludedDataTypeSet_BswInternalBehavior_ID",
								dbLoadAttributesIncludedDataTypeSet.toArray(new String[dbLoadAttributesIncludedDataTypeSet
										.size()])));
					}
					List<Pair<Long, IIncludedDataTypeSet>> referencedIds = new ArrayList<Pair<Long, IIncludedDataTypeSet>>(); // target values:ID, reference
					// Fills referencedIds with pairs of owner behavior ID and loaded set. The loop
					// hands each set to its owner, and this instance is also reached through the
					// cache.
					IncludedDataTypeSet.dbClassLoadIncludedDataTypeSet(m_tresosDB, query, dbLoadAttributesIncludedDataTypeSet,
							recurse, referencedIds);
					// resolve (reference/composition)
					boolean isDbClassLoadBswInternalBehavior = false;
					for (Pair<Long, IIncludedDataTypeSet> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IBswInternalBehavior other = (IBswInternalBehavior) cache.getEntity(dbGetType(),
								id);
						
						
						// The class-wide load of behaviors runs at most once per call, however
						// many owners are missing. An owner still missing afterwards is skipped,
						// because null fails the instanceof test.
						if (other == null && !isDbClassLoadBswInternalBehavior) { // load in case not already in cache
							dbClassLoadBswInternalBehavior(m_tresosDB, false);
							isDbClassLoadBswInternalBehavior = true;
							other = (IBswInternalBehavior) cache.getEntity(dbGetType(),
									id);
						}
						if (other instanceof BswInternalBehavior) {
							if (((BswInternalBehavior) other).m_includedDataTypeSets == null) {
								((BswInternalBehavior) other).m_includedDataTypeSets = new LinkedHashSet<IIncludedDataTypeSet>();
							}
							((BswInternalBehavior) other).m_includedDataTypeSets.add(referencedId.getLast());
							((BswInternalBehavior) other).m_dbIsSetIncludedDataTypeSets.add(referencedId.getLast());
						}
					}
					// Set only after all sets were handed out. If an exception skips this, the
					// next call loads again.
					cache.setLoaded(dbGetType(), 41);
					clearShortNameCache(); // in case our parents have a cache then it needs to be cleared.
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// After this method the field is never null, even for a non-persistent behavior or after a
		// failed load.
		synchronized (this) {
			if (this.m_includedDataTypeSets == null) {
				this.m_includedDataTypeSets = new LinkedHashSet<IIncludedDataTypeSet>();
			}
		}
	}
	
	/**
	 * Writes the link of every set held in memory. A null field means the sets were never loaded;
	 * it becomes empty and nothing is written.
	 */
	protected void dbSaveIncludedDataTypeSet(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (this.m_includedDataTypeSets != null) {
				for (IIncludedDataTypeSet o : this.m_includedDataTypeSets) {
					dbSetIncludedDataTypeSet(o, ref);
				}
			}
			else {
				this.m_includedDataTypeSets = new LinkedHashSet<IIncludedDataTypeSet>();
			}
		}
	}
	


	/**
	 * Replaces all variation point proxies of this behavior with the given ones.
	 */
	protected void setVariationPointProxys_(Map<String, IVariationPointProxy> variationPointProxys) {
		Map<String, ? extends IVariationPointProxy> entities = getVariationPointProxys();
		if (entities != null) {
			for (IVariationPointProxy entity : new ArrayList<IVariationPointProxy>(entities.values())) {
				removeVariationPointProxy(entity);
			}
		}

		// A null argument only removes the existing proxies.
		if (variationPointProxys != null) {
			for (IVariationPointProxy entity : variationPointProxys.values()) {
				addVariationPointProxy(entity);
			}
		}
	}

	/**
	 * Returns the modifiable map of variation point proxies, keyed by short name.
	 */
	protected LinkedHashMap<String, VariationPointProxy> getVariationPointProxys_() {
		// Returns the internal map itself, not a copy. Changes made through it skip the database
		// link handling and the short name cache.
		dbLoadVariationPointProxy(false);
		Object result = this.m_variationPointProxys;
		return (LinkedHashMap<String, VariationPointProxy>) result;
	}

	/**
	 * Adds a variation point proxy as child of this behavior.
	 */
	@Override
	public void addVariationPointProxy(IVariationPointProxy variationPointProxy) throws TresosDBException {
		// Adding the proxy already stored under its short name does nothing. Another proxy under
		// that name is rejected with code 1.
		Assert.assertNotNull("variationPointProxy", variationPointProxy);
		Assert.assertNotEmpty("variationPointProxy.getShortName()", variationPointProxy.getShortName());
		dbLoadVariationPointProxy(false);
		if (m_variationPointProxys.containsKey(variationPointProxy.getShortName())) {
			if (m_variationPointProxys.get(variationPointProxy.getShortName()) == variationPointProxy) {
				return;
			}
			IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity) m_variationPointProxys.get(variationPointProxy
					.getShortName());
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with the short name "
					+ variationPointProxy.getShortName() + " already exists in "
					+ iIdentifiableClassEntity.modelGetAsPath());
		}
		// The map is not filled here. After the checks, the proxy is handed this behavior through
		// nonRecursiveSetBswInternalBehavior.
		checkAddVariationPointProxy(variationPointProxy);
		((VariationPointProxy) variationPointProxy).nonRecursiveSetBswInternalBehavior(this);
	}

	/**
	 * Performs no checks and replaces any proxy already stored under the same short name. The key
	 * is the short name at insertion time.
	 */
	public void nonRecursiveAddVariationPointProxy(IVariationPointProxy variationPointProxy) throws TresosDBException {
		dbLoadVariationPointProxy(false);
		m_variationPointProxys.put(variationPointProxy.getShortName(), variationPointProxy);
		dbSetVariationPointProxy(variationPointProxy);
		clearShortNameCache();
	}

	/**
	 * Checks whether the given entity can be added as a child of this behavior.
	 * 
	 * @param variationPointProxy
	 * @throws TresosDBException
	 */
	private void checkAddVariationPointProxy(IVariationPointProxy variationPointProxy) throws TresosDBException {
		// A null proxy passes unchecked, though addVariationPointProxy already asserts non-null.
		if (variationPointProxy == null) {
			return;
		}
		IClassEntity parent = ((IClassEntity) variationPointProxy).modelGetParent();
		// A proxy that belongs to a database but has no parent is a root entity and cannot become
		// a child.
		if (variationPointProxy.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		// Rejected only when both sides belong to a database and the databases differ. A proxy or
		// behavior without a database passes.
		if (dbGetTresosDB() != null && variationPointProxy.dbGetTresosDB() != null
				&& dbGetTresosDB() != variationPointProxy.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
		if (variationPointProxy instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity) variationPointProxy);
		}
	}
	


	/**
	 * Removes a variation point proxy from this behavior.
	 */
	@Override
	public void removeVariationPointProxy(IVariationPointProxy variationPointProxy) throws TresosDBException {
		Assert.assertNotNull("variationPointProxy", variationPointProxy);
		Assert.assertNotEmpty("variationPointProxy.getShortName()", variationPointProxy.getShortName());
		dbLoadVariationPointProxy(false);
		if (m_variationPointProxys.containsKey(variationPointProxy.getShortName())) {
			m_variationPointProxys.remove(variationPointProxy.getShortName());
			// Also clears the proxy's back reference. nonRecursiveRemoveVariationPointProxy
			// differs from this method only in leaving that reference alone.
			variationPointProxy.setBswInternalBehavior(null);
			dbUnsetVariationPointProxy(variationPointProxy);
			clearShortNameCache();
		}
	}

	public void nonRecursiveRemoveVariationPointProxy(IVariationPointProxy variationPointProxy)
			throws TresosDBException { 
		Assert.assertNotNull("variationPointProxy", variationPointProxy);
		Assert.assertNotEmpty("variationPointProxy.getShortName()", variationPointProxy.getShortName());
		dbLoadVariationPointProxy(false);
		if (m_variationPointProxys.containsKey(variationPointProxy.getShortName())) {
			m_variationPointProxys.remove(variationPointProxy.getShortName());
			dbUnsetVariationPointProxy(variationPointProxy);
			clearShortNameCache();
		}
	}

	
	/**
	 * Changes the short name key under which a variation point proxy child is stored.
	 */
	@Deprecated
	@Internal
	public void renameVariationPointProxy(IVariationPointProxy variationPointProxy, String newShortName)
			throws TresosDBException {
		Assert.assertNotNull("variationPointProxy", variationPointProxy);
		Assert.assertNotEmpty("newShortName", newShortName);
		dbLoadVariationPointProxy(false);
		// The exact object must be stored under its current short name; otherwise code 7 is
		// thrown.
		if (m_variationPointProxys.get(variationPointProxy.getShortName()) != variationPointProxy) {
			throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
		}
		// Renaming to the current short name also throws, since that key exists.
		if (m_variationPointProxys.containsKey(newShortName)) {
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
		}

		// A LinkedHashMap key cannot be changed in place, so the map is rebuilt in the old order
		// with only this key replaced. The proxy's own short name and the database stay unchanged.
		LinkedHashMap<String, IVariationPointProxy> newVariationPointProxys = new LinkedHashMap<String, IVariationPointProxy>(
				m_variationPointProxys.size());
		for (IVariationPointProxy child : m_variationPointProxys.values()) {
			String shortname = child == variationPointProxy ? newShortName : child.getShortName();
			newVariationPointProxys.put(shortname, child);
		}
		m_variationPointProxys = newVariationPointProxys;
		clearShortNameCache();
	}
	
	protected void unsetAllVariationPointProxy() throws TresosDBException {
		dbLoadVariationPointProxy(false);
		if (m_variationPointProxys == null) {
			return;
		}
		// we must iterate over a copy
		for (IVariationPointProxy variationPointProxy : new ArrayList<IVariationPointProxy>(m_variationPointProxys.values())) {
			variationPointProxy.setBswInternalBehavior(null);
			dbUnsetVariationPointProxy(variationPointProxy);
		}
		// Cleared after the loop, so every proxy has been detached and unlinked first.
		m_variationPointProxys.clear();
		clearShortNameCache();
	}

	/**
	 * Returns an unmodifiable view of the variation point proxies, keyed by short name.
	 */
	@Override
	public Map<String, ? extends IVariationPointProxy> getVariationPointProxys() throws TresosDBException {
		dbLoadVariationPointProxy(false);
		// A read-only view of the live map, so later adds and removes show through it.
		return Collections.unmodifiableMap(m_variationPointProxys);
	}

	@Override
	public boolean isVariationPointProxyOptional() {
		return true;
	}
	
	private void dbSetVariationPointProxy(IVariationPointProxy variationPointProxy) throws TresosDBException {
		// Uses ref 3 for a single add. An already persistent proxy is not saved again, because
		// only ref 2 forces that.
		dbSetVariationPointProxy(variationPointProxy, DB_SAVE_BOTH);
	}
	
	/**
	 * Holds the proxies whose row already points at this behavior. The set and unset methods below
	 * rely on it the same way as for included data type sets.
	 */
	private HashSet<IVariationPointProxy> m_dbIsSetVariationPointProxys = new HashSet<IVariationPointProxy>(4);
	
	private void dbSetVariationPointProxy(IVariationPointProxy variationPointProxy, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				if (!variationPointProxy.dbIsPersistent()) {
					((IPersistentEntity) variationPointProxy).dbSave(m_tresosDB, ref);
				}
				else if (ref == DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity) variationPointProxy).dbSave(m_tresosDB, ref);
				}
				if (!m_dbIsSetVariationPointProxys.contains(variationPointProxy)) {
					long otherId = variationPointProxy.dbGetId();
					// The same statement is shared with dbUnsetVariationPointProxy: parameter 1 is
					// the owner column value, parameter 2 is the proxy's ID.
					PreparedStatement query = accessor.getPreparedStatement("BswInternalBehavior_dbSetVariationPointProxy");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("BswInternalBehavior_dbSetVariationPointProxy",
									accessor.createUpdateRow("SWC2_VariationPointProxy", "ID", null,
									new String[] { "BswInternalBehavior_VariationPointProxy_ID" }));
						}
						query.setLong(1, this.m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						m_dbIsSetVariationPointProxys.add(variationPointProxy);
					}
					catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
					catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}
	
	private void dbUnsetVariationPointProxy(IVariationPointProxy variationPointProxy) {
		if (dbIsPersistent() && variationPointProxy.dbIsPersistent()
				&& m_dbIsSetVariationPointProxys.contains(variationPointProxy)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				long otherId = variationPointProxy.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("BswInternalBehavior_dbSetVariationPointProxy");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("BswInternalBehavior_dbSetVariationPointProxy",
								accessor.createUpdateRow("SWC2_VariationPointProxy", "ID", null,
								new String[] { "BswInternalBehavior_VariationPointProxy_ID" }));
					}
					query.setNull(1, java.sql.Types.INTEGER);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
				}
				catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetVariationPointProxys.remove(variationPointProxy);
	}
	
	/**
	 * Loads the variation point proxies of this behavior from the database.
	 */
	protected void dbLoadVariationPointProxy(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// Same scheme as the included data type sets under their own key: one load fills
				// every cached behavior, and a recursive call reloads this one.
				if (cache.isLoaded(dbGetType(), 42)) {
					if (recurse) { // load recursive with elements which are externally referred
						m_variationPointProxys = null;
					}
					else { // load only composition (recursive==false)
						if (this.m_variationPointProxys == null) {
							this.m_variationPointProxys = new LinkedHashMap<String, IVariationPointProxy>();
						}
						return;
					}
				}
				List<String> dbLoadAttributesVariationPointProxy = Arrays.asList(
						new String[] { "category", "uuid", "shortName" });
				PreparedStatement query = accessor
						.getPreparedStatement("BswInternalBehavior_dbLoadVariationPointProxy");
				try {
					if (query == null) {
						
						query = accessor.createPreparedStatement("BswInternalBehavior_dbLoadVariationPointProxy",
								accessor.createSelectRow(
								"SWC2_VariationPointProxy", "ID", null,
								"BswInternalBehavior_VariationPointProxy_ID",
								dbLoadAttributesVariationPointProxy.toArray(new String[dbLoadAttributesVariationPointProxy
										.size()])));
					}
					List<Pair<Long, IVariationPointProxy>> referencedIds = new ArrayList<Pair<Long, IVariationPointProxy>>(); // target values:ID, reference
					VariationPointProxy.dbClassLoadIdentifiableVariationPointProxy(m_tresosDB, query, dbLoadAttributesVariationPointProxy,
							recurse, referencedIds);
					// resolve (reference/composition)
					boolean isDbClassLoadBswInternalBehavior = false;
					for (Pair<Long, IVariationPointProxy> entry : referencedIds) {
						final long id = entry.getFirst();
						// Rows owned by this instance go straight into its map without a cache
						// lookup.
						if (id == m_dbId) {
							if (this.m_variationPointProxys == null) {
								this.m_variationPointProxys = new LinkedHashMap<String, IVariationPointProxy>();
							}
							// Keyed by the loaded short name. A later row with the same name
							// replaces the earlier entry.
							this.m_variationPointProxys.put(entry.getLast().getShortName(), entry.getLast());
							this.m_dbIsSetVariationPointProxys.add(entry.getLast());
						}
						else {
							IBswInternalBehavior other = (IBswInternalBehavior) cache.getEntity(
									dbGetType(), id);
							if (other == null && !isDbClassLoadBswInternalBehavior) { // load in case not already in cache
								dbClassLoadBswInternalBehavior(m_tresosDB, false);
								isDbClassLoadBswInternalBehavior = true;
								other = (IBswInternalBehavior) cache.getEntity(
										dbGetType(), id);
							}
							if (other instanceof BswInternalBehavior) {
								if (((BswInternalBehavior) other).m_variationPointProxys == null) {
									((BswInternalBehavior) other).m_variationPointProxys = new LinkedHashMap<String, IVariationPointProxy>();
								}
								((BswInternalBehavior) other).m_variationPointProxys.put(entry.getLast().getShortName(), entry.getLast());
								((BswInternalBehavior) other).m_dbIsSetVariationPointProxys.add(entry.getLast());
							}
						}						
						
					}
					cache.setLoaded(dbGetType(), 42);
					clearShortNameCache(); // in case our parents have a cache then it needs to be cleared.
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		synchronized (this) {
			if (this.m_variationPointProxys == null) {
				this.m_variationPointProxys = new LinkedHashMap<String, IVariationPointProxy>();
			}
		}
	}
	
	/**
	 * A null map means the proxies were never loaded; it becomes empty and no links are written.
	 */
	protected void dbSaveVariationPointProxy(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (this.m_variationPointProxys != null) {
				for (IVariationPointProxy o : this.m_variationPointProxys.values()) {
					dbSetVariationPointProxy(o, ref);
				}
			}
			else {
				this.m_variationPointProxys = new LinkedHashMap<String, IVariationPointProxy>();
			}
		}
	}
	
	

	

	
	protected void setBswPerInstanceMemoryPolicys_(final Set<IBswPerInstanceMemoryPolicy> bswPerInstanceMemoryPolicys)
	{
	    // remove current objects (iterate over a copy, removal changes the underlying set)
	    final Set<? extends IBswPerInstanceMemoryPolicy> entities = getBswPerInstanceMemoryPolicys();
	    if (entities != null) 
	    {
	        for(final IBswPerInstanceMemoryPolicy entity : new ArrayList<IBswPerInstanceMemoryPolicy>(entities)) 
	        {
                removeBswPerInstanceMemoryPolicy(entity);
	        }
	    }
	    // add new objects
	    if (bswPerInstanceMemoryPolicys != null) 
	    {
	        for(final IBswPerInstanceMemoryPolicy entity : bswPerInstanceMemoryPolicys) 
	        {
                addBswPerInstanceMemoryPolicy(entity);
	        }
	    }
	}

	protected LinkedHashSet<BswPerInstanceMemoryPolicy> getBswPerInstanceMemoryPolicys_()
	{
	    dbLoadBswPerInstanceMemoryPolicy(false);
	    // This returns the live internal set, not a copy; the raw cast narrows the element type
	    // for internal callers.
	    return (LinkedHashSet)m_bswPerInstanceMemoryPolicys;
	}
	

/**
 * {@inheritDoc}
 */
	@Override
    public void addBswPerInstanceMemoryPolicy(final IBswPerInstanceMemoryPolicy bswPerInstanceMemoryPolicy) 
            throws TresosDBException
    {
        // This method never inserts into the set itself; the link is made on the child side
        // through nonRecursiveSetBswInternalBehavior.
        Assert.assertNotNull("bswPerInstanceMemoryPolicy", bswPerInstanceMemoryPolicy);
        
        // load data
        dbLoadBswPerInstanceMemoryPolicy(false);
    
        // check if this relation already exists
        if (m_bswPerInstanceMemoryPolicys.contains(bswPerInstanceMemoryPolicy)) 
        {
            // Adding a policy that is already linked is a no-op; the checks below are not
            // repeated.
            return;
        }
        
        // Check if there is a reason not to add this reference.
        checkAddBswPerInstanceMemoryPolicy(bswPerInstanceMemoryPolicy);
    
        // add relationship to java object for faster access
        ((lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior.BswPerInstanceMemoryPolicy)bswPerInstanceMemoryPolicy)
            .nonRecursiveSetBswInternalBehavior(this);
    }

/**
 * Non recursive add a BswPerInstanceMemoryPolicy to this BswInternalBehavior
 * @param bswPerInstanceMemoryPolicy - the bswPerInstanceMemoryPolicy to add
 * @throws TresosDBException
 */
	public void nonRecursiveAddBswPerInstanceMemoryPolicy(final IBswPerInstanceMemoryPolicy bswPerInstanceMemoryPolicy) 
            throws TresosDBException
    {
        // load data
        dbLoadBswPerInstanceMemoryPolicy(false);
    
        // There is no null or duplicate check here. The set ignores duplicates, and the database
        // write is guarded by m_dbIsSetBswPerInstanceMemoryPolicys.
        m_bswPerInstanceMemoryPolicys.add(bswPerInstanceMemoryPolicy);
        dbSetBswPerInstanceMemoryPolicy(bswPerInstanceMemoryPolicy);
        clearShortNameCache();
    }

	private void checkAddBswPerInstanceMemoryPolicy(final IBswPerInstanceMemoryPolicy bswPerInstanceMemoryPolicy)
			 throws TresosDBException
	{
		if (bswPerInstanceMemoryPolicy == null) 
		{
			return; // nothing to do
		}
		
		// The argument must also be an IClassEntity, or this cast throws ClassCastException.
		final IClassEntity parent = ((IClassEntity)bswPerInstanceMemoryPolicy).modelGetParent();
		
		// Are we adding a root element as child?
		if((bswPerInstanceMemoryPolicy.dbGetTresosDB() != null) && (parent == null)) 
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add root entity as child");
		}
		// are parent and child in different databases
		if(dbGetTresosDB() != null && bswPerInstanceMemoryPolicy.dbGetTresosDB() != null && dbGetTresosDB() != bswPerInstanceMemoryPolicy.dbGetTresosDB()) 
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add reference to entity in another TresosDB");
		}
		
		// check if short name is correct and is unique
		if(bswPerInstanceMemoryPolicy instanceof IIdentifiableClassEntity) 
		{
		    checkAddNewShortNameChild((IIdentifiableClassEntity)bswPerInstanceMemoryPolicy);
		}
	}
	

    /**
     * {@inheritDoc}
     */
    	@Override
	    public void removeBswPerInstanceMemoryPolicy(final IBswPerInstanceMemoryPolicy bswPerInstanceMemoryPolicy) 
	    		throws TresosDBException
	    {
	        Assert.assertNotNull("bswPerInstanceMemoryPolicy", bswPerInstanceMemoryPolicy);
	
	        // load data
	        dbLoadBswPerInstanceMemoryPolicy(false);
	
	        // check if this relation exist
	        if (m_bswPerInstanceMemoryPolicys.contains(bswPerInstanceMemoryPolicy)) 
	        {
	            m_bswPerInstanceMemoryPolicys.remove(bswPerInstanceMemoryPolicy);
                // The entry is removed before the child's setter runs. Any call back into this
                // method from that setter then finds nothing and returns.
                bswPerInstanceMemoryPolicy.setBswInternalBehavior(null);
	            dbUnsetBswPerInstanceMemoryPolicy(bswPerInstanceMemoryPolicy);
	            clearShortNameCache();
	        }
	    }
        /**
     * Non recursive removal of a BswPerInstanceMemoryPolicy
     * 
     * @param bswPerInstanceMemoryPolicy - the bswPerInstanceMemoryPolicy to remove
     * @throws TresosDBException
     */
    	public void nonRecursiveRemoveBswPerInstanceMemoryPolicy(final IBswPerInstanceMemoryPolicy bswPerInstanceMemoryPolicy) 
	    		throws TresosDBException
	    {
	        Assert.assertNotNull("bswPerInstanceMemoryPolicy", bswPerInstanceMemoryPolicy);
	
	        // load data
	        dbLoadBswPerInstanceMemoryPolicy(false);
	
	        // check if this relation exist
	        if (m_bswPerInstanceMemoryPolicys.contains(bswPerInstanceMemoryPolicy)) 
	        {
	            m_bswPerInstanceMemoryPolicys.remove(bswPerInstanceMemoryPolicy);
	            // Unlike removeBswPerInstanceMemoryPolicy, this leaves the child's back pointer
	            // untouched.
	            dbUnsetBswPerInstanceMemoryPolicy(bswPerInstanceMemoryPolicy);
	            clearShortNameCache();
	        }
	    }

	protected void unsetAllBswPerInstanceMemoryPolicy() throws TresosDBException
	{
	    // load data
	    dbLoadBswPerInstanceMemoryPolicy(false);
	
	    // check for null
	    if(m_bswPerInstanceMemoryPolicys == null) {
	            return;
	    }
	    
	    // make a copy of the list; to account for backpointers being updated or removed
	    for (final IBswPerInstanceMemoryPolicy bswPerInstanceMemoryPolicy : new ArrayList<IBswPerInstanceMemoryPolicy>(m_bswPerInstanceMemoryPolicys)) 
        {
            bswPerInstanceMemoryPolicy.setBswInternalBehavior(null);
            dbUnsetBswPerInstanceMemoryPolicy(bswPerInstanceMemoryPolicy);
		}
	    // The set is emptied in one step after every child has been detached.
	    m_bswPerInstanceMemoryPolicys.clear();
	    
	    clearShortNameCache();
	}

/**
 * {@inheritDoc}
 */
	@Override
	public Set<? extends IBswPerInstanceMemoryPolicy> getBswPerInstanceMemoryPolicys() throws TresosDBException
    {
        // load data
        dbLoadBswPerInstanceMemoryPolicy(false);
        
        
        return Collections.unmodifiableSet(m_bswPerInstanceMemoryPolicys);
    }


/**
 * {@inheritDoc}
 */
    @Override
    public  boolean isBswPerInstanceMemoryPolicyOptional()
    {
        // The policy relation is always optional for this type.
        return true;
    }
    
    private void dbSetBswPerInstanceMemoryPolicy(final IBswPerInstanceMemoryPolicy bswPerInstanceMemoryPolicy) 
            throws TresosDBException
    {
        dbSetBswPerInstanceMemoryPolicy(bswPerInstanceMemoryPolicy, DB_SAVE_BOTH);
    }

    /**
     * This holds the children whose owner column has been written to the database for this
     * behavior.
     */
    private  HashSet<IBswPerInstanceMemoryPolicy> m_dbIsSetBswPerInstanceMemoryPolicys = new HashSet<IBswPerInstanceMemoryPolicy>(4);

    private void dbSetBswPerInstanceMemoryPolicy(final IBswPerInstanceMemoryPolicy bswPerInstanceMemoryPolicy, final int ref) 
            throws TresosDBException
    {
        // A behavior that is not persistent writes nothing here. Its links are written later
        // through dbSaveBswPerInstanceMemoryPolicy.
        if (dbIsPersistent())
        {
        	final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            // The prepared statement is cached on the shared accessor and reused, so building and
            // running it is serialised on the accessor.
            synchronized(accessor)
            {
                		
                		// save object if it does not exist in the database
                		if (!bswPerInstanceMemoryPolicy.dbIsPersistent()) ((IPersistentEntity)bswPerInstanceMemoryPolicy).dbSave(m_tresosDB, ref);
                		else if(ref == DB_SAVE_ASSOCIATIONS)   	((IPersistentEntity)bswPerInstanceMemoryPolicy).dbSave(m_tresosDB, ref);		
                		
                		// Each child's foreign key is written at most once per link. A failed
                		// update leaves the child unmarked, so a later save retries it.
                		if(!m_dbIsSetBswPerInstanceMemoryPolicys.contains(bswPerInstanceMemoryPolicy))
                		{
                		    final long otherId = bswPerInstanceMemoryPolicy.dbGetId();
                		    
                		    PreparedStatement query = accessor.getPreparedStatement(BswInternalBehavior.class.getSimpleName() + "_dbSetBswPerInstanceMemoryPolicy");
                		    try {
                                	if(query == null)
                                	{
                                	    query = accessor.createPreparedStatement(
                                                    BswInternalBehavior.class.getSimpleName() + "_dbSetBswPerInstanceMemoryPolicy", 
                                                    accessor.createUpdateRow("BSW2_BswApiOptions", 
                                                                                "ID", 
                                                                                    null, 
                                                                                        new String[]{"BswPerInstanceMemoryPolicy_BswInternalBehavior_ID"}));
                                	}
    
                                    // This updates the row of BSW2_BswApiOptions whose ID is the
                                    // child's id (parameter 2), setting its owner column to this
                                    // behavior's id (parameter 1).
                                    query.setLong(1, m_dbId);
                                	query.setLong(2, otherId);
                                	dbExecuteUpdate(query);
                                	// Errors are queued on the database rather than thrown. The
                                	// in-memory link therefore stays in place even when the update
                                	// fails.
                                	m_dbIsSetBswPerInstanceMemoryPolicys.add(bswPerInstanceMemoryPolicy);
                            } 
                            catch (final SQLException e) 
                            {
                                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                            }
                            catch(final TresosDBException e)
    				        {
    					        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    				        }

                		}
            }
        }
    }

	private void dbUnsetBswPerInstanceMemoryPolicy(final IBswPerInstanceMemoryPolicy bswPerInstanceMemoryPolicy)
	{
	    if (dbIsPersistent() && bswPerInstanceMemoryPolicy.dbIsPersistent())
	    {
    		// Only links known to have been written are cleared in the database.
    		if(m_dbIsSetBswPerInstanceMemoryPolicys.contains(bswPerInstanceMemoryPolicy))
    		{
    		    final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    		    synchronized(accessor)
                {
    		        final long otherId = bswPerInstanceMemoryPolicy.dbGetId();
    		        // This uses the same cached statement key and shape as
    		        // dbSetBswPerInstanceMemoryPolicy. Only the value bound to parameter 1
    		        // differs.
    		        PreparedStatement query = accessor.getPreparedStatement(BswInternalBehavior.class.getSimpleName() + "_dbSetBswPerInstanceMemoryPolicy");
    		        try {
                    	if(query == null)
                    	{
                    	    query = accessor.createPreparedStatement(BswInternalBehavior.class.getSimpleName() + "_dbSetBswPerInstanceMemoryPolicy", 
                    	                                            accessor.createUpdateRow("BSW2_BswApiOptions", 
                    	                                                                        "ID", 
                    	                                                                            null,
                    	                                                                                new String[]{"BswPerInstanceMemoryPolicy_BswInternalBehavior_ID"}));
    	                }
                    	// Binding SQL NULL as the owner id detaches the child row without deleting
                    	// it.
                    	query.setNull(1, 4);
                    	query.setLong(2, otherId);
                    	dbExecuteUpdate(query);
                    } 
                    catch (final SQLException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                    catch(final TresosDBException e)
    				{
    				    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    				}
                }
    		}
	    }

		// Tracking is dropped even when nothing was written, so a later re-add writes the link
		// anew.
		m_dbIsSetBswPerInstanceMemoryPolicys.remove(bswPerInstanceMemoryPolicy);
	}

	
	@SuppressWarnings("unchecked")
	protected void dbLoadBswPerInstanceMemoryPolicy(final boolean recurse)
	{
	    if(dbIsPersistent())
	    {
	    		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	    		final PersistentEntityCache cache = accessor.getPersistentEntityCache();
	        synchronized(accessor)
	        {
	        		// The loaded flag is kept per entity type, not per instance: one query below
	        		// fills this relation for every BswInternalBehavior in the cache. So once the
	        		// flag is set, an instance that owns no policies just gets an empty set.
	        		if(cache.isLoaded(dbGetType(), 43)) 
	        		{
	        			if(recurse == false) 
	        			{
	        				if (m_bswPerInstanceMemoryPolicys == null) m_bswPerInstanceMemoryPolicys =  new LinkedHashSet<IBswPerInstanceMemoryPolicy>();
	        				return; //already loaded		
	        			}							
	        			// With recurse the cached set is dropped and the load runs again even
	        			// though the flag is set.
	        			m_bswPerInstanceMemoryPolicys =  null;
	        			// When recurse is true and attribute is already loaded,
	        			// we continue to enforce loading the attribute recursively.
        			}
        		
                // load the attributes (not references) from db
                final List<String> dbLoadAttributesBswPerInstanceMemoryPolicy = Arrays.asList(new String[]{"enableTakeAddress"});
      	  
                PreparedStatement query = accessor.getPreparedStatement(BswInternalBehavior.class.getSimpleName() + "_dbLoadBswPerInstanceMemoryPolicy");
                try {
            	    	if(query == null)
                	    {
                	        query = accessor.createPreparedStatement(
                	                            BswInternalBehavior.class.getSimpleName() + "_dbLoadBswPerInstanceMemoryPolicy", 
                	                            		accessor.createSelectRow("BSW2_BswApiOptions", 
                	                                                                "ID", 
                	                                                                    "BswApiOptions_Type", 
                	                                                                        "BswPerInstanceMemoryPolicy_BswInternalBehavior_ID", 
                	                                                                            dbLoadAttributesBswPerInstanceMemoryPolicy.toArray(new String[dbLoadAttributesBswPerInstanceMemoryPolicy.size()])));         	    	                
                		 }
	                	
        	
                	// Each pair holds the owning behavior id and the loaded child; the owners are
                	// resolved below.
                	final List<Pair<Long, IBswPerInstanceMemoryPolicy>> referencedIds = new ArrayList<Pair<Long,IBswPerInstanceMemoryPolicy>>();
            		BswPerInstanceMemoryPolicy.dbClassLoadBswPerInstanceMemoryPolicy(m_tresosDB, query, dbLoadAttributesBswPerInstanceMemoryPolicy, recurse, referencedIds);
	            
            		// add back references
            		boolean isDbClassLoadBswInternalBehavior = false;
                	for(final Pair<Long, IBswPerInstanceMemoryPolicy> referencedId : referencedIds)
    	            {
    	                long id = referencedId.getFirst();
                        // Each row names its owner by id. If the owner is not cached yet, all
                        // BswInternalBehavior entities are loaded once; the flag stops a second
                        // bulk load. A row whose owner is still missing afterwards is skipped.
                        IBswInternalBehavior other = (IBswInternalBehavior) cache.getEntity(dbGetType(), id);
                        if(other == null && isDbClassLoadBswInternalBehavior == false)
                        {
                            dbClassLoadBswInternalBehavior(m_tresosDB, false);
                            isDbClassLoadBswInternalBehavior = true;
                            other = (IBswInternalBehavior) cache.getEntity(dbGetType(), id);
                        }
                	    if(other instanceof BswInternalBehavior)
                	    {
                	        if(((BswInternalBehavior)other).m_bswPerInstanceMemoryPolicys == null)
                	        {
                	        	((BswInternalBehavior)other).m_bswPerInstanceMemoryPolicys =  new LinkedHashSet<IBswPerInstanceMemoryPolicy>();
                	        }
                	        ((BswInternalBehavior)other).m_bswPerInstanceMemoryPolicys.add(referencedId.getLast());
    				        ((BswInternalBehavior)other).m_dbIsSetBswPerInstanceMemoryPolicys.add(referencedId.getLast());
                	    }
                	}
                	// The flag is set only after a load succeeds. On an exception it stays unset,
                	// so the next call tries the load again.
                	cache.setLoaded(dbGetType(), 43);
                	clearShortNameCache();
                } 
                catch (final TresosDBException e) 
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
 	    }
        
	    // This runs on every path, so callers can rely on a non-null set after a load, including
	    // when the behavior is not persistent.
	    synchronized (this) 
        {
            if (m_bswPerInstanceMemoryPolicys == null) 
            {
                // create empty list so that it has been loaded
            	m_bswPerInstanceMemoryPolicys =  new LinkedHashSet<IBswPerInstanceMemoryPolicy>();
            }
        }
	}

    protected void dbSaveBswPerInstanceMemoryPolicy(final int ref) throws TresosDBException
    {
    		if(dbIsPersistent())
    		{
	        // A null set is replaced by an empty one without reading from the database.
	        if (m_bswPerInstanceMemoryPolicys != null)
	        {
	            for(IBswPerInstanceMemoryPolicy o: m_bswPerInstanceMemoryPolicys)
	            {
	                dbSetBswPerInstanceMemoryPolicy(o, ref);
	            }
	        }
	        else
	        {
	        		m_bswPerInstanceMemoryPolicys =  new LinkedHashSet<IBswPerInstanceMemoryPolicy>();
	        }
    		}
    }
	
	/**
	 * Set local in-memory data object instances with the given data object map.
	 * 
	 * !INTERNAL only
	 */
	protected void setArTypedPerInstanceMemorys_(final Map<String, IVariableDataPrototype> arTypedPerInstanceMemorys)
	{
	    // remove current objects
	    final Map<String, ? extends IVariableDataPrototype> entities = getArTypedPerInstanceMemorys();
	    if (entities != null) 
	    {
	        for(final IVariableDataPrototype entity : new ArrayList<IVariableDataPrototype>(entities.values())) 
	        {
                removeArTypedPerInstanceMemory(entity);
	        }
	    }
	    // add new objects
	    if (arTypedPerInstanceMemorys != null) 
	    {
	        for(final IVariableDataPrototype entity : arTypedPerInstanceMemorys.values()) 
	        {
                addArTypedPerInstanceMemory(entity);
	        }
	    }
	}

	/**
	 * !INTERNAL only
	 */
	protected LinkedHashMap<String, VariableDataPrototype> getArTypedPerInstanceMemorys_()
	{
	    dbLoadArTypedPerInstanceMemory(false);
	    return (LinkedHashMap)m_arTypedPerInstanceMemorys;
	}
	

    /**
     * {@inheritDoc}
     */
    	@Override
	    public void addArTypedPerInstanceMemory(final IVariableDataPrototype arTypedPerInstanceMemory) throws TresosDBException
	    {
	        Assert.assertNotNull("arTypedPerInstanceMemory", arTypedPerInstanceMemory);
	        // An empty short name is rejected because the short name is the map key.
	        Assert.assertNotEmpty("arTypedPerInstanceMemory.getShortName()", arTypedPerInstanceMemory.getShortName());
	        
	        // load data
	        dbLoadArTypedPerInstanceMemory(false);
	    
	        // check if this relation already exists
	        if (m_arTypedPerInstanceMemorys.containsKey(arTypedPerInstanceMemory.getShortName())) 
	        {
	            if (m_arTypedPerInstanceMemorys.get(arTypedPerInstanceMemory.getShortName()) == arTypedPerInstanceMemory)
	            {
	                return;
	            }
	            
	            final IIdentifiableClassEntity iIdentifiableClassEntity = (
	            		IIdentifiableClassEntity) m_arTypedPerInstanceMemorys.get(arTypedPerInstanceMemory.getShortName());
	            throw new TresosDBException(
                        TresosDBException.CODE_DUPLICATE_ENTRY,
                        "A child with the short name "
                            + arTypedPerInstanceMemory.getShortName() + " already exists in "
                            + iIdentifiableClassEntity.modelGetAsPath());
	        }
	        
	        // Check if there is a reason not to add this reference.
	        checkAddArTypedPerInstanceMemory(arTypedPerInstanceMemory);
	    
	        // add relationship to java object for faster access
	        ((lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.dataprototypes.VariableDataPrototype)arTypedPerInstanceMemory).nonRecursiveSetBswInternalBehaviorOfArTypedPerInstanceMemory(this);
	    }
    /**
     * Non recursive add a ArTypedPerInstanceMemory to this BswInternalBehavior
     * @param arTypedPerInstanceMemory - the arTypedPerInstanceMemory to add
     * @throws TresosDBException
     */
    	public void nonRecursiveAddArTypedPerInstanceMemory(final IVariableDataPrototype arTypedPerInstanceMemory) throws TresosDBException
	    {      
	        // load data
	        dbLoadArTypedPerInstanceMemory(false);
	        // put replaces any child already stored under the same short name without an error.
	        m_arTypedPerInstanceMemorys.put(arTypedPerInstanceMemory.getShortName(), arTypedPerInstanceMemory);
	        dbSetArTypedPerInstanceMemory(arTypedPerInstanceMemory);
	        clearShortNameCache();
	    }
	
	// for this BswInternalBehavior manager, this method is only used by the addArTypedPerInstanceMemory(IVariableDataPrototype)
    	private void checkAddArTypedPerInstanceMemory(final IVariableDataPrototype arTypedPerInstanceMemory) throws TresosDBException
	{
		if (arTypedPerInstanceMemory == null) 
		{
			return; // nothing to do
		}
		
		final IClassEntity parent = ((IClassEntity)arTypedPerInstanceMemory).modelGetParent();
		
		// Are we adding a root element as child?
		if((arTypedPerInstanceMemory.dbGetTresosDB() != null) && (parent == null)) 
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add root entity as child");
		}
		// are parent and child in different databases
		if(dbGetTresosDB() != null && arTypedPerInstanceMemory.dbGetTresosDB() != null && dbGetTresosDB() != arTypedPerInstanceMemory.dbGetTresosDB()) 
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add reference to entity in another TresosDB");
		}
		
		// check if short name is correct and is unique
		if(arTypedPerInstanceMemory instanceof IIdentifiableClassEntity) 
		{
		    checkAddNewShortNameChild((IIdentifiableClassEntity)arTypedPerInstanceMemory);
		}
	}
	

    /**
     * {@inheritDoc}
     */
    	@Override
	    public void removeArTypedPerInstanceMemory(final IVariableDataPrototype arTypedPerInstanceMemory) throws TresosDBException
	    {
	        Assert.assertNotNull("arTypedPerInstanceMemory", arTypedPerInstanceMemory);
	        Assert.assertNotEmpty("arTypedPerInstanceMemory.getShortName()", arTypedPerInstanceMemory.getShortName());
	
	        // load data
	        dbLoadArTypedPerInstanceMemory(false);
	
	        // check if this relation exist
	        if (m_arTypedPerInstanceMemorys.containsKey(arTypedPerInstanceMemory.getShortName())) 
	        {
	            m_arTypedPerInstanceMemorys.remove(arTypedPerInstanceMemory.getShortName());
                arTypedPerInstanceMemory.setBswInternalBehaviorOfArTypedPerInstanceMemory(null);
	            dbUnsetArTypedPerInstanceMemory(arTypedPerInstanceMemory);
	            clearShortNameCache();
	        }
	    }
        /**
     * Non recursive removal of a ArTypedPerInstanceMemory
     * 
     * @param arTypedPerInstanceMemory - the arTypedPerInstanceMemory to remove
     * @throws TresosDBException
     */
    	public void nonRecursiveRemoveArTypedPerInstanceMemory(final IVariableDataPrototype arTypedPerInstanceMemory) throws TresosDBException
	    {
	        Assert.assertNotNull("arTypedPerInstanceMemory", arTypedPerInstanceMemory);
	        Assert.assertNotEmpty("arTypedPerInstanceMemory.getShortName()", arTypedPerInstanceMemory.getShortName());
	
	        // load data
	        dbLoadArTypedPerInstanceMemory(false);
	
	        // check if this relation exist
	        if (m_arTypedPerInstanceMemorys.containsKey(arTypedPerInstanceMemory.getShortName())) 
	        {
	            m_arTypedPerInstanceMemorys.remove(arTypedPerInstanceMemory.getShortName());
	            dbUnsetArTypedPerInstanceMemory(arTypedPerInstanceMemory);
	            clearShortNameCache();
	        }
	    }
	
	@Deprecated
	@Internal
    public void renameArTypedPerInstanceMemory(IVariableDataPrototype arTypedPerInstanceMemory, String newShortName) throws TresosDBException
    {       
           Assert.assertNotNull("arTypedPerInstanceMemory", arTypedPerInstanceMemory);
           Assert.assertNotEmpty("newShortName", newShortName);
           
           dbLoadArTypedPerInstanceMemory(false);
           // The child must be the exact instance stored under its current name, else code 7.
           if (m_arTypedPerInstanceMemorys.get(arTypedPerInstanceMemory.getShortName()) != arTypedPerInstanceMemory) {
                  throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
           }
           // A name already in use fails with code 1. This includes the child's own current name.
           if (m_arTypedPerInstanceMemorys.containsKey(newShortName)) {
                  throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
           }

           // copy write to new map (ensures that order is maintained)
           LinkedHashMap<String, IVariableDataPrototype> newArTypedPerInstanceMemorys = new LinkedHashMap<String, IVariableDataPrototype>(m_arTypedPerInstanceMemorys.size());
           for (IVariableDataPrototype child : m_arTypedPerInstanceMemorys.values()) {

                  final String shortname;
                  if (child == arTypedPerInstanceMemory) {
                         shortname = newShortName;
                  }
                  else {
                         shortname = child.getShortName();
                  }
                  // Only the map key changes here; this method does not modify the child object.
                  newArTypedPerInstanceMemorys.put(shortname, child);
           }
           // The field now points to a new map instead of the old one being changed in place.
           m_arTypedPerInstanceMemorys = newArTypedPerInstanceMemorys;

           clearShortNameCache();
    }

    /**
     * Detaches every per-instance memory: it clears each child's back reference, resets the
     * child's link column, and then empties the map.
     */
    protected void unsetAllArTypedPerInstanceMemory() throws TresosDBException
    {
        dbLoadArTypedPerInstanceMemory(false);
        if (m_arTypedPerInstanceMemorys == null)
            return;
        // Iterates over a snapshot, so the loop is unaffected if the calls below change the map.
        for (IVariableDataPrototype arTypedPerInstanceMemory : new ArrayList<IVariableDataPrototype>(m_arTypedPerInstanceMemorys.values()))
        {
            arTypedPerInstanceMemory.setBswInternalBehaviorOfArTypedPerInstanceMemory(null);
            dbUnsetArTypedPerInstanceMemory(arTypedPerInstanceMemory);
        }
        m_arTypedPerInstanceMemorys.clear();
        clearShortNameCache();
    }
    @Override
    public Map<String, ? extends IVariableDataPrototype> getArTypedPerInstanceMemorys() throws TresosDBException
    {
        dbLoadArTypedPerInstanceMemory(false);
        // The load always creates the map, so it is never null here. The returned view is
        // read-only but reflects later changes.
        return Collections.unmodifiableMap(m_arTypedPerInstanceMemorys);
    }
    
    @Override
    public boolean isArTypedPerInstanceMemoryOptional()
    {
        return true;
    }

    private void dbSetArTypedPerInstanceMemory(IVariableDataPrototype arTypedPerInstanceMemory) throws TresosDBException
    {
        // Uses ref 3, which saves only children that are not yet persistent before linking them.
        dbSetArTypedPerInstanceMemory(arTypedPerInstanceMemory, DB_SAVE_BOTH);
    }

    /**
     * Holds the children whose link column already holds this behaviour's ID. Set skips these, and
     * unset clears only these.
     */
    private HashSet<IVariableDataPrototype> m_dbIsSetArTypedPerInstanceMemorys = new HashSet<IVariableDataPrototype>(4);

    private void dbSetArTypedPerInstanceMemory(IVariableDataPrototype arTypedPerInstanceMemory, int ref) throws TresosDBException
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor)
            {
                // A child that is not yet persistent is saved first so that it has a row ID. With
                // ref 2, an already persistent child is saved again as well.
                if (!arTypedPerInstanceMemory.dbIsPersistent())
                {
                    ((IPersistentEntity) arTypedPerInstanceMemory).dbSave(m_tresosDB, ref);
                }
                else if (ref == DB_SAVE_ASSOCIATIONS)
                {
                    ((IPersistentEntity) arTypedPerInstanceMemory).dbSave(m_tresosDB, ref);
                }
                // The UPDATE is written only once per child. The child is marked only after the
                // update succeeds, so a failed update is attempted again on the next call.
                if (!m_dbIsSetArTypedPerInstanceMemorys.contains(arTypedPerInstanceMemory))
                {
                    long otherId = arTypedPerInstanceMemory.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("BswInternalBehavior_dbSetArTypedPerInstanceMemory");
                    try
                    {
                        if (query == null)
                        {
                            query = accessor.createPreparedStatement("BswInternalBehavior_dbSetArTypedPerInstanceMemory", accessor.createUpdateRow("SWC2_AutosarDataPrototype",
                                                                                                                                              "ID",
                                                                                                                                              null,
                                                                                                                                              new String[] {
                                    "BswInternalBehavior_ArTypedPerInstanceMemory_ID"
                            }));
                        }
                        // Parameter 1 is the value for the link column; parameter 2 is the ID of
                        // the child row being updated.
                        query.setLong(1, m_dbId);
                        query.setLong(2,  otherId);
                        dbExecuteUpdate(query);
                        m_dbIsSetArTypedPerInstanceMemorys.add(arTypedPerInstanceMemory);
                    }
                    catch (SQLException e)
                    {
                        // Database errors are queued on the TresosDB, not thrown, so the caller
                        // carries on without an exception.
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                    catch (TresosDBException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }
        
    private void dbUnsetArTypedPerInstanceMemory(IVariableDataPrototype arTypedPerInstanceMemory)
    {
        // Only links that this instance recorded as written are cleared in the database. Otherwise
        // just the tracking entry is dropped.
        if (dbIsPersistent() && arTypedPerInstanceMemory.dbIsPersistent() && m_dbIsSetArTypedPerInstanceMemorys.contains(arTypedPerInstanceMemory))
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor)
            {
                long otherId = arTypedPerInstanceMemory.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("BswInternalBehavior_dbSetArTypedPerInstanceMemory");
                try
                {
                    if (query == null)
                    {
                        query = accessor.createPreparedStatement("BswInternalBehavior_dbSetArTypedPerInstanceMemory", accessor.createUpdateRow("SWC2_AutosarDataPrototype",
                                                                                                                                              "ID",
                                                                                                                                              null,
                                                                                                                                              new String[] {
                                    "BswInternalBehavior_ArTypedPerInstanceMemory_ID"
                            }));
                    }
                    // Reuses the statement cached under the set name and writes NULL into the link
                    // column, detaching the child row. Set and unset both build SQL for that name,
                    // so the two definitions must stay identical.
                    query.setNull(1, java.sql.Types.INTEGER);
                    query.setLong(2,  otherId);
                    dbExecuteUpdate(query);
                }
                catch (SQLException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // The tracking entry is dropped whether or not the UPDATE ran, so a later set writes the
        // link again.
        m_dbIsSetArTypedPerInstanceMemorys.remove(arTypedPerInstanceMemory);
    }

    protected void dbLoadArTypedPerInstanceMemory(boolean recurse)
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            // The accessor lock serialises the query and the cache flag with every other entity
            // that shares this accessor.
            synchronized(accessor)
            {
                // The loaded flag is kept per entity type in the shared cache, not per instance.
                // One query fetches these children for every BswInternalBehavior at once, so once
                // any instance has loaded, the others only need a map, and it stays empty if
                // nothing was handed to them.
                if (cache.isLoaded(dbGetType(), 44))
                {
                    if (!recurse)
                    {
                        if (m_arTypedPerInstanceMemorys == null)
                        {
                            m_arTypedPerInstanceMemorys = new LinkedHashMap<String, IVariableDataPrototype>();
                        }
                        return;
                    }
                    // A recursive load discards this instance's map and reads everything again,
                    // even though the type is already marked loaded.
                    m_arTypedPerInstanceMemorys = null;
                }
                // The same attribute list builds the cached statement and drives the class load,
                // so both must keep the same columns in the same order.
                List<String> dbLoadAttributesArTypedPerInstanceMemory = Arrays.asList(new String[] {
                        "category", 
                        "uuid", 
                        "shortName", });
                PreparedStatement query = accessor.getPreparedStatement("BswInternalBehavior_dbLoadArTypedPerInstanceMemory");
                try
                {
                    if (query == null)
                    {
                        query = accessor.createPreparedStatement("BswInternalBehavior_dbLoadArTypedPerInstanceMemory", accessor.createSelectRow("SWC2_AutosarDataPrototype",
                               "ID",
                               "AutosarDataPrototype_Type",
                               "BswInternalBehavior_ArTypedPerInstanceMemory_ID",
                               dbLoadAttributesArTypedPerInstanceMemory.toArray(new String[dbLoadAttributesArTypedPerInstanceMemory.size()])));
                    }
                    List<Pair<Long, IVariableDataPrototype>> referencedIds = new ArrayList<Pair<Long, IVariableDataPrototype>>();
                    VariableDataPrototype.dbClassLoadIdentifiableVariableDataPrototype(m_tresosDB,
                                                                                    query,
                                                                                    dbLoadAttributesArTypedPerInstanceMemory,  
                                                                                    recurse, 
                                                                                    referencedIds);
                    boolean isDbClassLoadBswInternalBehavior = false;
                    for (Pair<Long, IVariableDataPrototype> entry : referencedIds)
                    {
                        long id = entry.getFirst();
                        if (id == m_dbId)
                        {
                            if (m_arTypedPerInstanceMemorys == null)
                            {
                                m_arTypedPerInstanceMemorys = new LinkedHashMap<String, IVariableDataPrototype>();                            
                            }
                            // The map is keyed by short name, so when two children share a short
                            // name only the last one read stays in the map. Each child is also
                            // recorded as linked, so a later unset issues its UPDATE.
                            m_arTypedPerInstanceMemorys.put(entry.getLast().getShortName(), entry.getLast());
                            m_dbIsSetArTypedPerInstanceMemorys.add(entry.getLast());
                        }
                        else
                        {
                            // A row that belongs to another BswInternalBehavior is handed to that
                            // instance if it is in the cache, so that instance's own later load
                            // can skip the query.
                            IBswInternalBehavior other = (IBswInternalBehavior) cache.getEntity(dbGetType(), id);
                            if (other == null && !isDbClassLoadBswInternalBehavior)
                            {
                                // A missing parent triggers one class-wide load of
                                // BswInternalBehavior entities. The flag limits this to once per
                                // call even when many parents are missing.
                                dbClassLoadBswInternalBehavior(m_tresosDB, false);
                                isDbClassLoadBswInternalBehavior = true;
                                other = (IBswInternalBehavior) cache.getEntity(dbGetType(), id);                            
                            }
                            // This is also false when the parent is still not cached after that
                            // load, and such rows are skipped.
                            if (other instanceof BswInternalBehavior)
                            {
                                if (((BswInternalBehavior) other).m_arTypedPerInstanceMemorys == null)
                                {
                                    ((BswInternalBehavior) other).m_arTypedPerInstanceMemorys = new LinkedHashMap<String, IVariableDataPrototype>();                            
                                }
                                ((BswInternalBehavior) other).m_arTypedPerInstanceMemorys.put(entry.getLast().getShortName(), entry.getLast());
                                ((BswInternalBehavior) other).m_dbIsSetArTypedPerInstanceMemorys.add(entry.getLast());
                            }
                        }
                    }
                    // The type is marked loaded only after every row has been handed out. If an
                    // exception is queued instead, the flag stays unset and the next call runs the
                    // query again.
                    cache.setLoaded(dbGetType(), 44);
                    clearShortNameCache();
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // Make sure the map exists even when nothing was loaded.
        synchronized(this)
        {
            // Also reached when this behaviour is not persistent, in which case nothing above
            // runs.
            if (m_arTypedPerInstanceMemorys == null)
            {
                m_arTypedPerInstanceMemorys = new LinkedHashMap<String, IVariableDataPrototype>();
            }
        }
    }

    /**
     * Writes the link for every child already in memory. A map that was never loaded is replaced
     * with an empty one rather than read from the database.
     */
    protected void dbSaveArTypedPerInstanceMemory(int ref) throws TresosDBException
    {
        if (dbIsPersistent())
        {
            if (m_arTypedPerInstanceMemorys != null)
            {
                for (IVariableDataPrototype o : m_arTypedPerInstanceMemorys.values())
                {
                    dbSetArTypedPerInstanceMemory(o, ref);
                }
            }
            else
            {
                m_arTypedPerInstanceMemorys = new LinkedHashMap<String, IVariableDataPrototype>();
            }
        }
    }

    /**
     * Replaces the whole set. Every current entry is removed through the two-sided remove, then
     * each given entry is added. A null argument just clears the set.
     */
    protected void setIncludedModeDeclarationGroupSets_(Set<IIncludedModeDeclarationGroupSet> includedModeDeclarationGroupSets)
    {
        Set<? extends IIncludedModeDeclarationGroupSet> entities = getIncludedModeDeclarationGroupSets();
        if (entities != null)
        {
            // iterate over a copy, removing changes the underlying set
            for (IIncludedModeDeclarationGroupSet entity : new ArrayList<IIncludedModeDeclarationGroupSet>(entities))
            {
                removeIncludedModeDeclarationGroupSet(entity);
            }
        }
        if (includedModeDeclarationGroupSets != null)
        {
            for (IIncludedModeDeclarationGroupSet entity : includedModeDeclarationGroupSets)
            {
                addIncludedModeDeclarationGroupSet(entity);
            }
        }
    }
    /**
     * Returns the internal set itself, not a read-only view. Changes made through it bypass the
     * database update.
     */
    protected LinkedHashSet<IncludedModeDeclarationGroupSet> getIncludedModeDeclarationGroupSets_()
    {
        LinkedHashSet result;
        dbLoadIncludedModeDeclarationGroupSet(false);
        result = m_includedModeDeclarationGroupSets;
        return result;        
        
    }
    @Override
    public void addIncludedModeDeclarationGroupSet(IIncludedModeDeclarationGroupSet includedModeDeclarationGroupSet) throws TresosDBException
    {
        Assert.assertNotNull("includedModeDeclarationGroupSet", includedModeDeclarationGroupSet);
        dbLoadIncludedModeDeclarationGroupSet(false);

        // Adding a member that is already present is a no-op.
        if (m_includedModeDeclarationGroupSets.contains(includedModeDeclarationGroupSet))
        {
            return;    
        }
        // The set is not changed here. Instead, the child is given this behaviour as its parent
        // through its own method. The cast means only IncludedModeDeclarationGroupSet instances
        // are accepted.
        checkAddIncludedModeDeclarationGroupSet(includedModeDeclarationGroupSet);
        ((IncludedModeDeclarationGroupSet) includedModeDeclarationGroupSet).nonRecursiveSetBswInternalBehavior(this);
    }

    /**
     * Adds on this side only, with no null assertion and no validation. It updates the set and the
     * link column.
     */
    public void nonRecursiveAddIncludedModeDeclarationGroupSet(IIncludedModeDeclarationGroupSet includedModeDeclarationGroupSet) throws TresosDBException
    {
        dbLoadIncludedModeDeclarationGroupSet(false);

        m_includedModeDeclarationGroupSets.add(includedModeDeclarationGroupSet);
        dbSetIncludedModeDeclarationGroupSet(includedModeDeclarationGroupSet);
        clearShortNameCache();
    }

    private void checkAddIncludedModeDeclarationGroupSet(IIncludedModeDeclarationGroupSet includedModeDeclarationGroupSet) throws TresosDBException
    {
        // Null is ignored here, because the public add has already asserted that the argument is
        // not null.
        if (includedModeDeclarationGroupSet == null)
            return;
        // A child that has no parent but already belongs to a TresosDB is a root and is rejected.
        // One not yet attached to any TresosDB may be added.
        if (((IClassEntity) includedModeDeclarationGroupSet).modelGetParent() == null && includedModeDeclarationGroupSet.dbGetTresosDB() != null)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        
        // When both sides belong to a TresosDB, it must be the same one.
        if (dbGetTresosDB() != null && includedModeDeclarationGroupSet.dbGetTresosDB() != null && dbGetTresosDB() != includedModeDeclarationGroupSet.dbGetTresosDB())
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        // Identifiable children are checked for short name conflicts with the existing children.
        if (includedModeDeclarationGroupSet instanceof IIdentifiableClassEntity)
            checkAddNewShortNameChild((IIdentifiableClassEntity) includedModeDeclarationGroupSet);
    }

    @Override
    public void removeIncludedModeDeclarationGroupSet(IIncludedModeDeclarationGroupSet includedModeDeclarationGroupSet) throws TresosDBException
    {
        Assert.assertNotNull("includedModeDeclarationGroupSet", includedModeDeclarationGroupSet);
        dbLoadIncludedModeDeclarationGroupSet(false);
        if (m_includedModeDeclarationGroupSets.contains(includedModeDeclarationGroupSet))
        {
            m_includedModeDeclarationGroupSets.remove(includedModeDeclarationGroupSet);
            // The member is removed from the set before the child's back reference is cleared, and
            // the link column is reset afterwards.
            includedModeDeclarationGroupSet.setBswInternalBehavior(null);
            dbUnsetIncludedModeDeclarationGroupSet(includedModeDeclarationGroupSet);
            clearShortNameCache();
        }
    }

    /**
     * Removes on this side only and leaves the child's back reference unchanged.
     */
    public void nonRecursiveRemoveIncludedModeDeclarationGroupSet(IIncludedModeDeclarationGroupSet includedModeDeclarationGroupSet) throws TresosDBException
    {
        Assert.assertNotNull("includedModeDeclarationGroupSet", includedModeDeclarationGroupSet);
        dbLoadIncludedModeDeclarationGroupSet(false);
        
        if (m_includedModeDeclarationGroupSets.contains(includedModeDeclarationGroupSet))
        {
            m_includedModeDeclarationGroupSets.remove(includedModeDeclarationGroupSet);
            dbUnsetIncludedModeDeclarationGroupSet(includedModeDeclarationGroupSet);
            clearShortNameCache();
        }
    }

    protected void unsetAllIncludedModeDeclarationGroupSet() throws TresosDBException
    {
        dbLoadIncludedModeDeclarationGroupSet(false);
        if (m_includedModeDeclarationGroupSets == null)
            return;
        // Iterates over a copy, so the loop is unaffected if the calls below change the set.
        for (IIncludedModeDeclarationGroupSet includedModeDeclarationGroupSet : new ArrayList<IIncludedModeDeclarationGroupSet>(m_includedModeDeclarationGroupSets))
        {
            includedModeDeclarationGroupSet.setBswInternalBehavior(null);
            dbUnsetIncludedModeDeclarationGroupSet(includedModeDeclarationGroupSet);
        }
        m_includedModeDeclarationGroupSets.clear();
        clearShortNameCache();
    }
    @Override
    public Set<? extends IIncludedModeDeclarationGroupSet> getIncludedModeDeclarationGroupSets() throws TresosDBException
    {
        dbLoadIncludedModeDeclarationGroupSet(false);
        // The load always creates the set, so it is never null here. The returned view is
        // read-only but reflects later changes.
        return Collections.unmodifiableSet(m_includedModeDeclarationGroupSets);
    }
    
    @Override
    public boolean isIncludedModeDeclarationGroupSetOptional()
    {
        return true;
    }

    private void dbSetIncludedModeDeclarationGroupSet(IIncludedModeDeclarationGroupSet includedModeDeclarationGroupSet) throws TresosDBException
    {
        dbSetIncludedModeDeclarationGroupSet(includedModeDeclarationGroupSet, DB_SAVE_BOTH);
    }

    private HashSet<IIncludedModeDeclarationGroupSet> m_dbIsSetIncludedModeDeclarationGroupSets = new HashSet<IIncludedModeDeclarationGroupSet>(4);

    /**
     * Same rules as for per-instance memory, but the link column is on the
     * IncludedModeDeclarationGroupSet table.
     */
    private void dbSetIncludedModeDeclarationGroupSet(IIncludedModeDeclarationGroupSet includedModeDeclarationGroupSet, int ref) throws TresosDBException
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor)
            {
                if (!includedModeDeclarationGroupSet.dbIsPersistent())
                {
                    ((IPersistentEntity) includedModeDeclarationGroupSet).dbSave(m_tresosDB, ref);
                }
                else if (ref == DB_SAVE_ASSOCIATIONS)
                {
                    ((IPersistentEntity) includedModeDeclarationGroupSet).dbSave(m_tresosDB, ref);
                }
                if (!m_dbIsSetIncludedModeDeclarationGroupSets.contains(includedModeDeclarationGroupSet))
                {
                    long otherId = includedModeDeclarationGroupSet.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("BswInternalBehavior_dbSetIncludedModeDeclarationGroupSet");
                    try
                    {
                        if (query == null)
                        {
                            query = accessor.createPreparedStatement("BswInternalBehavior_dbSetIncludedModeDeclarationGroupSet", accessor.createUpdateRow("SWC2_IncludedModeDeclarationGroupSet",
                                                                                                                                              "ID",
                                                                                                                                              null,
                                                                                                                                              new String[] {
                                    "IncludedModeDeclarationGroupSet_BswInternalBehavior_ID"
                            }));
                        }
                        query.setLong(1, m_dbId);
                        query.setLong(2,  otherId);
                        dbExecuteUpdate(query);
                        m_dbIsSetIncludedModeDeclarationGroupSets.add(includedModeDeclarationGroupSet);
                    }
                    catch (SQLException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                    catch (TresosDBException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

        
    private void dbUnsetIncludedModeDeclarationGroupSet(IIncludedModeDeclarationGroupSet includedModeDeclarationGroupSet)
    {
        if (dbIsPersistent() && includedModeDeclarationGroupSet.dbIsPersistent() && m_dbIsSetIncludedModeDeclarationGroupSets.contains(includedModeDeclarationGroupSet))
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor)
            {
                long otherId = includedModeDeclarationGroupSet.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("BswInternalBehavior_dbSetIncludedModeDeclarationGroupSet");
                try
                {
                    if (query == null)
                    {
                        query = accessor.createPreparedStatement("BswInternalBehavior_dbSetIncludedModeDeclarationGroupSet", accessor.createUpdateRow("SWC2_IncludedModeDeclarationGroupSet",
                                                                                                                                              "ID",
                                                                                                                                              null,
                                                                                                                                              new String[] {
                                    "IncludedModeDeclarationGroupSet_BswInternalBehavior_ID"
                            }));
                    }
                    query.setNull(1, java.sql.Types.INTEGER);
                    query.setLong(2,  otherId);
                    dbExecuteUpdate(query);
                }
                catch (SQLException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        m_dbIsSetIncludedModeDeclarationGroupSets.remove(includedModeDeclarationGroupSet);
    }

	protected void dbLoadIncludedModeDeclarationGroupSet(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
	
			// Only allow loading for one thread at a time
			synchronized (accessor) {
				// The key 45 must match the one passed to setLoaded below; once it is set, every
				// owner's included mode declaration group sets of this type count as read, because
				// one query fills them all.
				if (cache.isLoaded(dbGetType(), 45)) {
					//already loaded
					if (recurse) {
						//and recursive loading is requested,
						//so drop the directly loaded entities
						m_includedModeDeclarationGroupSets = null;
					} else {
						//and not recursive loading is requested
						//actually we're done
						if (m_includedModeDeclarationGroupSets == null) {
							// The type is already loaded and this owner got nothing, so it has no
							// rows; an empty set stands for that.
							m_includedModeDeclarationGroupSets = new LinkedHashSet<IIncludedModeDeclarationGroupSet>();
						}
						return;
					}
				}
				
				// The same attribute list builds the statement and is handed to the class loader,
				// so the selected columns and the values read back stay in step.
				List<String> dbLoadAttributesIncludedModeDeclarationGroupSet = Arrays.asList(new String[]{"prefix"});
				// The prepared statement is kept by name in the accessor and built only on the
				// first call.
				PreparedStatement query = accessor.getPreparedStatement("BswInternalBehavior_dbLoadIncludedModeDeclarationGroupSet");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("BswInternalBehavior_dbLoadIncludedModeDeclarationGroupSet",
							accessor.createSelectRow("SWC2_IncludedModeDeclarationGroupSet", "ID", null, "IncludedModeDeclarationGroupSet_BswInternalBehavior_ID", dbLoadAttributesIncludedModeDeclarationGroupSet.toArray(new String[dbLoadAttributesIncludedModeDeclarationGroupSet.size()])));
					}
	
					// Each pair holds the owning BswInternalBehavior ID and one loaded child; the
					// loop hands every child to its owner, not only to this instance.
					List<Pair<Long, IIncludedModeDeclarationGroupSet>> referencedIds = new ArrayList<Pair<Long, IIncludedModeDeclarationGroupSet>>();
					IncludedModeDeclarationGroupSet.dbClassLoadIncludedModeDeclarationGroupSet(m_tresosDB, query, dbLoadAttributesIncludedModeDeclarationGroupSet, recurse, referencedIds);

					// The bulk load of BswInternalBehavior runs at most once per call, however
					// many owners are missing from the cache.
					boolean isDbClassLoadBswInternalBehavior = false;
					for (Pair<Long, IIncludedModeDeclarationGroupSet> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IBswInternalBehavior other = (IBswInternalBehavior) cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadBswInternalBehavior) {
							dbClassLoadBswInternalBehavior(m_tresosDB, false);
							isDbClassLoadBswInternalBehavior = true;
							other = (IBswInternalBehavior) cache.getEntity(dbGetType(), id);
						}
						// A child whose owner is still not in the cache after the bulk load, or is
						// not a BswInternalBehavior, is not attached anywhere.
						if (other instanceof BswInternalBehavior) {
							if (((BswInternalBehavior)other).m_includedModeDeclarationGroupSets == null) {
								((BswInternalBehavior)other).m_includedModeDeclarationGroupSets = new LinkedHashSet<IIncludedModeDeclarationGroupSet>();
							}
							((BswInternalBehavior)other).m_includedModeDeclarationGroupSets.add(referencedId.getLast());
							((BswInternalBehavior)other).m_dbIsSetIncludedModeDeclarationGroupSets.add(referencedId.getLast());
						}
					}
					// This is marked only after all owners are filled, so a thread waiting on the
					// accessor lock never sees the flag with sets still half built. After an
					// exception it stays unset, and the next call queries again.
					cache.setLoaded(dbGetType(), 45);
					
					// Names looked up before the new children were attached may now be stale.
					clearShortNameCache();
				} catch (TresosDBException e) {
					// The error is queued, not thrown, so the caller still ends with a usable
					// (possibly empty) set.
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		
		//Just to make sure Collection implementation is initialized
		//even if loading from database fails
		synchronized(this) {
			// This locks the instance, not the accessor, so it also covers the path where the
			// entity is not persistent and no loading took place.
			if (m_includedModeDeclarationGroupSets == null) {
				m_includedModeDeclarationGroupSets = new LinkedHashSet<IIncludedModeDeclarationGroupSet>();
			}
		}
	}

	/**
	 * Each child is written with the same ref. A set that was never loaded is not written, only
	 * replaced by an empty one.
	 */
	protected void dbSaveIncludedModeDeclarationGroupSet(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_includedModeDeclarationGroupSets != null) {
				for (IIncludedModeDeclarationGroupSet o : m_includedModeDeclarationGroupSets) {
				dbSetIncludedModeDeclarationGroupSet(o, ref);
				}
			} else {
				//Just to make sure Collection implementation is initialized
				m_includedModeDeclarationGroupSets = new LinkedHashSet<IIncludedModeDeclarationGroupSet>();
			}
		}
	}

	/**
	 * modelGetParent below returns only the module description; the other listed types are never
	 * returned from it.
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.asList(
			new Class[]{
			IARPackage.class
,			IAUTOSAR.class
,			IBswModuleDescription.class
			}
		);
	}

	@Override
	public IClassEntity modelGetParent() {
		IClassEntity parent;
		// No module description means no parent, and modelHasParent then reports false.
		if ((parent = (IClassEntity) getBswModuleDescription()) != null) {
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
		return new BswInternalBehavior();
	}

	/**
	 * The first match wins, so the order matters. A variable data prototype found among the static
	 * memories is named staticMemory even if it is also an AR-typed per-instance memory, and the
	 * same holds for constant memory before per-instance parameter. These three are matched by
	 * membership in their maps, the rest by parent. An entity that is no child of this behavior
	 * yields null.
	 */
	@Override
	public String modelGetName(IClassEntity entity) {
		if (entity instanceof IVariableDataPrototype && getStaticMemorys().values().contains(entity)) {
			return "staticMemory";
		}
		if (entity instanceof IExclusiveArea && entity.modelGetParent() == this) {
			return "exclusiveArea";
		}
		if (entity instanceof IParameterDataPrototype && getConstantMemorys().values().contains(entity)) {
			return "constantMemory";
		}
		if (entity instanceof IExclusiveAreaNestingOrder && entity.modelGetParent() == this) {
			return "exclusiveAreaNestingOrder";
		}
		if (entity instanceof IBswModeReceiverPolicy && entity.modelGetParent() == this) {
			return "modeReceiverPolicy";
		}
		if (entity instanceof IBswInternalTriggeringPoint && entity.modelGetParent() == this) {
			return "internalTriggeringPoint";
		}
		if (entity instanceof IBswModuleEntity && entity.modelGetParent() == this) {
			return "entity";
		}
		if (entity instanceof IBswEvent && entity.modelGetParent() == this) {
			return "event";
		}
		if (entity instanceof IBswTriggerDirectImplementation && entity.modelGetParent() == this) {
			return "triggerDirectImplementation";
		}
		if (entity instanceof IBswModeSenderPolicy && entity.modelGetParent() == this) {
			return "modeSenderPolicy";
		}
		if (entity instanceof IParameterDataPrototype && getPerInstanceParameters().values().contains(entity)) {
			return "perInstanceParameter";
		}
		if (entity instanceof IBswServiceDependency && entity.modelGetParent() == this) {
			return "serviceDependency";
		}
		if (entity instanceof IBswSchedulerNamePrefix && entity.modelGetParent() == this) {
			return "schedulerNamePrefix";
		}
		if (entity instanceof IBswDataReceptionPolicy && entity.modelGetParent() == this) {
			return "receptionPolicy";
		}
		if (entity instanceof IBswDistinguishedPartition && entity.modelGetParent() == this) {
			return "distinguishedPartition";
		}
		if (entity instanceof IBswInternalTriggeringPointPolicy && entity.modelGetParent() == this) {
			return "internalTriggeringPointPolicy";
		}
		if (entity instanceof IBswDataSendPolicy && entity.modelGetParent() == this) {
			return "sendPolicy";
		}
		if (entity instanceof IBswParameterPolicy && entity.modelGetParent() == this) {
			return "parameterPolicy";
		}
		if (entity instanceof IBswReleasedTriggerPolicy && entity.modelGetParent() == this) {
			return "releasedTriggerPolicy";
		}
		if (entity instanceof IBswExclusiveAreaPolicy && entity.modelGetParent() == this) {
			return "exclusiveAreaPolicy";
		}
		if (entity instanceof IBswClientPolicy && entity.modelGetParent() == this) {
			return "clientPolicy";
		}
		if (entity instanceof IIncludedDataTypeSet && entity.modelGetParent() == this) {
			return "includedDataTypeSet";
		}
		if (entity instanceof IVariationPointProxy && entity.modelGetParent() == this) {
			return "variationPointProxy";
		}
		if (entity instanceof IBswPerInstanceMemoryPolicy && entity.modelGetParent() == this) {
			return "bswPerInstanceMemoryPolicy";
		}
		if (entity instanceof IVariableDataPrototype && getArTypedPerInstanceMemorys().values().contains(entity)) {
			return "arTypedPerInstanceMemory";
		}
		if (entity instanceof IIncludedModeDeclarationGroupSet && entity.modelGetParent() == this) {
			return "includedModeDeclarationGroupSet";
		}
		return null;
	}
													
	/**
	 * This behavior takes child entities in every case.
	 */
	public boolean modelAcceptsChilds() {
		return true;
	}

	/**
	 * Built on first use and then shared read-only. The names must stay the same as those used in
	 * modelGetName and in the switch of modelGetChilds(String).
	 */
	private static List<String> s_modelChildNames = null;
	@Override
	public List<String> modelGetChildNames() {
		if (s_modelChildNames == null) {
			// The order follows modelGetChilds, so names and child groups line up.
			List<String> modelChildNames = Arrays.asList(new String[]{
				"staticMemory",
				"exclusiveArea",
				"constantMemory",
				"exclusiveAreaNestingOrder",
				"modeReceiverPolicy",
				"internalTriggeringPoint",
				"entity",
				"event",
				"triggerDirectImplementation",
				"modeSenderPolicy",
				"perInstanceParameter",
				"serviceDependency",
				"schedulerNamePrefix",
				"receptionPolicy",
				"distinguishedPartition",
				"internalTriggeringPointPolicy",
				"sendPolicy",
				"parameterPolicy",
				"releasedTriggerPolicy",
				"exclusiveAreaPolicy",
				"clientPolicy",
				"includedDataTypeSet",
				"variationPointProxy",
				"bswPerInstanceMemoryPolicy",
				"arTypedPerInstanceMemory",
				"includedModeDeclarationGroupSet"
			});
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	/**
	 * Children come grouped by kind, in the same order as modelGetChildNames. Map-backed groups
	 * add their values, list-backed ones add the list itself.
	 */
	@Override
	public List<IClassEntity> modelGetChilds() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		results.addAll(getStaticMemorys_().values());
		results.addAll(getExclusiveAreas_().values());
		results.addAll(getConstantMemorys_().values());
		results.addAll(getExclusiveAreaNestingOrders_().values());
		results.addAll(getModeReceiverPolicys_());
		results.addAll(getInternalTriggeringPoints_().values());
		results.addAll(getEntitys_().values());
		results.addAll(getEvents_().values());
		results.addAll(getTriggerDirectImplementations_());
		results.addAll(getModeSenderPolicys_());
		results.addAll(getPerInstanceParameters_().values());
		results.addAll(getServiceDependencys_());
		results.addAll(getSchedulerNamePrefixs_().values());
		results.addAll(getReceptionPolicys_());
		results.addAll(getDistinguishedPartitions_().values());
		results.addAll(getInternalTriggeringPointPolicys_());
		results.addAll(getSendPolicys_());
		results.addAll(getParameterPolicys_());
		results.addAll(getReleasedTriggerPolicys_());
		results.addAll(getExclusiveAreaPolicys_());
		results.addAll(getClientPolicys_());
		results.addAll(getIncludedDataTypeSets_());
		results.addAll(getVariationPointProxys_().values());
		results.addAll(getBswPerInstanceMemoryPolicys_());
		results.addAll(getArTypedPerInstanceMemorys_().values());
		results.addAll(getIncludedModeDeclarationGroupSets_());
		return results;
	}

	/**
	 * A name not in modelGetChildNames throws TresosDBException with code 2 instead of returning
	 * an empty list.
	 */
	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch(name) {
			case "staticMemory":
				results.addAll(getStaticMemorys_().values());
				break;
			case "exclusiveArea":
				results.addAll(getExclusiveAreas_().values());
				break;
			case "constantMemory":
				results.addAll(getConstantMemorys_().values());
				break;
			case "exclusiveAreaNestingOrder":
				results.addAll(getExclusiveAreaNestingOrders_().values());
				break;
			case "modeReceiverPolicy":
				results.addAll(getModeReceiverPolicys_());
				break;
			case "internalTriggeringPoint":
				results.addAll(getInternalTriggeringPoints_().values());
				break;
			case "entity":
				results.addAll(getEntitys_().values());
				break;
			case "event":
				results.addAll(getEvents_().values());
				break;
			case "triggerDirectImplementation":
				results.addAll(getTriggerDirectImplementations_());
				break;
			case "modeSenderPolicy":
				results.addAll(getModeSenderPolicys_());
				break;
			case "perInstanceParameter":
				results.addAll(getPerInstanceParameters_().values());
				break;
			case "serviceDependency":
				results.addAll(getServiceDependencys_());
				break;
			case "schedulerNamePrefix":
				results.addAll(getSchedulerNamePrefixs_().values());
				break;
			case "receptionPolicy":
				results.addAll(getReceptionPolicys_());
				break;
			case "distinguishedPartition":
				results.addAll(getDistinguishedPartitions_().values());
				break;
			case "internalTriggeringPointPolicy":
				results.addAll(getInternalTriggeringPointPolicys_());
				break;
			case "sendPolicy":
				results.addAll(getSendPolicys_());
				break;
			case "parameterPolicy":
				results.addAll(getParameterPolicys_());
				break;
			case "releasedTriggerPolicy":
				results.addAll(getReleasedTriggerPolicys_());
				break;
			case "exclusiveAreaPolicy":
				results.addAll(getExclusiveAreaPolicys_());
				break;
			case "clientPolicy":
				results.addAll(getClientPolicys_());
				break;
			case "includedDataTypeSet":
				results.addAll(getIncludedDataTypeSets_());
				break;
			case "variationPointProxy":
				results.addAll(getVariationPointProxys_().values());
				break;
			case "bswPerInstanceMemoryPolicy":
				results.addAll(getBswPerInstanceMemoryPolicys_());
				break;
			case "arTypedPerInstanceMemory":
				results.addAll(getArTypedPerInstanceMemorys_().values());
				break;
			case "includedModeDeclarationGroupSet":
				results.addAll(getIncludedModeDeclarationGroupSets_());
				break;
			default: {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
			}
		}
		return results;
	}

    /**
     * Adds child to the collection chosen by name, after checking that child has the interface
     * that collection holds. Each supported name maps to exactly one add method. A mismatch of
     * name and type, or an unknown name, throws TresosDBException with code 2. Because no throws
     * clause is declared, that exception has to be unchecked. Nothing is added when it throws.
     */
    @Override
    public void modelAddChild(final String name, final IClassEntity child) {
        // The switch on a String uses equals(), so a name differing only in case, such as
        // "StaticMemory", reaches the default branch and throws. A null name throws
        // NullPointerException before any case is tried.
        switch (name) {

            // IVariableDataPrototype is accepted here and under "arTypedPerInstanceMemory". The
            // name, not the runtime type of child, decides which collection receives it. The same
            // object passed under the other name lands in the other collection.
            case "staticMemory":
                // The type is checked before the add is called, so a wrong child never reaches
                // addStaticMemory. A null child also fails instanceof and takes the throw branch,
                // so the add methods in this switch never receive null.
                if (child instanceof IVariableDataPrototype) {
                    addStaticMemory((IVariableDataPrototype) child);
                } else {
                    // Every rejection here and below uses code 2. The message names the expected
                    // interface through getSimpleName, which gives the name without its package,
                    // so the text reads the same whatever package the interface sits in.
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "child is not derived from " + IVariableDataPrototype.class.getSimpleName());
                }
                // Every case ends in break or throw. Without the break, control would fall into
                // the next case. That case checks a different interface and would either throw for
                // a child that was already added or add it a second time to another collection.
                break;

            case "exclusiveArea":
                if (child instanceof IExclusiveArea) {
                    addExclusiveArea((IExclusiveArea) child);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "child is not derived from " + IExclusiveArea.class.getSimpleName());
                }
                break;

            // IParameterDataPrototype is accepted here and under "perInstanceParameter". As with
            // the variable prototypes, only the name separates constant memory from per-instance
            // parameters.
            case "constantMemory":
                if (child instanceof IParameterDataPrototype) {
                    addConstantMemory((IParameterDataPrototype) child);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "child is not derived from " + IParameterDataPrototype.class.getSimpleName());
                }
                break;

            case "exclusiveAreaNestingOrder":
                if (child instanceof IExclusiveAreaNestingOrder) {
                    addExclusiveAreaNestingOrder((IExclusiveAreaNestingOrder) child);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "child is not derived from " + IExclusiveAreaNestingOrder.class.getSimpleName());
                }
                break;

            case "modeReceiverPolicy":
                if (child instanceof IBswModeReceiverPolicy) {
                    addModeReceiverPolicy((IBswModeReceiverPolicy) child);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "child is not derived from " + IBswModeReceiverPolicy.class.getSimpleName());
                }
                break;

            case "internalTriggeringPoint":
                if (child instanceof IBswInternalTriggeringPoint) {
                    addInternalTriggeringPoint((IBswInternalTriggeringPoint) child);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "child is not derived from " + IBswInternalTriggeringPoint.class.getSimpleName());
                }
                break;

            case "entity":
                if (child instanceof IBswModuleEntity) {
                    addEntity((IBswModuleEntity) child);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "child is not derived from " + IBswModuleEntity.class.getSimpleName());
                }
                break;

            case "event":
                if (child instanceof IBswEvent) {
                    addEvent((IBswEvent) child);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "child is not derived from " + IBswEvent.class.getSimpleName());
                }
                break;

            case "triggerDirectImplementation":
                if (child instanceof IBswTriggerDirectImplementation) {
                    addTriggerDirectImplementation((IBswTriggerDirectImplementation) child);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "child is not derived from " + IBswTriggerDirectImplementation.class.getSimpleName());
                }
                break;

            case "modeSenderPolicy":
                if (child instanceof IBswModeSenderPolicy) {
                    addModeSenderPolicy((IBswModeSenderPolicy) child);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "child is not derived from " + IBswModeSenderPolicy.class.getSimpleName());
                }
                break;

            // This shares its type check with "constantMemory". Reordering or merging these two
            // cases would send parameters to the wrong collection.
            case "perInstanceParameter":
                if (child instanceof IParameterDataPrototype) {
                    addPerInstanceParameter((IParameterDataPrototype) child);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "child is not derived from " + IParameterDataPrototype.class.getSimpleName());
                }
                break;

            case "serviceDependency":
                if (child instanceof IBswServiceDependency) {
                    addServiceDependency((IBswServiceDependency) child);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "child is not derived from " + IBswServiceDependency.class.getSimpleName());
                }
                break;

            case "schedulerNamePrefix":
                if (child instanceof IBswSchedulerNamePrefix) {
                    addSchedulerNamePrefix((IBswSchedulerNamePrefix) child);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "child is not derived from " + IBswSchedulerNamePrefix.class.getSimpleName());
                }
                break;

            case "receptionPolicy":
                if (child instanceof IBswDataReceptionPolicy) {
                    addReceptionPolicy((IBswDataReceptionPolicy) child);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "child is not derived from " + IBswDataReceptionPolicy.class.getSimpleName());
                }
                break;

            case "distinguishedPartition":
                if (child instanceof IBswDistinguishedPartition) {
                    addDistinguishedPartition((IBswDistinguishedPartition) child);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "child is not derived from " + IBswDistinguishedPartition.class.getSimpleName());
                }
                break;

            case "internalTriggeringPointPolicy":
                if (child instanceof IBswInternalTriggeringPointPolicy) {
                    addInternalTriggeringPointPolicy((IBswInternalTriggeringPointPolicy) child);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "child is not derived from " + IBswInternalTriggeringPointPolicy.class.getSimpleName());
                }
                break;

            case "sendPolicy":
                if (child instanceof IBswDataSendPolicy) {
                    addSendPolicy((IBswDataSendPolicy) child);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "child is not derived from " + IBswDataSendPolicy.class.getSimpleName());
                }
                break;

            case "parameterPolicy":
                if (child instanceof IBswParameterPolicy) {
                    addParameterPolicy((IBswParameterPolicy) child);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "child is not derived from " + IBswParameterPolicy.class.getSimpleName());
                }
                break;

            case "releasedTriggerPolicy":
                if (child instanceof IBswReleasedTriggerPolicy) {
                    addReleasedTriggerPolicy((IBswReleasedTriggerPolicy) child);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "child is not derived from " + IBswReleasedTriggerPolicy.class.getSimpleName());
                }
                break;

            case "exclusiveAreaPolicy":
                if (child instanceof IBswExclusiveAreaPolicy) {
                    addExclusiveAreaPolicy((IBswExclusiveAreaPolicy) child);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "child is not derived from " + IBswExclusiveAreaPolicy.class.getSimpleName());
                }
                break;

            case "clientPolicy":
                if (child instanceof IBswClientPolicy) {
                    addClientPolicy((IBswClientPolicy) child);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "child is not derived from " + IBswClientPolicy.class.getSimpleName());
                }
                break;

            case "includedDataTypeSet":
                if (child instanceof IIncludedDataTypeSet) {
                    addIncludedDataTypeSet((IIncludedDataTypeSet) child);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "child is not derived from " + IIncludedDataTypeSet.class.getSimpleName());
                }
                break;

            case "variationPointProxy":
                if (child instanceof IVariationPointProxy) {
                    addVariationPointProxy((IVariationPointProxy) child);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "child is not derived from " + IVariationPointProxy.class.getSimpleName());
                }
                break;

            case "bswPerInstanceMemoryPolicy":
                if (child instanceof IBswPerInstanceMemoryPolicy) {
                    addBswPerInstanceMemoryPolicy((IBswPerInstanceMemoryPolicy) child);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "child is not derived from " + IBswPerInstanceMemoryPolicy.class.getSimpleName());
                }
                break;

            // This is the second name that takes IVariableDataPrototype, next to "staticMemory".
            // It calls a different add method, so the two names must not be merged even though the
            // check is identical.
            case "arTypedPerInstanceMemory":
                if (child instanceof IVariableDataPrototype) {
                    addArTypedPerInstanceMemory((IVariableDataPrototype) child);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "child is not derived from " + IVariableDataPrototype.class.getSimpleName());
                }
                break;

            case "includedModeDeclarationGroupSet":
                if (child instanceof IIncludedModeDeclarationGroupSet) {
                    addIncludedModeDeclarationGroupSet((IIncludedModeDeclarationGroupSet) child);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "child is not derived from " + IIncludedModeDeclarationGroupSet.class.getSimpleName());
                }
                break;

            // The three methods accept the same set of 26 names. A name added to or removed from
            // one switch has to change in modelRemoveChild and modelIsSingleValueChild too.
            // Otherwise a child could be added but not removed, or the reverse.
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }

    }

    /**
     * This mirrors modelAddChild name for name and type for type. It is the inverse dispatch and
     * rejects the same mismatches with code 2. A child added under one name has to be removed
     * under that same name, because each name reaches a different remove method.
     */
    @Override
    public void modelRemoveChild(final String name, final IClassEntity child) {
        // A null name throws NullPointerException from the String switch, as in modelAddChild.
        switch (name) {

            // Like its counterpart in modelAddChild, this shares IVariableDataPrototype with
            // "arTypedPerInstanceMemory". Removing under the wrong one of the two names calls the
            // other remove method.
            case "staticMemory":
                // A null child fails instanceof and throws here, so the remove methods in this
                // switch never receive null.
                if (child instanceof IVariableDataPrototype) {
                    removeStaticMemory((IVariableDataPrototype) child);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "child is not derived from " + IVariableDataPrototype.class.getSimpleName());
                }
                break;

            case "exclusiveArea":
                if (child instanceof IExclusiveArea) {
                    removeExclusiveArea((IExclusiveArea) child);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "child is not derived from " + IExclusiveArea.class.getSimpleName());
                }
                break;

            // This shares IParameterDataPrototype with "perInstanceParameter". Only the name
            // chooses the remove method.
            case "constantMemory":
                if (child instanceof IParameterDataPrototype) {
                    removeConstantMemory((IParameterDataPrototype) child);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "child is not derived from " + IParameterDataPrototype.class.getSimpleName());
                }
                break;

            case "exclusiveAreaNestingOrder":
                if (child instanceof IExclusiveAreaNestingOrder) {
                    removeExclusiveAreaNestingOrder((IExclusiveAreaNestingOrder) child);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "child is not derived from " + IExclusiveAreaNestingOrder.class.getSimpleName());
                }
                break;

            case "modeReceiverPolicy":
                if (child instanceof IBswModeReceiverPolicy) {
                    removeModeReceiverPolicy((IBswModeReceiverPolicy) child);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "child is not derived from " + IBswModeReceiverPolicy.class.getSimpleName());
                }
                break;

            case "internalTriggeringPoint":
                if (child instanceof IBswInternalTriggeringPoint) {
                    removeInternalTriggeringPoint((IBswInternalTriggeringPoint) child);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "child is not derived from " + IBswInternalTriggeringPoint.class.getSimpleName());
                }
                break;

            case "entity":
                if (child instanceof IBswModuleEntity) {
                    removeEntity((IBswModuleEntity) child);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "child is not derived from " + IBswModuleEntity.class.getSimpleName());
                }
                break;

            case "event":
                if (child instanceof IBswEvent) {
                    removeEvent((IBswEvent) child);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "child is not derived from " + IBswEvent.class.getSimpleName());
                }
                break;

            case "triggerDirectImplementation":
                if (child instanceof IBswTriggerDirectImplementation) {
                    removeTriggerDirectImplementation((IBswTriggerDirectImplementation) child);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "child is not derived from " + IBswTriggerDirectImplementation.class.getSimpleName());
                }
                break;

            case "modeSenderPolicy":
                if (child instanceof IBswModeSenderPolicy) {
                    removeModeSenderPolicy((IBswModeSenderPolicy) child);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "child is not derived from " + IBswModeSenderPolicy.class.getSimpleName());
                }
                break;

            // Same type check as "constantMemory", but a different remove method.
            case "perInstanceParameter":
                if (child instanceof IParameterDataPrototype) {
                    removePerInstanceParameter((IParameterDataPrototype) child);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "child is not derived from " + IParameterDataPrototype.class.getSimpleName());
                }
                break;

            case "serviceDependency":
                if (child instanceof IBswServiceDependency) {
                    removeServiceDependency((IBswServiceDependency) child);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "child is not derived from " + IBswServiceDependency.class.getSimpleName());
                }
                break;

            case "schedulerNamePrefix":
                if (child instanceof IBswSchedulerNamePrefix) {
                    removeSchedulerNamePrefix((IBswSchedulerNamePrefix) child);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "child is not derived from " + IBswSchedulerNamePrefix.class.getSimpleName());
                }
                break;

            case "receptionPolicy":
                if (child instanceof IBswDataReceptionPolicy) {
                    removeReceptionPolicy((IBswDataReceptionPolicy) child);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "child is not derived from " + IBswDataReceptionPolicy.class.getSimpleName());
                }
                break;

            case "distinguishedPartition":
                if (child instanceof IBswDistinguishedPartition) {
                    removeDistinguishedPartition((IBswDistinguishedPartition) child);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "child is not derived from " + IBswDistinguishedPartition.class.getSimpleName());
                }
                break;

            case "internalTriggeringPointPolicy":
                if (child instanceof IBswInternalTriggeringPointPolicy) {
                    removeInternalTriggeringPointPolicy((IBswInternalTriggeringPointPolicy) child);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "child is not derived from " + IBswInternalTriggeringPointPolicy.class.getSimpleName());
                }
                break;

            case "sendPolicy":
                if (child instanceof IBswDataSendPolicy) {
                    removeSendPolicy((IBswDataSendPolicy) child);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "child is not derived from " + IBswDataSendPolicy.class.getSimpleName());
                }
                break;

            case "parameterPolicy":
                if (child instanceof IBswParameterPolicy) {
                    removeParameterPolicy((IBswParameterPolicy) child);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "child is not derived from " + IBswParameterPolicy.class.getSimpleName());
                }
                break;

            case "releasedTriggerPolicy":
                if (child instanceof IBswReleasedTriggerPolicy) {
                    removeReleasedTriggerPolicy((IBswReleasedTriggerPolicy) child);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "child is not derived from " + IBswReleasedTriggerPolicy.class.getSimpleName());
                }
                break;

            case "exclusiveAreaPolicy":
                if (child instanceof IBswExclusiveAreaPolicy) {
                    removeExclusiveAreaPolicy((IBswExclusiveAreaPolicy) child);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "child is not derived from " + IBswExclusiveAreaPolicy.class.getSimpleName());
                }
                break;

            case "clientPolicy":
                if (child instanceof IBswClientPolicy) {
                    removeClientPolicy((IBswClientPolicy) child);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "child is not derived from " + IBswClientPolicy.class.getSimpleName());
                }
                break;

            case "includedDataTypeSet":
                if (child instanceof IIncludedDataTypeSet) {
                    removeIncludedDataTypeSet((IIncludedDataTypeSet) child);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "child is not derived from " + IIncludedDataTypeSet.class.getSimpleName());
                }
                break;

            case "variationPointProxy":
                if (child instanceof IVariationPointProxy) {
                    removeVariationPointProxy((IVariationPointProxy) child);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "child is not derived from " + IVariationPointProxy.class.getSimpleName());
                }
                break;

            case "bswPerInstanceMemoryPolicy":
                if (child instanceof IBswPerInstanceMemoryPolicy) {
                    removeBswPerInstanceMemoryPolicy((IBswPerInstanceMemoryPolicy) child);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "child is not derived from " + IBswPerInstanceMemoryPolicy.class.getSimpleName());
                }
                break;

            // Same type check as "staticMemory", but a different remove method.
            case "arTypedPerInstanceMemory":
                if (child instanceof IVariableDataPrototype) {
                    removeArTypedPerInstanceMemory((IVariableDataPrototype) child);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "child is not derived from " + IVariableDataPrototype.class.getSimpleName());
                }
                break;

            case "includedModeDeclarationGroupSet":
                if (child instanceof IIncludedModeDeclarationGroupSet) {
                    removeIncludedModeDeclarationGroupSet((IIncludedModeDeclarationGroupSet) child);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "child is not derived from " + IIncludedModeDeclarationGroupSet.class.getSimpleName());
                }
                break;

            // Unknown names throw instead of being ignored, so a misspelled name fails loudly
            // rather than leaving the child in place.
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }

    }

    /**
     * Reports whether the child slot under name holds one value rather than many. Every known name
     * answers false, so callers treat all 26 children as multi-valued and go through the add and
     * remove methods above. Nothing here ever returns true.
     */
    @Override
    public boolean modelIsSingleValueChild(final String name) {
        // A null name throws NullPointerException from the String switch.
        switch (name) {

            case "staticMemory":
                return false;

            case "exclusiveArea":
                return false;

            case "constantMemory":
                return false;

            case "exclusiveAreaNestingOrder":
                return false;

            case "modeReceiverPolicy":
                return false;

            case "internalTriggeringPoint":
                return false;

            case "entity":
                return false;

            case "event":
                return false;

            case "triggerDirectImplementation":
                return false;

            case "modeSenderPolicy":
                return false;

            case "perInstanceParameter":
                return false;

            case "serviceDependency":
                return false;

            case "schedulerNamePrefix":
                return false;

            case "receptionPolicy":
                return false;

            case "distinguishedPartition":
                return false;

            case "internalTriggeringPointPolicy":
                return false;

            case "sendPolicy":
                return false;

            case "parameterPolicy":
                return false;

            case "releasedTriggerPolicy":
                return false;

            case "exclusiveAreaPolicy":
                return false;

            case "clientPolicy":
                return false;

            case "includedDataTypeSet":
                return false;

            case "variationPointProxy":
                return false;

            case "bswPerInstanceMemoryPolicy":
                return false;

            case "arTypedPerInstanceMemory":
                return false;

            case "includedModeDeclarationGroupSet":
                return false;

            // An unknown name throws here rather than answering false, even though false is the
            // answer for every known name. This keeps the accepted names in step with
            // modelAddChild and modelRemoveChild: a name missing here fails when asked, instead of
            // passing as multi-valued.
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }

    }

	/**
	 * Every known child kind is splittable. An unknown name throws with code 2 rather than
	 * returning false, so this switch, modelIsChildOrdered and modelGetChildType must list the
	 * same names.
	 */
	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
		case "staticMemory":
			return true;
		case "exclusiveArea":
			return true;
		case "constantMemory":
			return true;
		case "exclusiveAreaNestingOrder":
			return true;
		case "modeReceiverPolicy":
			return true;
		case "internalTriggeringPoint":
			return true;
		case "entity":
			return true;
		case "event":
			return true;
		case "triggerDirectImplementation":
			return true;
		case "modeSenderPolicy":
			return true;
		case "perInstanceParameter":
			return true;
		case "serviceDependency":
			return true;
		case "schedulerNamePrefix":
			return true;
		case "receptionPolicy":
			return true;
		case "distinguishedPartition":
			return true;
		case "internalTriggeringPointPolicy":
			return true;
		case "sendPolicy":
			return true;
		case "parameterPolicy":
			return true;
		case "releasedTriggerPolicy":
			return true;
		case "exclusiveAreaPolicy":
			return true;
		case "clientPolicy":
			return true;
		case "includedDataTypeSet":
			return true;
		case "variationPointProxy":
			return true;
		case "bswPerInstanceMemoryPolicy":
			return true;
		case "arTypedPerInstanceMemory":
			return true;
		case "includedModeDeclarationGroupSet":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * No child kind keeps an order. Unknown names throw as in modelIsChildAtpSplitable.
	 */
	@Override
	public boolean modelIsChildOrdered(String name) {
		switch (name) {
		case "staticMemory":
			return false;
		case "exclusiveArea":
			return false;
		case "constantMemory":
			return false;
		case "exclusiveAreaNestingOrder":
			return false;
		case "modeReceiverPolicy":
			return false;
		case "internalTriggeringPoint":
			return false;
		case "entity":
			return false;
		case "event":
			return false;
		case "triggerDirectImplementation":
			return false;
		case "modeSenderPolicy":
			return false;
		case "perInstanceParameter":
			return false;
		case "serviceDependency":
			return false;
		case "schedulerNamePrefix":
			return false;
		case "receptionPolicy":
			return false;
		case "distinguishedPartition":
			return false;
		case "internalTriggeringPointPolicy":
			return false;
		case "sendPolicy":
			return false;
		case "parameterPolicy":
			return false;
		case "releasedTriggerPolicy":
			return false;
		case "exclusiveAreaPolicy":
			return false;
		case "clientPolicy":
			return false;
		case "includedDataTypeSet":
			return false;
		case "variationPointProxy":
			return false;
		case "bswPerInstanceMemoryPolicy":
			return false;
		case "arTypedPerInstanceMemory":
			return false;
		case "includedModeDeclarationGroupSet":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Null until modelGetReferenceNames first runs.
	 */
	private static List<String> s_modelReferenceNames = null;

	/**
	 * staticMemory and arTypedPerInstanceMemory both map to IVariableDataPrototype, and
	 * constantMemory and perInstanceParameter both to IParameterDataPrototype. The child type
	 * alone therefore does not tell which role a child fills.
	 */
	public Class<?> modelGetChildType(String name) {
		switch (name) {
		case "staticMemory":
			return IVariableDataPrototype.class;
		case "exclusiveArea":
			return IExclusiveArea.class;
		case "constantMemory":
			return IParameterDataPrototype.class;
		case "exclusiveAreaNestingOrder":
			return IExclusiveAreaNestingOrder.class;
		case "modeReceiverPolicy":
			return IBswModeReceiverPolicy.class;
		case "internalTriggeringPoint":
			return IBswInternalTriggeringPoint.class;
		case "entity":
			return IBswModuleEntity.class;
		case "event":
			return IBswEvent.class;
		case "triggerDirectImplementation":
			return IBswTriggerDirectImplementation.class;
		case "modeSenderPolicy":
			return IBswModeSenderPolicy.class;
		case "perInstanceParameter":
			return IParameterDataPrototype.class;
		case "serviceDependency":
			return IBswServiceDependency.class;
		case "schedulerNamePrefix":
			return IBswSchedulerNamePrefix.class;
		case "receptionPolicy":
			return IBswDataReceptionPolicy.class;
		case "distinguishedPartition":
			return IBswDistinguishedPartition.class;
		case "internalTriggeringPointPolicy":
			return IBswInternalTriggeringPointPolicy.class;
		case "sendPolicy":
			return IBswDataSendPolicy.class;
		case "parameterPolicy":
			return IBswParameterPolicy.class;
		case "releasedTriggerPolicy":
			return IBswReleasedTriggerPolicy.class;
		case "exclusiveAreaPolicy":
			return IBswExclusiveAreaPolicy.class;
		case "clientPolicy":
			return IBswClientPolicy.class;
		case "includedDataTypeSet":
			return IIncludedDataTypeSet.class;
		case "variationPointProxy":
			return IVariationPointProxy.class;
		case "bswPerInstanceMemoryPolicy":
			return IBswPerInstanceMemoryPolicy.class;
		case "arTypedPerInstanceMemory":
			return IVariableDataPrototype.class;
		case "includedModeDeclarationGroupSet":
			return IIncludedModeDeclarationGroupSet.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Built on first call and shared by all instances. Concurrent first calls may each build an
	 * equal list; either result is correct, and the list cannot be modified.
	 */
	@Override
	public List<String> modelGetReferenceNames() {
		if(s_modelReferenceNames == null) {
			List<String> modelReferenceNames = Arrays.asList("constantValueMapping", "dataTypeMapping");
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	/**
	 * Constant value mappings come first, then data type mappings. The raw Collection cast only
	 * widens the element type for addAll. A new list is built on every call, so callers may change
	 * it without affecting this entity.
	 */
	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<>();
		results.addAll((Collection<? extends IClassEntity>)(Collection)getConstantValueMappings());
		results.addAll((Collection<? extends IClassEntity>)(Collection)getDataTypeMappings());
		return results;
	}

	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		List<IClassEntity> results = new LinkedList<>();
		switch(name) {
		case "constantValueMapping":
			results.addAll((Collection<? extends IClassEntity>)(Collection)getConstantValueMappings());
			break;
		case "dataTypeMapping":
			results.addAll((Collection<? extends IClassEntity>)(Collection)getDataTypeMappings());
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
		return results;
	}

	/**
	 * The reference switches here and in the following methods must all name the same two kinds;
	 * any other name throws with code 2.
	 */
	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {
		case "constantValueMapping":
			return true;
		case "dataTypeMapping":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
		case "constantValueMapping":
			return true;
		case "dataTypeMapping":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
		case "constantValueMapping":
			return false;
		case "dataTypeMapping":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * The instanceof test turns a wrong or null entity into a TresosDBException with code 2
	 * instead of a ClassCastException in the adder.
	 */
	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {
		case "constantValueMapping":
			if (!(ref instanceof IConstantSpecificationMappingSet)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IConstantSpecificationMappingSet.class.getSimpleName());
			}
			addConstantValueMapping((IConstantSpecificationMappingSet)ref);
			break;
		case "dataTypeMapping":
			if (!(ref instanceof IDataTypeMappingSet)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDataTypeMappingSet.class.getSimpleName());
			}
			addDataTypeMapping((IDataTypeMappingSet)ref);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Same type guard as modelAddReference; a null entity is rejected too, since instanceof is
	 * false for null.
	 */
	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
		case "constantValueMapping":
			if (!(ref instanceof IConstantSpecificationMappingSet)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IConstantSpecificationMappingSet.class.getSimpleName());
			}
			removeConstantValueMapping((IConstantSpecificationMappingSet)ref);
			break;
		case "dataTypeMapping":
			if (!(ref instanceof IDataTypeMappingSet)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDataTypeMappingSet.class.getSimpleName());
			}
			removeDataTypeMapping((IDataTypeMappingSet)ref);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Both reference kinds hold several entries, matching the plural getters used by
	 * modelGetReferences.
	 */
	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch (name) {
		case "constantValueMapping":
			return false;
		case "dataTypeMapping":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Null until modelGetAttributeNames first runs.
	 */
	private static List<String> s_modelAttributeNames = null;

	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
		case "constantValueMapping":
			return IConstantSpecificationMappingSet.class;
		case "dataTypeMapping":
			return IDataTypeMappingSet.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Same lazy shared build as the reference names. The order here matches the order used by
	 * modelGetAttributes.
	 */
	@Override
	public List<String> modelGetAttributeNames() {
		if(s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList("category", "uuid", "shortName");
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	/**
	 * Returns an empty list when the attribute is not valid, otherwise a single value. An unknown
	 * name throws with error code 2.
	 */
	@Override
	public List<Object> modelGetAttribute(String name) {
		List<Object> results = new LinkedList<>();
		switch (name) {
		case "category":
			if (isCategoryValid()) {
				results.add(getCategory());
			}
			break;
		case "uuid":
			if (isUuidValid()) {
				results.add(getUuid());
			}
			break;
		case "shortName":
			if (isShortNameValid()) {
				results.add(getShortName());
			}
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	/**
	 * Values are positional with no names attached, and invalid ones are skipped. With uuid
	 * invalid the result is [category, shortName], so index 1 is then shortName, not uuid.
	 */
	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<>();
		if (isCategoryValid()) {
			results.add(getCategory());
		}
		if (isUuidValid()) {
			results.add(getUuid());
		}
		if (isShortNameValid()) {
			results.add(getShortName());
		}
		return results;
	}

	/**
	 * The value is cast to String, so any other type fails with ClassCastException. A null value
	 * passes the cast and goes to the setter as is.
	 */
	@Override
	public void modelAddAttribute(String name, Object value) {
		switch (name) {
		case "category":
			setCategory((String)value);
			break;
		case "uuid":
			setUuid((String)value);
			break;
		case "shortName":
			setShortName((String)value);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * The value argument is ignored; the attribute is marked invalid whatever is passed.
	 */
	@Override
	public void modelRemoveAttribute(String name, Object value) {
		switch (name) {
		case "category":
			setCategoryInvalid();
			break;
		case "uuid":
			setUuidInvalid();
			break;
		case "shortName":
			setShortNameInvalid();
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch (name) {
		case "category":
			return true;
		case "uuid":
			return true;
		case "shortName":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public Class<?> modelGetAttributeType(String name) {
		switch (name) {
		case "category":
			return String.class;
		case "uuid":
			return String.class;
		case "shortName":
			return String.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	/**
	 * Only an AbstractVerifier can check this entity. A null or foreign verifier is reported into
	 * status rather than thrown, and nothing at all is reported when status is null.
	 */
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		if(verifier instanceof AbstractVerifier) {
			// Inherited checks run before the BswInternalBehavior check, so their entries land in
			// status first.
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifyBswInternalBehavior(this, status);

			// Children are verified with recursive forced to true, so the whole subtree is walked.
			// Map-held children are visited through values(), in the order the backing collection
			// yields them.
			if(recursive) {
				for(IBswModeReceiverPolicy child : getModeReceiverPolicys_()) {
					child.verify(verifier, true, status);
				}
				for(IBswInternalTriggeringPoint child : getInternalTriggeringPoints_().values()) {
					child.verify(verifier, true, status);
				}
				for(IBswModuleEntity child : getEntitys_().values()) {
					child.verify(verifier, true, status);
				}
				for(IBswEvent child : getEvents_().values()) {
					child.verify(verifier, true, status);
				}
				for(IBswTriggerDirectImplementation child : getTriggerDirectImplementations_()) {
					child.verify(verifier, true, status);
				}
				for(IBswModeSenderPolicy child : getModeSenderPolicys_()) {
					child.verify(verifier, true, status);
				}
				for(IParameterDataPrototype child : getPerInstanceParameters_().values()) {
					child.verify(verifier, true, status);
				}
				for(IBswServiceDependency child : getServiceDependencys_()) {
					child.verify(verifier, true, status);
				}
				for(IBswSchedulerNamePrefix child : getSchedulerNamePrefixs_().values()) {
					child.verify(verifier, true, status);
				}
				for(IBswDataReceptionPolicy child : getReceptionPolicys_()) {
					child.verify(verifier, true, status);
				}
				for(IBswDistinguishedPartition child : getDistinguishedPartitions_().values()) {
					child.verify(verifier, true, status);
				}
				for(IBswInternalTriggeringPointPolicy child : getInternalTriggeringPointPolicys_()) {
					child.verify(verifier, true, status);
				}
				for(IBswDataSendPolicy child : getSendPolicys_()) {
					child.verify(verifier, true, status);
				}
				for(IBswParameterPolicy child : getParameterPolicys_()) {
					child.verify(verifier, true, status);
				}
				for(IBswReleasedTriggerPolicy child : getReleasedTriggerPolicys_()) {
					child.verify(verifier, true, status);
				}
				for(IBswExclusiveAreaPolicy child : getExclusiveAreaPolicys_()) {
					child.verify(verifier, true, status);
				}
				for(IBswClientPolicy child : getClientPolicys_()) {
					child.verify(verifier, true, status);
				}
				for(IIncludedDataTypeSet child : getIncludedDataTypeSets_()) {
					child.verify(verifier, true, status);
				}
				for(IVariationPointProxy child : getVariationPointProxys_().values()) {
					child.verify(verifier, true, status);
				}
				for(IBswPerInstanceMemoryPolicy child : getBswPerInstanceMemoryPolicys_()) {
					child.verify(verifier, true, status);
				}
				for(IVariableDataPrototype child : getArTypedPerInstanceMemorys_().values()) {
					child.verify(verifier, true, status);
				}
				for(IIncludedModeDeclarationGroupSet child : getIncludedModeDeclarationGroupSets_()) {
					child.verify(verifier, true, status);
				}
			}
			
		}
		else if(verifier == null) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior.BswInternalBehavior"));
			}
		}
		else if(status != null) {
			status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior.BswInternalBehavior"));
		}
	}


	/**
	 * Definitions are looked up by the factory's model type and the fixed key
	 * "BswInternalBehavior". Renaming this class does not change the key.
	 */
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		return (AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "BswInternalBehavior"));
	}

	/**
	 * Uses the same model type and key as getCustomAttributeDefinitions, narrowed to one attribute
	 * name.
	 */
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return (AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "BswInternalBehavior", attributeName));
	}
	/**
	 * Unless the name is unchanged, an attached entity with m_dbLoop false tells its parent via
	 * renameInternalBehavior before storing the new name. Otherwise only the inherited setter
	 * runs.
	 */
	@Override
	public void setShortName(String shortName) throws TresosDBException {
		// An equal string or the same reference is a no-op, so a repeated set never reaches the
		// parent. The == test also covers both names being null.
		if(m_shortName == shortName || (m_shortName != null && m_shortName.equals(shortName))) {
			return;
		}

		if(!m_dbLoop) {
			IEntity parent = getBswModuleDescription();
			if(parent != null) {
				// A parent of any other type is rejected with error code 2 before either name is
				// touched.
				if(!(parent instanceof BswModuleDescription)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + BswModuleDescription.class.getSimpleName());
				}
				else {
					// Holding the parent's monitor keeps the parent rename and this entity's name
					// change together for other threads that lock the same parent.
					synchronized(parent) {
						((BswModuleDescription)parent).renameInternalBehavior(this, shortName);
						super.setShortName(shortName);
					}
					return;
				}
			}
		}
		// Reached when there is no parent or m_dbLoop is set. The parent is then not notified.
		super.setShortName(shortName);
	}
} /* ENDCLASS */
