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
	public static LinkedHashSet<IBswInternalBehavior> dbClassLoadBswInternalBehavior(TresosDB tresosDB, boolean dbLoadReferenced)
		throws TresosDBException {
		DatabaseAccessor databaseAccessor = tresosDB.getDatabaseAccessor();
		PreparedStatement preparedStatement = databaseAccessor.getPreparedStatement("BswInternalBehavior_selectIds");
		if (preparedStatement == null) {
			preparedStatement = databaseAccessor.createPreparedStatement("BswInternalBehavior_selectIds",
					databaseAccessor.createSelectIds("CMN2_InternalBehavior", "ID", "InternalBehavior_Type", null));
		}
		return dbClassLoadBswInternalBehavior(tresosDB, preparedStatement, null, dbLoadReferenced);
	}

	/**
	 * Returns the entity with this id, or null if no row matches, the row is of another kind, or
	 * binding the id fails.
	 */
	public static IBswInternalBehavior dbClassLoadBswInternalBehavior(TresosDB tresosDB, long dbId, boolean dbLoadReferenced)
		throws TresosDBException {
		DatabaseAccessor databaseAccessor = tresosDB.getDatabaseAccessor();
		PreparedStatement preparedStatement = databaseAccessor.createPreparedStatement("BswInternalBehavior_selectClassById",
				databaseAccessor.createSelectRowById("CMN2_InternalBehavior", "ID", "InternalBehavior_Type", null));
		try {
			// The row-by-id statement takes the id as its only parameter.
			preparedStatement.setLong(1, dbId);
		}
		catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IBswInternalBehavior> result =
				dbClassLoadBswInternalBehavior(tresosDB, preparedStatement, null, dbLoadReferenced);
		// An empty or null result gives null; otherwise the first and only entity is returned.
		return result != null && result.size() > 0 ? result.iterator().next() : null;
	}

	public static LinkedHashSet<IBswInternalBehavior> dbClassLoadBswInternalBehavior(TresosDB tresosDB,
		PreparedStatement preparedStatement, List<String> dbAttributeDefinitions, boolean dbLoadReferenced) {
		return dbClassLoadBswInternalBehavior(tresosDB, preparedStatement, dbAttributeDefinitions, dbLoadReferenced, null);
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
		PreparedStatement preparedStatement, List<String> dbAttributeDefinitions, boolean dbLoadReferenced) {
		return dbClassLoadIdentifiableBswInternalBehavior(tresosDB, preparedStatement, dbAttributeDefinitions, dbLoadReferenced, null);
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

	private static IBswInternalBehavior dbClassLoadCreateClassBswInternalBehavior(TresosDB tresosDB, ResultSet resultSet,
		List<String> dbAttributeDefinitions) throws TresosDBException {
		try {
			long dbId = resultSet.getLong(1);
			DatabaseAccessor databaseAccessor = tresosDB.getDatabaseAccessor();
			String discriminatorValue = resultSet.getString(2);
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
				if (dbAttributeDefinitions == null) {
					Constructor<?> ctor = entityClass.getConstructor(TresosDB.class, long.class);
					entity = (IBswInternalBehavior)ctor.newInstance(tresosDB, dbId);
				} else {
					Constructor<?> ctor = entityClass.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
					entity = (IBswInternalBehavior)ctor.newInstance(tresosDB, dbId, resultSet, dbAttributeDefinitions);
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

} /* ENDCLASS */
