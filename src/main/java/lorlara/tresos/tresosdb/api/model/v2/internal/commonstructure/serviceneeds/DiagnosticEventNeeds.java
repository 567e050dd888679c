/*
 * Maps a diagnostic event needs element onto several tables: its row in CMN2_ServiceNeeds (tagged
 * by a discriminator column), an audience side table, two link tables for secondary inhibiting and
 * deferring FIDs, and an owner column in CMN2_DiagEventDebounceAlgorithm for its one child. The
 * static dbClassLoad methods run a prepared query, then build or reuse cached instances through
 * reflection, and can report which owner each loaded row belongs to. dbLoad copies one result row
 * into the fields, dbSave inserts or updates the row in its own transaction when none is open, and
 * dbDelete detaches associations before removing rows. Each attribute setter stores the value and
 * calls dbSave, so a persistent entity writes every change at once, while m_dbLoop stops those
 * writes during dbLoad. Associations load lazily, once per entity type, guarded by numbered flags
 * in the PersistentEntityCache, and the m_dbIsSet fields remember which link values already exist
 * so that set calls do not insert them again.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleDependency;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.DiagnosticAudienceEnum;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.DtcKindEnum;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagEventDebounceAlgorithm;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticEventNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IFunctionInhibitionNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ReportBehaviorEnum;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAtomicSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Persistence state such as m_tresosDB, m_dbId and m_dbLoop, and the inherited attributes
 * diagRequirement, securityAccessLevel, category, uuid and shortName, come from
 * AbstractDiagnosticCapabilityElement and its ancestors; this class adds the DTC attributes, the
 * debounce algorithm child and the three FID references.
 */
@SuppressWarnings("all")
public class DiagnosticEventNeeds
		extends AbstractDiagnosticCapabilityElement
		implements IPersistentEntity, IIdentifiableClassEntity, IDiagnosticEventNeeds, IConstants, IModelElementNames {
	// validity bits of the primitive attributes
	private long m_validMask = 0L;

	/**
	 * Used by newInstance to make a blank, unattached entity; only a fresh random UUID is set, so
	 * the short name stays unset and every attribute of this class starts invalid (null objects,
	 * m_validMask of zero).
	 */
	protected DiagnosticEventNeeds() {
		// initialize UUID
		this.setUuid(UUID.randomUUID().toString());
	}

	/**
	 * The public way to create a new element in memory: Assert rejects an empty short name before
	 * any field is set, and the UUID is random. The entity stays outside any database until
	 * dbSave(TresosDB) is called.
	 */
	public DiagnosticEventNeeds(String shortName) {
		Assert.assertNotEmpty("shortName", shortName);
		this.setShortName(shortName);
		// initialize UUID
		this.setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Returns the interface rather than this implementation class, so type checks made through
	 * IEntity compare against IDiagnosticEventNeeds.
	 */
	@Override
	public Class<? extends IEntity> getClassType() {
		return IDiagnosticEventNeeds.class;
	}

	/**
	 * Discriminator string stored in ServiceNeeds_Type for this class. dbSave writes it as the
	 * first statement parameter, and dbLoad refuses any row whose second column differs, queueing
	 * INVALID_TYPE. It is computed once, when the class is initialised, from the factory
	 * singleton.
	 */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(DiagnosticEventNeeds.class);

	/**
	 * Nullable enum attribute: null is the invalid state, and setDtcKindInvalid simply writes null
	 * back.
	 */
	protected DtcKindEnum m_dtcKind;
	/**
	 * Boxed so that null can mark it invalid; dbSave stores it as a VARCHAR string and dbLoad
	 * parses it back with Long.valueOf.
	 */
	protected Long m_dtcNumber;
	/**
	 * Primitive fields such as this one cannot hold null, so their validity lives in m_validMask:
	 * considerPtoStatus uses bit 0, obdDtcNumber bit 1, udsDtcNumber bit 2,
	 * prestoredFreezeframeStoredInNvm bit 3 and usesMonitorData bit 4.
	 */
	protected boolean m_considerPtoStatus;
	protected long m_obdDtcNumber;
	protected long m_udsDtcNumber;
	/**
	 * Nullable like m_dtcKind; null is the invalid state and is stored as SQL NULL.
	 */
	protected ReportBehaviorEnum m_reportBehavior;
	protected boolean m_prestoredFreezeframeStoredInNvm;
	protected boolean m_usesMonitorData;

	/**
	 * Loads an existing row by id with its own query; dbClassLoadCreateClassDiagnosticEventNeeds
	 * picks this constructor through reflection when no attribute list is given. Both fields must
	 * be set before dbLoad runs, because it throws if the id is negative or the database is
	 * missing.
	 */
	@Deprecated
	public DiagnosticEventNeeds(TresosDB tresosDB, long id) {
		this.m_tresosDB = tresosDB;
		this.m_dbId = id;
		this.dbLoad();
	}

	/**
	 * Variant chosen when the caller's query already returned the attribute columns. The ResultSet
	 * must be positioned on this entity's row and attributes must name the columns in order, so no
	 * second query is run.
	 */
	@Deprecated
	public DiagnosticEventNeeds(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		this.m_tresosDB = tresosDB;
		this.m_dbId = id;
		this.dbLoad(result, attributes);
	}

	/**
	 * Moves this entity and its debounce algorithm child to another database handle; the FID
	 * references are not passed on because they are separate entities, not children of this one.
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		if (this.m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
		if (m_diagEventDebounceAlgorithm != null) {
			((AbstractARObject) this.m_diagEventDebounceAlgorithm).dbSetTresosDB(tresosDB);
		}
	}

	/**
	 * Loads every row that the shared id query on CMN2_ServiceNeeds returns and keeps those whose
	 * discriminator maps to an IDiagnosticEventNeeds class. The statement is prepared once and
	 * afterwards reused by name from the accessor; with no attribute list, each new instance runs
	 * its own dbLoad query. The association loaders call this to fill the cache when an owner id
	 * is not yet cached.
	 */
	public static LinkedHashSet<IDiagnosticEventNeeds> dbClassLoadDiagnosticEventNeeds(TresosDB tresosDB, boolean recurse)
			throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("DiagnosticEventNeeds_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("DiagnosticEventNeeds_selectIds",
					accessor.createSelectIds("CMN2_ServiceNeeds", "ID", "ServiceNeeds_Type", null));
		}
		return dbClassLoadDiagnosticEventNeeds(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Loads one entity by id and returns the first result, or null when the row is missing,
	 * belongs to another type, or the id cannot be bound. Unlike the load-all variant, this
	 * prepares the statement anew on every call instead of looking it up by name first.
	 */
	public static IDiagnosticEventNeeds dbClassLoadDiagnosticEventNeeds(TresosDB tresosDB, long id, boolean recurse)
			throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement("DiagnosticEventNeeds_selectClassById",
				accessor.createSelectRowById("CMN2_ServiceNeeds", "ID", "ServiceNeeds_Type", null));
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IDiagnosticEventNeeds> loadedClasses =
				dbClassLoadDiagnosticEventNeeds(tresosDB, selectClassById, null, recurse);
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next()
				: null;
	}

	/**
	 * Convenience overload that does not collect owner ids.
	 */
	public static LinkedHashSet<IDiagnosticEventNeeds> dbClassLoadDiagnosticEventNeeds(TresosDB tresosDB,
			PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadDiagnosticEventNeeds(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Core loader shared by the overloads. Rows are read while holding the accessor's lock, so no
	 * other thread can run a statement on the same accessor mid-iteration; the LinkedHashSet keeps
	 * query order and drops repeats of the same cached object. When referingIds is given, the last
	 * column of each row is taken as the id of the entity that refers to the loaded one, which is
	 * how the association loaders learn which owner gets which target. Errors are queued on the
	 * database handle and the entities loaded so far are returned.
	 */
	public static LinkedHashSet<IDiagnosticEventNeeds> dbClassLoadDiagnosticEventNeeds(TresosDB tresosDB,
			PreparedStatement statement, List<String> attributes, boolean recurse,
			List<Pair<Long, IDiagnosticEventNeeds>> referingIds) {
		LinkedHashSet<IDiagnosticEventNeeds> classes = new LinkedHashSet<IDiagnosticEventNeeds>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null) {
					return classes;
				}
				// The column count is fetched only when owner ids are wanted: with six columns
				// (id, discriminator, three attributes, owner id), column 6 is read as the owner
				// id. The -1 is never used, because the read below is skipped without referingIds.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IDiagnosticEventNeeds o =
							dbClassLoadCreateClassDiagnosticEventNeeds(tresosDB, result, attributes);
					// Null means the discriminator maps to no class, or to one that is not an
					// IDiagnosticEventNeeds, so such rows are skipped silently.
					if (o == null) {
						continue;
					}
					classes.add(o);
					if (referingIds != null) {
						// The owner id is read from the current row before the cursor moves; the
						// (TresosDB, long, ResultSet, List) constructor also reads the current
						// row, so the cursor must not be advanced in between.
						referingIds.add(new Pair<Long, IDiagnosticEventNeeds>(new Long(result.getLong(columns)), // $NON-NLS-1$
								o));
					}
				}
				result.close();
			}
			// Referenced associations are loaded outside the lock block and after the result set
			// is closed, so the nested loads do not run while this result set is open.
			if (recurse) {
				for (IDiagnosticEventNeeds o : classes) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	/**
	 * Same loading as dbClassLoadDiagnosticEventNeeds, but keyed by short name in query order.
	 * When two rows share a short name, the later one replaces the earlier one in the map, while
	 * referingIds still receives a pair for both.
	 */
	public static LinkedHashMap<String, IDiagnosticEventNeeds> dbClassLoadIdentifiableDiagnosticEventNeeds(
			TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableDiagnosticEventNeeds(tresosDB, statement, attributes, recurse, null);
	}

	public static LinkedHashMap<String, IDiagnosticEventNeeds> dbClassLoadIdentifiableDiagnosticEventNeeds(
			TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
			List<Pair<Long, IDiagnosticEventNeeds>> referingIds) {
		LinkedHashMap<String, IDiagnosticEventNeeds> classes = new LinkedHashMap<String, IDiagnosticEventNeeds>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null) {
					return classes;
				}
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IDiagnosticEventNeeds o =
							dbClassLoadCreateClassDiagnosticEventNeeds(tresosDB, result, attributes);
					if (o == null) {
						continue;
					}
					classes.put(o.getShortName(), o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IDiagnosticEventNeeds>(new Long(result.getLong(columns)), // $NON-NLS-1$
								o));
					}
				}
				result.close();
			}
			if (recurse) {
				for (IDiagnosticEventNeeds o : classes.values()) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	/**
	 * Turns the current row into an entity: column 1 is the id and column 2 the discriminator,
	 * which the factory maps to a class. An entity already cached under the AbstractServiceNeeds
	 * key and that id is returned as it is, so a cached row yields the same object again;
	 * otherwise the class is constructed reflectively and registered in the cache.
	 */
	private static IDiagnosticEventNeeds dbClassLoadCreateClassDiagnosticEventNeeds(TresosDB tresosDB,
			ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if (type == null) {
				return null;
			}
			if (!IDiagnosticEventNeeds.class.isAssignableFrom(type)) {
				return null;
			}
			IDiagnosticEventNeeds o = (IDiagnosticEventNeeds) accessor.getPersistentEntityCache()
					.getEntity(AbstractServiceNeeds.class, id);
			if (o == null) {
				Constructor<?> c;
				try {
					// Without an attribute list, the constructor runs its own query; with one, it
					// reads the attributes from this row, so the list must describe the columns of
					// the query that produced result.
					if (attributes == null) {
						c = type.getConstructor(TresosDB.class, long.class);
						o = (IDiagnosticEventNeeds) c.newInstance(tresosDB, id);
					} else {
						c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
						o = (IDiagnosticEventNeeds) c.newInstance(tresosDB, id, result, attributes);
					}
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
				} catch (Exception e) {
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " //$NON-NLS-1$ //$NON-NLS-2$
							+ e.getMessage(), e);
				}
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	/**
	 * Reloads from the database using this class's own column list.
	 */
	@Override
	public boolean dbLoad() throws TresosDBException {
		return this.dbLoad(null, null);
	}

	/**
	 * Copies one row into the fields and returns true, or returns false after queueing an error.
	 * When result or attributes is null, it prepares (once) and runs a select of the 13
	 * single-valued attributes for m_dbId and moves to its row; otherwise it reads the caller's
	 * current row. The attributes list must contain all 13 names, because each value is read from
	 * the column at its list index plus 3, after the id and discriminator columns.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		if (this.m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (this.m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}
		DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			boolean ownQuery = false;
			// Either missing argument forces the method's own query, since a result without a
			// column list, or a list without a result, cannot be read.
			if (result == null || attributes == null) {
				ownQuery = true;
				PreparedStatement stmnt =
						accessor.getPreparedStatement("DiagnosticEventNeeds_selectClassSingleAttributes");
				String[] attrs = new String[] { "diagRequirement", "securityAccessLevel", "category", "uuid",
						"shortName", "dtcKind", "dtcNumber", "considerPtoStatus", "obdDtcNumber", "udsDtcNumber",
						"reportBehavior", "prestoredFreezeframeStoredInNvm", "usesMonitorData" };
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("DiagnosticEventNeeds_selectClassSingleAttributes",
								accessor.createSelectRowById("CMN2_ServiceNeeds", "ID", "ServiceNeeds_Type", attrs));
					}
					// The list is replaced by the query's own column names, so the index lookups
					// below match that statement's columns.
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, this.m_dbId);
					result = accessor.executeQuery(stmnt);
					// The query must return a row; a missing id ends the load with false and no
					// queued error.
					if (result == null || !result.next()) {
						return false;
					}
				} catch (SQLException e) {
					this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				} catch (TresosDBException e) {
					this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}

			try {
				String discriminator = result.getString(2);
				// A row that belongs to another subtype of the shared table is rejected here
				// rather than half-read into this class.
				if (!DiagnosticEventNeeds.DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
					this.m_tresosDB.queueError(
							TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(this.m_dbId)));
					return false;
				}
			} catch (SQLException e) {
				this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}

			try {
				// While this flag is set, each of this class's setters calls dbSave, which returns
				// at once. Without the flag, every value read below would trigger a full row
				// update while the remaining fields were still unset.
				this.m_dbLoop = true;
				int idx;
				// set values; attribute columns follow the id and discriminator columns
				idx = attributes.indexOf("diagRequirement") + 3; // $NON-NLS-1$
				// SQL NULL is detected by the column's metadata type being Types.NULL, and the
				// attribute is then marked invalid instead of set.
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					this.setDiagRequirement(result.getString(idx));
				} else {
					this.setDiagRequirementInvalid();
				}
				idx = attributes.indexOf("securityAccessLevel") + 3; // $NON-NLS-1$
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					// The value is stored as text and parsed back with Long.valueOf; a non-numeric
					// string throws NumberFormatException, which this method does not catch.
					this.setSecurityAccessLevel(Long.valueOf(result.getString(idx)));
				} else {
					this.setSecurityAccessLevelInvalid();
				}
				idx = attributes.indexOf("category") + 3; // $NON-NLS-1$
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					this.setCategory(result.getString(idx));
				} else {
					this.setCategoryInvalid();
				}
				idx = attributes.indexOf("uuid") + 3; // $NON-NLS-1$
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					this.setUuid(result.getString(idx));
				} else {
					this.setUuidInvalid();
				}
				idx = attributes.indexOf("shortName") + 3; // $NON-NLS-1$
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					this.setShortName(result.getString(idx));
				} else {
					this.setShortNameInvalid();
				}
				idx = attributes.indexOf("dtcKind") + 3; // $NON-NLS-1$
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					// The enum is rebuilt with valueOf from the stored string. With the method's
					// own list, dtcKind sits at index 5, so it comes from column 8. A string that
					// names no constant throws IllegalArgumentException, which is not caught here.
					this.setDtcKind(DtcKindEnum.valueOf(result.getString(idx)));
				} else {
					this.setDtcKindInvalid();
				}
				idx = attributes.indexOf("dtcNumber") + 3; // $NON-NLS-1$
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					// Stored as text like securityAccessLevel, so it is parsed with Long.valueOf.
					this.setDtcNumber(Long.valueOf(result.getString(idx)));
				} else {
					this.setDtcNumberInvalid();
				}
				idx = attributes.indexOf("considerPtoStatus") + 3; // $NON-NLS-1$
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					// Setting a primitive attribute also sets its bit in m_validMask, so a
					// non-null column here makes considerPtoStatus valid.
					this.setConsiderPtoStatus(result.getBoolean(idx));
				} else {
					this.setConsiderPtoStatusInvalid();
				}
				idx = attributes.indexOf("obdDtcNumber") + 3; // $NON-NLS-1$
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					// Read directly as a long, because dbSave binds this column with setLong.
					this.setObdDtcNumber(result.getLong(idx));
				} else {
					this.setObdDtcNumberInvalid();
				}
				idx = attributes.indexOf("udsDtcNumber") + 3; // $NON-NLS-1$
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					this.setUdsDtcNumber(result.getLong(idx));
				} else {
					this.setUdsDtcNumberInvalid();
				}
				idx = attributes.indexOf("reportBehavior") + 3; // $NON-NLS-1$
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					this.setReportBehavior(ReportBehaviorEnum.valueOf(result.getString(idx)));
				} else {
					this.setReportBehaviorInvalid();
				}
				idx = attributes.indexOf("prestoredFreezeframeStoredInNvm") + 3; // $NON-NLS-1$
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					this.setPrestoredFreezeframeStoredInNvm(result.getBoolean(idx));
				} else {
					this.setPrestoredFreezeframeStoredInNvmInvalid();
				}
				idx = attributes.indexOf("usesMonitorData") + 3; // $NON-NLS-1$
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					this.setUsesMonitorData(result.getBoolean(idx));
				} else {
					this.setUsesMonitorDataInvalid();
				}

				// Only a result opened by this method is closed; a caller's result set stays open
				// for the caller to advance.
				if (ownQuery) {
					result.close();
				}

			} catch (SQLException e) {
				this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				// Cleared in finally so that a failed load does not leave the entity ignoring
				// later saves.
				this.m_dbLoop = false;
			}

			// Audience values live in their own table and are not part of this row;
			// dbLoadAudiences fetches them on demand whenever m_audiences is null.
			this.flushAudience();

			this.m_customAttributes = null;

			return true;
		}
	}

	/**
	 * Forces each association to load. The four loaders defined in this class are called with
	 * recurse false, so they return without a query once their cache flag is set.
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		dbLoadSwcServiceDependency(false);
		dbLoadBswModuleDependency(false);
		dbLoadBswServiceDependency(false);
		dbLoadInhibitingFid(false);
		dbLoadDiagEventDebounceAlgorithm(false);
		dbLoadInhibitingSecondaryFid(false);
		dbLoadDeferringFid(false);
	}

	/**
	 * Fills m_audiences once. A non-persistent entity gets an empty list, while a persistent one
	 * reads column 2 of every ATR2_DiagnosticCapabilityElement_Audience row whose owner column
	 * equals m_dbId. The lock on this is released before the accessor lock is taken, so this
	 * method never holds the two together.
	 */
	private void dbLoadAudiences() throws TresosDBException {
		synchronized (this) {
			if (this.m_audiences != null) {
				return;
			}
			if (!this.dbIsPersistent()) {
				this.setAudiences_(new ArrayList<DiagnosticAudienceEnum>());
				return;
			}
		}
		DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			PreparedStatement selectMultiAttributeAudience =
					accessor.getPreparedStatement("DiagnosticEventNeeds_selectMultiAttributeAudience");
			try {
				if (selectMultiAttributeAudience == null) {
					selectMultiAttributeAudience =
							accessor.createPreparedStatement("DiagnosticEventNeeds_selectMultiAttributeAudience", accessor.createSelectRowById("ATR2_DiagnosticCapabilityElement_Audience", //$NON-NLS-1$
									"DiagnosticCapabilityElement_ID", //$NON-NLS-1$
									null, "ROWID", //$NON-NLS-1$
									new String[] { "audience" })); //$NON-NLS-1$
				}
				ArrayList<DiagnosticAudienceEnum> v = new ArrayList<DiagnosticAudienceEnum>();
				selectMultiAttributeAudience.setLong(1, this.m_dbId);
				ResultSet result = accessor.executeQuery(selectMultiAttributeAudience);
				if (result != null) {
					while (result.next()) {
						// Each stored string is turned back into an enum with valueOf; an unknown
						// name throws IllegalArgumentException.
						v.add(DiagnosticAudienceEnum.valueOf(result.getString(2)));
					}
				}
				// A null result still leaves an empty list, so the audiences count as loaded.
				this.setAudiences_(v);
				result.close();
			} catch (SQLException e) {
				this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			} catch (TresosDBException e) {
				this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			}
		}
	}

	/**
	 * Setters call this. It does nothing until the entity has both a database and an id, so
	 * changes to an unsaved entity stay in memory until dbSave(TresosDB) inserts it.
	 */
	@Override
	public void dbSave() throws TresosDBException {
		if (this.m_tresosDB != null && this.m_dbId >= 0) {
			this.dbSave(null, DB_SAVE_BOTH);
		}
	}

	/**
	 * Attaches the entity to the given database and saves both attributes and associations.
	 */
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		this.dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * Handles three cases. With refs equal to DB_SAVE_ASSOCIATIONS, only the association links of
	 * an existing row are written. For an existing row, the 13 attributes are updated and the
	 * audiences replaced. For a new row, the attributes are inserted, the id is taken from the
	 * database, and the child and, if requested, the associations are saved. Work runs inside the
	 * caller's transaction if one is open, otherwise in its own, which is committed at the end or
	 * rolled back in finally after any early return or exception.
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// Suppresses the saves that setters trigger while dbLoad is filling the fields.
		if (this.m_dbLoop) {
			return;
		}
		// An entity with an id belongs to one database; saving it to a different handle is
		// refused.
		if (tresosDB != null &&
				this.m_tresosDB != null &&
				tresosDB != this.m_tresosDB &&
				this.m_dbId >= 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		// refs must include at least one of its two low bits; zero, for instance, is refused.
		if ((3 & refs) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		// Saving an existing entity into its own database again does nothing unless only
		// associations are asked for. Setters still reach the update path, because dbSave() passes
		// null here.
		if (tresosDB != null && this.m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
			return;
		}
		if (tresosDB == null) {
			tresosDB = this.m_tresosDB;
		} else {
			this.m_tresosDB = tresosDB;
		}
		// The parent, as found by modelGetParent, must live in the same database; an entity
		// without a parent passes.
		IEntity parentEntity = (IEntity) this.modelGetParent();
		if (parentEntity != null) {
			if (parentEntity.dbGetTresosDB() != tresosDB) {
				throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
			}
		}
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Remembers whether a transaction was already open, so that only a transaction opened here
		// is committed or rolled back here.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			// Association-only saves need an existing row, because every link is keyed by m_dbId.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (this.m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				dbSaveSwcServiceDependency(DB_SAVE_ASSOCIATIONS);
				dbSaveBswModuleDependency(DB_SAVE_ASSOCIATIONS);
				dbSaveBswServiceDependency(DB_SAVE_ASSOCIATIONS);
				dbSaveInhibitingFid(DB_SAVE_ASSOCIATIONS);
				dbSaveDiagEventDebounceAlgorithm(DB_SAVE_ASSOCIATIONS);
				dbSaveInhibitingSecondaryFid(DB_SAVE_ASSOCIATIONS);
				dbSaveDeferringFid(DB_SAVE_ASSOCIATIONS);
			} else if (this.m_dbId >= 0) {
				// Update parameters: 1 is the discriminator, 2 to 14 are the 13 attributes in the
				// same order as the column array, and 15 is the row id that selects the row.
				PreparedStatement updateSingleAttributes =
						accessor.getPreparedStatement("DiagnosticEventNeeds_updateSingleAttributes");
				try {
					if (updateSingleAttributes == null) {
						updateSingleAttributes = accessor.createPreparedStatement(
								"DiagnosticEventNeeds_updateSingleAttributes", accessor.createUpdateRow("CMN2_ServiceNeeds", "ID", //$NON-NLS-1$
										"ServiceNeeds_Type", new String[] { "diagRequirement", "securityAccessLevel", "category", "uuid", "shortName", "dtcKind", "dtcNumber", "considerPtoStatus", "obdDtcNumber", "udsDtcNumber", "reportBehavior", "prestoredFreezeframeStoredInNvm", "usesMonitorData" }));
					}
					// The parameter positions must stay in step with the column array passed to
					// createUpdateRow. An invalid attribute is written as SQL NULL, so a later
					// dbLoad marks it invalid again.
					updateSingleAttributes.setString(1, DiagnosticEventNeeds.DB_DISCRIMINATOR_VALUE);
					if (this.isDiagRequirementValid()) {
						updateSingleAttributes.setString(2, this.getDiagRequirement());
					} else {
						updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
					}
					if (this.isSecurityAccessLevelValid()) {
						updateSingleAttributes.setString(3, this.getSecurityAccessLevel().toString());
					} else {
						updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
					}
					if (this.isCategoryValid()) {
						updateSingleAttributes.setString(4, this.getCategory());
					} else {
						updateSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
					}
					if (this.isUuidValid()) {
						updateSingleAttributes.setString(5, this.getUuid());
					} else {
						updateSingleAttributes.setNull(5, java.sql.Types.VARCHAR);
					}
					if (this.isShortNameValid()) {
						updateSingleAttributes.setString(6, this.getShortName());
					} else {
						updateSingleAttributes.setNull(6, java.sql.Types.VARCHAR);
					}
					if (this.isDtcKindValid()) {
						updateSingleAttributes.setString(7, this.getDtcKind().toString());
					} else {
						updateSingleAttributes.setNull(7, java.sql.Types.VARCHAR);
					}
					if (this.isDtcNumberValid()) {
						updateSingleAttributes.setString(8, this.getDtcNumber().toString());
					} else {
						updateSingleAttributes.setNull(8, java.sql.Types.VARCHAR);
					}
					if (this.isConsiderPtoStatusValid()) {
						// Booleans and the primitive longs go in as native types, and their
						// invalid state as a NULL of type BOOLEAN or INTEGER, matching the typed
						// reads in dbLoad.
						updateSingleAttributes.setBoolean(9, this.getConsiderPtoStatus());
					} else {
						updateSingleAttributes.setNull(9, java.sql.Types.BOOLEAN);
					}
					if (this.isObdDtcNumberValid()) {
						updateSingleAttributes.setLong(10, this.getObdDtcNumber());
					} else {
						updateSingleAttributes.setNull(10, java.sql.Types.INTEGER);
					}
					if (this.isUdsDtcNumberValid()) {
						updateSingleAttributes.setLong(11, this.getUdsDtcNumber());
					} else {
						updateSingleAttributes.setNull(11, java.sql.Types.INTEGER);
					}
					if (this.isReportBehaviorValid()) {
						updateSingleAttributes.setString(12, this.getReportBehavior().toString());
					} else {
						updateSingleAttributes.setNull(12, java.sql.Types.VARCHAR);
					}
					if (this.isPrestoredFreezeframeStoredInNvmValid()) {
						updateSingleAttributes.setBoolean(13, this.getPrestoredFreezeframeStoredInNvm());
					} else {
						updateSingleAttributes.setNull(13, java.sql.Types.BOOLEAN);
					}
					if (this.isUsesMonitorDataValid()) {
						updateSingleAttributes.setBoolean(14, this.getUsesMonitorData());
					} else {
						updateSingleAttributes.setNull(14, java.sql.Types.BOOLEAN);
					}
					updateSingleAttributes.setLong(15, this.m_dbId);
					// Exactly one row must change. Anything else queues an error and returns
					// before the commit, so the finally block rolls back a transaction opened
					// here.
					if (accessor.executeUpdate(updateSingleAttributes) != 1) {
						this.m_tresosDB.queueError(
								TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + this.m_dbId + " of CMN2_ServiceNeeds")); //$NON-NLS-1$ //$NON-NLS-2$
						return;
					}
				} catch (TresosDBException e) {
					this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}

				// REPLACE ATTRIBUTES
				this.dbLoadAudiences();
				// Audiences are read into memory just above, before every audience row of this
				// owner is deleted here, so the inserts below write back the stored list instead
				// of an unloaded one. Zero deleted rows is normal for an owner without audiences.
				PreparedStatement deleteMultiAttributeAudience =
						accessor.getPreparedStatement("DiagnosticEventNeeds_deleteMultiAttributeAudience");
				try {
					if (deleteMultiAttributeAudience == null) {
						deleteMultiAttributeAudience =
								accessor.createPreparedStatement("DiagnosticEventNeeds_deleteMultiAttributeAudience", accessor.deleteRowById("ATR2_DiagnosticCapabilityElement_Audience", //$NON-NLS-1$
										"DiagnosticCapabilityElement_ID")); //$NON-NLS-1$
					}
					deleteMultiAttributeAudience.setLong(1, this.m_dbId);
					accessor.executeUpdate(deleteMultiAttributeAudience);
				} catch (TresosDBException e) {
					this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				PreparedStatement insertMultiAttributeAudience =
						accessor.getPreparedStatement("DiagnosticEventNeeds_insertMultiAttributeAudience");
				try {
					if (insertMultiAttributeAudience == null) {
						insertMultiAttributeAudience =
								accessor.createPreparedStatement("DiagnosticEventNeeds_insertMultiAttributeAudience", accessor.createInsertRow("ATR2_DiagnosticCapabilityElement_Audience", //$NON-NLS-1$
										null, new String[] { "DiagnosticCapabilityElement_ID", "audience" })); //$NON-NLS-1$ //$NON-NLS-2$
					}

					// Each audience becomes one row holding the owner id and the value's string.
					// Each insert must add exactly one row, and a failure returns before the
					// commit.
					for (DiagnosticAudienceEnum value : this.getAudiences()) {
						insertMultiAttributeAudience.setLong(1, this.m_dbId);
						insertMultiAttributeAudience.setString(2, value.toString());
						if (accessor.executeUpdate(insertMultiAttributeAudience) != 1) {
							this.m_tresosDB.queueError(
									TresosDBOperationStatus.FAILED_UPDATE("Failed to update database with attribute audience")); //$NON-NLS-1$
							return;
						}
					}
				} catch (TresosDBException e) {
					this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
			} else {
				// INSERT SINGLE ATTRIBUTES
				PreparedStatement insertSingleAttributes =
						accessor.getPreparedStatement("DiagnosticEventNeeds_insertSingleAttributes");
				// Insert parameters mirror the update, without the trailing id, which the database
				// assigns.
				try {
					if (insertSingleAttributes == null) {
						insertSingleAttributes = accessor.createPreparedStatement(
								"DiagnosticEventNeeds_insertSingleAttributes",
								accessor.createInsertRow("CMN2_ServiceNeeds", "ServiceNeeds_Type", new String[] { "diagRequirement", "securityAccessLevel", "category", "uuid", "shortName", "dtcKind", "dtcNumber", "considerPtoStatus", "obdDtcNumber", "udsDtcNumber", "reportBehavior", "prestoredFreezeframeStoredInNvm", "usesMonitorData" }));
					}
					insertSingleAttributes.setString(1, DiagnosticEventNeeds.DB_DISCRIMINATOR_VALUE);
					if (this.isDiagRequirementValid()) {
						insertSingleAttributes.setString(2, this.getDiagRequirement());
					} else {
						insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
					}
					if (this.isSecurityAccessLevelValid()) {
						insertSingleAttributes.setString(3, this.getSecurityAccessLevel().toString());
					} else {
						insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
					}
					if (this.isCategoryValid()) {
						insertSingleAttributes.setString(4, this.getCategory());
					} else {
						insertSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
					}
					if (this.isUuidValid()) {
						insertSingleAttributes.setString(5, this.getUuid());
					} else {
						insertSingleAttributes.setNull(5, java.sql.Types.VARCHAR);
					}
					if (this.isShortNameValid()) {
						insertSingleAttributes.setString(6, this.getShortName());
					} else {
						insertSingleAttributes.setNull(6, java.sql.Types.VARCHAR);
					}
					if (this.isDtcKindValid()) {
						insertSingleAttributes.setString(7, this.getDtcKind().toString());
					} else {
						insertSingleAttributes.setNull(7, java.sql.Types.VARCHAR);
					}
					if (this.isDtcNumberValid()) {
						insertSingleAttributes.setString(8, this.getDtcNumber().toString());
					} else {
						insertSingleAttributes.setNull(8, java.sql.Types.VARCHAR);
					}
					if (this.isConsiderPtoStatusValid()) {
						insertSingleAttributes.setBoolean(9, this.getConsiderPtoStatus());
					} else {
						insertSingleAttributes.setNull(9, java.sql.Types.BOOLEAN);
					}
					if (this.isObdDtcNumberValid()) {
						insertSingleAttributes.setLong(10, this.getObdDtcNumber());
					} else {
						insertSingleAttributes.setNull(10, java.sql.Types.INTEGER);
					}
					if (this.isUdsDtcNumberValid()) {
						insertSingleAttributes.setLong(11, this.getUdsDtcNumber());
					} else {
						insertSingleAttributes.setNull(11, java.sql.Types.INTEGER);
					}
					if (this.isReportBehaviorValid()) {
						insertSingleAttributes.setString(12, this.getReportBehavior().toString());
					} else {
						insertSingleAttributes.setNull(12, java.sql.Types.VARCHAR);
					}
					if (this.isPrestoredFreezeframeStoredInNvmValid()) {
						insertSingleAttributes.setBoolean(13, this.getPrestoredFreezeframeStoredInNvm());
					} else {
						insertSingleAttributes.setNull(13, java.sql.Types.BOOLEAN);
					}
					if (this.isUsesMonitorDataValid()) {
						insertSingleAttributes.setBoolean(14, this.getUsesMonitorData());
					} else {
						insertSingleAttributes.setNull(14, java.sql.Types.BOOLEAN);
					}
					if (accessor.executeUpdate(insertSingleAttributes) != 1) {
						this.m_tresosDB.queueError(
								TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database")); //$NON-NLS-1$ //$NON-NLS-2$
						return;
					}
					// queryId supplies the id the accessor reports for the inserted row; from here
					// on, m_dbId holds that id and dbSave() no longer skips this entity.
					this.m_dbId = accessor.queryId();
				} catch (TresosDBException e) {
					this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}

				// Custom attributes are saved only after the id exists. The entity is then put
				// into the cache, so loaders resolving this id find this same object.
				this.dbSaveCustomAttributes();

				// INSERT ATTRIBUTES
				accessor.getPersistentEntityCache().addEntity(this);
				// A new row has no audience rows yet, so unlike the update path, nothing is
				// deleted first.
				PreparedStatement insertMultiAttributeAudience =
						accessor.getPreparedStatement("DiagnosticEventNeeds_insertMultiAttributeAudience");
				try {
					if (insertMultiAttributeAudience == null) {
						insertMultiAttributeAudience =
								accessor.createPreparedStatement("DiagnosticEventNeeds_insertMultiAttributeAudience", accessor.createInsertRow("ATR2_DiagnosticCapabilityElement_Audience", //$NON-NLS-1$
										null, new String[] { "DiagnosticCapabilityElement_ID", "audience" })); //$NON-NLS-1$ //$NON-NLS-2$
					}

					for (DiagnosticAudienceEnum value : this.getAudiences()) {
						insertMultiAttributeAudience.setLong(1, this.m_dbId);
						insertMultiAttributeAudience.setString(2, value.toString());
						if (accessor.executeUpdate(insertMultiAttributeAudience) != 1) {
							this.m_tresosDB.queueError(
									TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database")); //$NON-NLS-1$ //$NON-NLS-2$
							return;
						}
					}
				} catch (TresosDBException e) {
					this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}

				// The debounce algorithm child, when one is set, is saved together with the entity
				// because it is owned here. dbSetDiagEventDebounceAlgorithm saves it if it is not
				// yet persistent and writes this entity's id into its owner column.
				dbSaveDiagEventDebounceAlgorithm(DB_SAVE_ENTITY);

				// Links to other entities are written only when refs includes
				// DB_SAVE_ASSOCIATIONS. A caller can therefore save entities first and their links
				// in a later call with that flag alone, once every target is persistent.
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
					dbSaveSwcServiceDependency(DB_SAVE_ASSOCIATIONS);
					dbSaveBswModuleDependency(DB_SAVE_ASSOCIATIONS);
					dbSaveBswServiceDependency(DB_SAVE_ASSOCIATIONS);
					dbSaveInhibitingFid(DB_SAVE_ASSOCIATIONS);
					dbSaveDiagEventDebounceAlgorithm(DB_SAVE_ASSOCIATIONS);
					dbSaveInhibitingSecondaryFid(DB_SAVE_ASSOCIATIONS);
					dbSaveDeferringFid(DB_SAVE_ASSOCIATIONS);
				}
			}
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// Runs after a commit as well, but no transaction is open then. A transaction opened
			// here is still open only after an early return or an exception, and in that case it
			// is rolled back.
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}

	/**
	 * Removes the entity from the database. Associations are cleared first, which nulls link
	 * columns and deletes link rows that point at this id; then the custom attributes, the
	 * audience rows and the main row go. Afterwards the entity is out of the cache, with no
	 * database and an id of -1, so setters no longer write anywhere.
	 */
	@Override
	public void dbDelete() throws TresosDBException {
		if (!this.dbIsPersistent()) {
			return;
		}
		unsetAllDiagEventDebounceAlgorithm();
		unsetAllInhibitingFid();
		unsetAllInhibitingSecondaryFid();
		unsetAllDeferringFid();
		unsetAllSwcServiceDependency();
		unsetAllBswModuleDependency();
		unsetAllBswServiceDependency();
		// Unsetting the parent may already have deleted this entity.
		if (!this.dbIsPersistent()) {
			return;
		}
		this.dbDeleteCustomAttributes();
		DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			// DELETE ATTRIBUTES
			PreparedStatement removeMultiAttributeAudience =
					accessor.getPreparedStatement("DiagnosticEventNeeds_removeMultiAttributeAudience");
			try {
				if (removeMultiAttributeAudience == null) {
					removeMultiAttributeAudience =
							accessor.createPreparedStatement("DiagnosticEventNeeds_removeMultiAttributeAudience", accessor.deleteRowById("ATR2_DiagnosticCapabilityElement_Audience", //$NON-NLS-1$
									"DiagnosticCapabilityElement_ID")); //$NON-NLS-1$
				}
				removeMultiAttributeAudience.setLong(1, this.m_dbId);
				accessor.executeUpdate(removeMultiAttributeAudience);
			} catch (TresosDBException e) {
				this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}

			try {
				PreparedStatement removeSingleAttributes =
						accessor.getPreparedStatement("DiagnosticEventNeeds_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement(
							"DiagnosticEventNeeds_removeSingleAttributes",
							accessor.deleteRowById("CMN2_ServiceNeeds", "ID"));
				}
				removeSingleAttributes.setLong(1, this.m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
		// Cache removal and detaching happen even if a delete statement failed, since those
		// failures are only queued.
		accessor.getPersistentEntityCache().removeEntity(this);
		this.m_tresosDB = null;
		this.m_dbId = -1;
	}

	/**
	 * Entities of this class use the singleton factory, whatever database they are attached to.
	 */
	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	/**
	 * Single reference to an inhibiting FID, stored in a column of this entity's own row.
	 */
	private IFunctionInhibitionNeeds m_inhibitingFid = null;
	/**
	 * Owned child; the link lives in the child's row as
	 * DiagEventDebounceAlgorithm_DiagnosticEventNeeds_ID.
	 */
	private IDiagEventDebounceAlgorithm m_diagEventDebounceAlgorithm = null;
	/**
	 * Null until the first load; the loader then leaves a set, possibly empty, and
	 * unsetAllInhibitingSecondaryFid resets it to null.
	 */
	private LinkedHashSet<IFunctionInhibitionNeeds> m_inhibitingSecondaryFids = null;
	/**
	 * Same life cycle as m_inhibitingSecondaryFids, backed by
	 * REF2_DiagnosticEventNeeds_deferringFid.
	 */
	private LinkedHashSet<IFunctionInhibitionNeeds> m_deferringFids = null;

	/**
	 * Each setter stores the value and calls dbSave, which rewrites all 13 attributes of the row,
	 * not only this one. Passing null has the same effect as setDtcKindInvalid.
	 */
	@Override
	public synchronized void setDtcKind(final DtcKindEnum dtcKind) throws TresosDBException {
		this.m_dtcKind = dtcKind;
		this.dbSave();
	}

	@Override
	public synchronized DtcKindEnum getDtcKind() {
		return this.m_dtcKind;
	}

	/**
	 * Unlike getDtcKind, which returns null for an unset value, this throws the exception built by
	 * newInvalidQueryException.
	 */
	@Override
	public synchronized DtcKindEnum getValidDtcKind() throws TresosDBException {
		if (!this.isDtcKindValid()) {
			throw this.newInvalidQueryException("DtcKind");
		}
		return this.getDtcKind();
	}

	@Override
	public synchronized boolean isDtcKindValid() {
		return this.m_dtcKind != null;
	}

	/**
	 * Every attribute and association of this class reports itself as optional.
	 */
	@Override
	public synchronized boolean isDtcKindOptional() {
		return true;
	}

	@Override
	public synchronized void setDtcKindInvalid() throws TresosDBException {
		this.m_dtcKind = null;
		this.dbSave();
	}

	@Override
	public synchronized void setDtcNumber(final Long dtcNumber) throws TresosDBException {
		this.m_dtcNumber = dtcNumber;
		this.dbSave();
	}

	@Override
	public synchronized Long getDtcNumber() {
		return this.m_dtcNumber;
	}

	@Override
	public synchronized Long getValidDtcNumber() throws TresosDBException {
		if (!this.isDtcNumberValid()) {
			throw this.newInvalidQueryException("DtcNumber");
		}
		return this.getDtcNumber();
	}

	@Override
	public synchronized boolean isDtcNumberValid() {
		return this.m_dtcNumber != null;
	}

	@Override
	public synchronized boolean isDtcNumberOptional() {
		return true;
	}

	@Override
	public synchronized void setDtcNumberInvalid() throws TresosDBException {
		this.m_dtcNumber = null;
		this.dbSave();
	}

	/**
	 * Stores the value and sets bit 0 of m_validMask; from a mask of 0, the result is 1.
	 */
	@Override
	public synchronized void setConsiderPtoStatus(final boolean considerPtoStatus)
			throws TresosDBException {
		this.m_considerPtoStatus = considerPtoStatus;
		this.m_validMask |= 1 << 0;
		this.dbSave();
	}

	@Override
	public synchronized boolean getConsiderPtoStatus() {
		return this.m_considerPtoStatus;
	}

	@Override
	public synchronized boolean getValidConsiderPtoStatus() throws TresosDBException {
		if (!this.isConsiderPtoStatusValid()) {
			throw this.newInvalidQueryException("ConsiderPtoStatus");
		}
		return this.getConsiderPtoStatus();
	}

	@Override
	public synchronized boolean isConsiderPtoStatusValid() {
		// Valid only when bit 0 is set; the stored boolean plays no part in this test.
		return (this.m_validMask & (1 << 0)) == (1 << 0);
	}

	@Override
	public synchronized boolean isConsiderPtoStatusOptional() {
		return true;
	}

	@Override
	public synchronized void setConsiderPtoStatusInvalid() throws TresosDBException {
		// Clears only the bit. The old value stays in the field, so getConsiderPtoStatus still
		// returns it, while isConsiderPtoStatusValid and getValidConsiderPtoStatus report it as
		// unset.
		this.m_validMask &= ~(1 << 0);
		this.dbSave();
	}

	@Override
	public synchronized void setObdDtcNumber(final long obdDtcNumber) throws TresosDBException {
		this.m_obdDtcNumber = obdDtcNumber;
		// Bit 1 has value 2. Setting this and udsDtcNumber on a zero mask gives 6, and
		// setObdDtcNumberInvalid then leaves 4.
		this.m_validMask |= 1 << 1;
		this.dbSave();
	}

	@Override
	public synchronized long getObdDtcNumber() {
		return this.m_obdDtcNumber;
	}

	@Override
	public synchronized long getValidObdDtcNumber() throws TresosDBException {
		if (!this.isObdDtcNumberValid()) {
			throw this.newInvalidQueryException("ObdDtcNumber");
		}
		return this.getObdDtcNumber();
	}

	@Override
	public synchronized boolean isObdDtcNumberValid() {
		return (this.m_validMask & (1 << 1)) == (1 << 1);
	}

	@Override
	public synchronized boolean isObdDtcNumberOptional() {
		return true;
	}

	@Override
	public synchronized void setObdDtcNumberInvalid() throws TresosDBException {
		// Clears bit 1 but keeps the old number in m_obdDtcNumber, so getObdDtcNumber still
		// returns it.
		this.m_validMask &= ~(1 << 1);
		this.dbSave();
	}

	@Override
	public synchronized void setUdsDtcNumber(final long udsDtcNumber) throws TresosDBException {
		this.m_udsDtcNumber = udsDtcNumber;
		// Bit 2, value 4, of m_validMask.
		this.m_validMask |= 1 << 2;
		this.dbSave();
	}

	@Override
	public synchronized long getUdsDtcNumber() {
		return this.m_udsDtcNumber;
	}

	@Override
	public synchronized long getValidUdsDtcNumber() throws TresosDBException {
		if (!this.isUdsDtcNumberValid()) {
			throw this.newInvalidQueryException("UdsDtcNumber");
		}
		return this.getUdsDtcNumber();
	}

	@Override
	public synchronized boolean isUdsDtcNumberValid() {
		return (this.m_validMask & (1 << 2)) == (1 << 2);
	}

	@Override
	public synchronized boolean isUdsDtcNumberOptional() {
		return true;
	}

	@Override
	public synchronized void setUdsDtcNumberInvalid() throws TresosDBException {
		this.m_validMask &= ~(1 << 2);
		this.dbSave();
	}

	@Override
	public synchronized void setReportBehavior(final ReportBehaviorEnum reportBehavior)
			throws TresosDBException {
		this.m_reportBehavior = reportBehavior;
		this.dbSave();
	}

	@Override
	public synchronized ReportBehaviorEnum getReportBehavior() {
		return this.m_reportBehavior;
	}

	@Override
	public synchronized ReportBehaviorEnum getValidReportBehavior() throws TresosDBException {
		if (!this.isReportBehaviorValid()) {
			throw this.newInvalidQueryException("ReportBehavior");
		}
		return this.getReportBehavior();
	}

	@Override
	public synchronized boolean isReportBehaviorValid() {
		return this.m_reportBehavior != null;
	}

	@Override
	public synchronized boolean isReportBehaviorOptional() {
		return true;
	}

	@Override
	public synchronized void setReportBehaviorInvalid() throws TresosDBException {
		this.m_reportBehavior = null;
		this.dbSave();
	}

	@Override
	public synchronized void setPrestoredFreezeframeStoredInNvm(
			final boolean prestoredFreezeframeStoredInNvm) throws TresosDBException {
		this.m_prestoredFreezeframeStoredInNvm = prestoredFreezeframeStoredInNvm;
		// Bit 3, value 8, of m_validMask.
		this.m_validMask |= 1 << 3;
		this.dbSave();
	}

	@Override
	public synchronized boolean getPrestoredFreezeframeStoredInNvm() {
		return this.m_prestoredFreezeframeStoredInNvm;
	}

	@Override
	public synchronized boolean getValidPrestoredFreezeframeStoredInNvm()
			throws TresosDBException {
		if (!this.isPrestoredFreezeframeStoredInNvmValid()) {
			throw this.newInvalidQueryException("PrestoredFreezeframeStoredInNvm");
		}
		return this.getPrestoredFreezeframeStoredInNvm();
	}

	@Override
	public synchronized boolean isPrestoredFreezeframeStoredInNvmValid() {
		return (this.m_validMask & (1 << 3)) == (1 << 3);
	}

	@Override
	public synchronized boolean isPrestoredFreezeframeStoredInNvmOptional() {
		return true;
	}

	@Override
	public synchronized void setPrestoredFreezeframeStoredInNvmInvalid() throws TresosDBException {
		this.m_validMask &= ~(1 << 3);
		this.dbSave();
	}

	@Override
	public synchronized void setUsesMonitorData(final boolean usesMonitorData)
			throws TresosDBException {
		this.m_usesMonitorData = usesMonitorData;
		// Bit 4, value 16, is the highest bit in use; the shifts are int expressions widened to
		// long when combined with the mask.
		this.m_validMask |= 1 << 4;
		this.dbSave();
	}

	@Override
	public synchronized boolean getUsesMonitorData() {
		return this.m_usesMonitorData;
	}

	@Override
	public synchronized boolean getValidUsesMonitorData() throws TresosDBException {
		if (!this.isUsesMonitorDataValid()) {
			throw this.newInvalidQueryException("UsesMonitorData");
		}
		return this.getUsesMonitorData();
	}

	@Override
	public synchronized boolean isUsesMonitorDataValid() {
		return (this.m_validMask & (1 << 4)) == (1 << 4);
	}

	@Override
	public synchronized boolean isUsesMonitorDataOptional() {
		return true;
	}

	@Override
	public synchronized void setUsesMonitorDataInvalid() throws TresosDBException {
		this.m_validMask &= ~(1 << 4);
		this.dbSave();
	}

	protected void setInhibitingFid_(final IFunctionInhibitionNeeds inhibitingFid) {
		this.setInhibitingFid(inhibitingFid);
	}

	/**
	 * Returns the loaded reference after dropping it if its target is no longer persistent. The
	 * cast throws ClassCastException for any other implementation of IFunctionInhibitionNeeds.
	 */
	protected FunctionInhibitionNeeds getInhibitingFid_() {
		this.dbLoadInhibitingFid(false);
		this.checkInhibitingFid();
		return (FunctionInhibitionNeeds) this.m_inhibitingFid;
	}

	/**
	 * Loads the stored reference first, so the identity test compares against the database value,
	 * and an equal reference is a no-op. Otherwise the old link column is cleared before the new
	 * target id is written; this also resets m_dbIsSetInhibitingFid, so the new value does get
	 * written.
	 */
	@Override
	public void setInhibitingFid(final IFunctionInhibitionNeeds inhibitingFid)
			throws TresosDBException {
		this.dbLoadInhibitingFid(false);
		if (this.m_inhibitingFid == inhibitingFid) {
			return;
		}
		this.checkSetInhibitingFid(inhibitingFid);
		if (this.m_inhibitingFid != null) {
			this.dbUnsetInhibitingFid(this.m_inhibitingFid);
		}
		this.m_inhibitingFid = inhibitingFid;
		if (this.m_inhibitingFid != null) {
			this.dbSetInhibitingFid(this.m_inhibitingFid);
		}
	}

	/**
	 * Null is allowed and clears the reference. A target in another database is refused, but only
	 * when both sides are attached to one.
	 */
	private void checkSetInhibitingFid(final IFunctionInhibitionNeeds inhibitingFid)
			throws TresosDBException {
		if (inhibitingFid == null) {
			return;
		}
		if (this.dbGetTresosDB() != null &&
				inhibitingFid.dbGetTresosDB() != null &&
				this.dbGetTresosDB() != inhibitingFid.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllInhibitingFid() throws TresosDBException {
		this.setInhibitingFid(null);
	}

	/**
	 * Loads lazily and drops a target that is no longer persistent, so after the target's deletion
	 * this returns null and the column is cleared in the database.
	 */
	@Override
	public IFunctionInhibitionNeeds getInhibitingFid() throws TresosDBException {
		this.dbLoadInhibitingFid(false);
		this.checkInhibitingFid();

		return this.m_inhibitingFid;
	}

	@Override
	public IFunctionInhibitionNeeds getValidInhibitingFid() throws TresosDBException {
		if (!this.isInhibitingFidValid()) {
			throw this.newInvalidQueryException("InhibitingFid");
		}
		return this.getInhibitingFid();
	}

	@Override
	public boolean isInhibitingFidValid() throws TresosDBException {
		this.dbLoadInhibitingFid(false);
		this.checkInhibitingFid();

		return this.m_inhibitingFid != null;
	}

	@Override
	public boolean isInhibitingFidOptional() {
		return true;
	}

	/**
	 * A persistent entity must not point at a target that is no longer persistent; in that case
	 * the reference is cleared through setInhibitingFid, which writes NULL into the link column.
	 */
	private void checkInhibitingFid() throws TresosDBException {
		if (this.dbIsPersistent() && this.m_inhibitingFid != null && !this.m_inhibitingFid.dbIsPersistent()) {
			this.setInhibitingFid(null);
		}
	}

	private void dbSetInhibitingFid(IFunctionInhibitionNeeds inhibitingFid) throws TresosDBException {
		dbSetInhibitingFid(inhibitingFid, DB_SAVE_BOTH);
	}

	/**
	 * True when the link column is known to hold a target id. A successful write or the loader
	 * sets it, and dbUnsetInhibitingFid clears it.
	 */
	private boolean m_dbIsSetInhibitingFid = false;

	/**
	 * Writes the target's id into DiagnosticEventNeeds_InhibitingFid_ID of this row, with the
	 * target id as parameter 1 and this id as parameter 2. Nothing happens while this entity is
	 * not persistent; the link is then written later by dbSaveInhibitingFid. A non-persistent
	 * target is refused with an exception, and a link already recorded is not rewritten.
	 */
	private void dbSetInhibitingFid(IFunctionInhibitionNeeds inhibitingFid, int ref) throws TresosDBException {
		if (this.dbIsPersistent()) {
			DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				if (!inhibitingFid.dbIsPersistent()) {
					throw new TresosDBException(
							TresosDBException.CODE_STATE, TresosDBNLS
							.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("DiagnosticEventNeeds", "inhibitingFid", this.getNearestIdentifiableAsPath(), "IFunctionInhibitionNeeds")); //$NON-NLS-1$
				}

				if (!this.m_dbIsSetInhibitingFid) {
					long otherId = inhibitingFid.dbGetId();
					PreparedStatement query =
							accessor.getPreparedStatement("DiagnosticEventNeeds_dbSetInhibitingFid");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("DiagnosticEventNeeds_dbSetInhibitingFid",
									accessor.createUpdateRow("CMN2_ServiceNeeds", "ID", null, //$NON-NLS-1$ //$NON-NLS-2$
											new String[] { "DiagnosticEventNeeds_InhibitingFid_ID" }));
						}
						query.setLong(1, otherId);
						query.setLong(2, this.m_dbId);
						this.dbExecuteUpdate(query);
						// Recorded only after the update succeeded, so a failed write is tried
						// again on the next save.
						this.m_dbIsSetInhibitingFid = true;
					} catch (SQLException e) {
						this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	/**
	 * Writes NULL into the link column only when a value is recorded as set. The flag is cleared
	 * in every case, so a following set writes again.
	 */
	private void dbUnsetInhibitingFid(IFunctionInhibitionNeeds inhibitingFid) {
		if (this.dbIsPersistent() && this.m_dbIsSetInhibitingFid) {
			DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("DiagnosticEventNeeds_dbSetInhibitingFid");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("DiagnosticEventNeeds_dbSetInhibitingFid",
								accessor.createUpdateRow("CMN2_ServiceNeeds", "ID", null, //$NON-NLS-1$ //$NON-NLS-2$
										new String[] { "DiagnosticEventNeeds_InhibitingFid_ID" }));
					}
					query.setNull(1, java.sql.Types.INTEGER);
					query.setLong(2, this.m_dbId);
					this.dbExecuteUpdate(query);
				} catch (SQLException e) {
					this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}

		}
		m_dbIsSetInhibitingFid = false;
	}

	/**
	 * Loads the inhibiting FID of every DiagnosticEventNeeds of this type in one query, guarded by
	 * cache flag 3 unless recurse forces it. Each returned pair holds an owner id and its target.
	 * The owner is looked up in the cache and, if missing, all entities of this class are loaded
	 * once and the lookup is repeated. The target is then set directly on the owner, together with
	 * its set flag, bypassing setInhibitingFid so nothing is written back.
	 */
	protected void dbLoadInhibitingFid(boolean recurse) {
		if (this.dbIsPersistent()) {
			DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (recurse || !cache.isLoaded(this.dbGetType(),
						3)) {
					// Columns read for each target; the same list goes to the
					// FunctionInhibitionNeeds loader, so its constructors find the values by
					// index.
					List<String> dbLoadAttributesInhibitingFid = Arrays.asList(new String[] { "category", "uuid", "shortName" });
					PreparedStatement query =
							accessor.getPreparedStatement("DiagnosticEventNeeds_dbLoadInhibitingFid");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("DiagnosticEventNeeds_dbLoadInhibitingFid",
									accessor.createSelectIdsFromJoin(
											"CMN2_ServiceNeeds", "ID", "ServiceNeeds_Type", //$NON-NLS-1$ //$NON-NLS-2$
											"CMN2_ServiceNeeds", "ID", "DiagnosticEventNeeds_InhibitingFid_ID", //$NON-NLS-1$ //$NON-NLS-2$
											dbLoadAttributesInhibitingFid.toArray(new String[dbLoadAttributesInhibitingFid.size()])));
						}
						List<Pair<Long, IFunctionInhibitionNeeds>> referencedIds =
								new ArrayList<Pair<Long, IFunctionInhibitionNeeds>>();
						lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.FunctionInhibitionNeeds.dbClassLoadFunctionInhibitionNeeds(this.m_tresosDB, query,
								dbLoadAttributesInhibitingFid, recurse,
								referencedIds);
						// Reset first, so this entity ends up with null when no pair names it as
						// owner.
						m_inhibitingFid = null;
						boolean isDbClassLoadDiagnosticEventNeeds = false;
						for (Pair<Long, IFunctionInhibitionNeeds> referencedId : referencedIds) {
							long id = referencedId.getFirst();
							IDiagnosticEventNeeds other =
									(IDiagnosticEventNeeds) cache.getEntity(this.dbGetType(), id);
							// The full load runs at most once per call. With five uncached owners,
							// it is done for the first miss only, and later misses are looked up
							// in the now-filled cache.
							if (other == null && !isDbClassLoadDiagnosticEventNeeds) {
								dbClassLoadDiagnosticEventNeeds(this.m_tresosDB, false);
								isDbClassLoadDiagnosticEventNeeds = true;
								other =
										(IDiagnosticEventNeeds) cache.getEntity(this.dbGetType(), id);
							}
							// Owners still missing, or of another class, are skipped.
							if (!(other instanceof DiagnosticEventNeeds)) {
								continue;
							}
							((DiagnosticEventNeeds) other).m_inhibitingFid = referencedId.getLast();
							((DiagnosticEventNeeds) other).m_dbIsSetInhibitingFid = true;
						}
						// The flag is set only after the whole loop has succeeded; a
						// TresosDBException leaves it unset, so the next call tries again.
						cache.setLoaded(this.dbGetType(), 3);
					} catch (TresosDBException e) {
						this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					}
				}
			}
		}
	}

	/**
	 * Writes a reference that was set while this entity was not yet persistent, which
	 * dbSetInhibitingFid skipped at that time; a link already recorded is left alone.
	 */
	protected void dbSaveInhibitingFid(int ref) throws TresosDBException {
		if (this.dbIsPersistent()) {
			if (this.m_inhibitingFid != null) {
				this.dbSetInhibitingFid(this.m_inhibitingFid, ref);
			}
		}
	}

	protected void setDiagEventDebounceAlgorithm_(final IDiagEventDebounceAlgorithm diagEventDebounceAlgorithm) {
		this.setDiagEventDebounceAlgorithm(diagEventDebounceAlgorithm);
	}

	/**
	 * Returns the loaded child, cast to AbstractDiagEventDebounceAlgorithm.
	 */
	protected AbstractDiagEventDebounceAlgorithm getDiagEventDebounceAlgorithm_() {
		this.dbLoadDiagEventDebounceAlgorithm(false);
		return (AbstractDiagEventDebounceAlgorithm) this.m_diagEventDebounceAlgorithm;
	}

	/**
	 * The field is not assigned here. The change is handed to the algorithm through
	 * nonRecursiveSetDiagnosticEventNeeds, passing this to a new child or null to the current one
	 * when clearing; among the setters, only nonRecursiveSetDiagEventDebounceAlgorithm assigns the
	 * field.
	 */
	@Override
	public void setDiagEventDebounceAlgorithm(
			final IDiagEventDebounceAlgorithm diagEventDebounceAlgorithm) throws TresosDBException {
		this.dbLoadDiagEventDebounceAlgorithm(false);
		if (this.m_diagEventDebounceAlgorithm == diagEventDebounceAlgorithm) {
			return;
		}
		this.checkSetDiagEventDebounceAlgorithm(diagEventDebounceAlgorithm);
		// Clearing reaches the current child; when both the current child and the argument are
		// null, the method has already returned.
		if (diagEventDebounceAlgorithm == null) {
			((AbstractDiagEventDebounceAlgorithm) this.m_diagEventDebounceAlgorithm).nonRecursiveSetDiagnosticEventNeeds(null);
		} else {
			((AbstractDiagEventDebounceAlgorithm) diagEventDebounceAlgorithm).nonRecursiveSetDiagnosticEventNeeds(this);
		}
	}

	/**
	 * Assigns the child without calling back into it, stores the owner id in the child's row when
	 * a child is given, and clears the short-name cache because the set of named children has
	 * changed. Clearing to null writes nothing here.
	 */
	public void nonRecursiveSetDiagEventDebounceAlgorithm(
			final IDiagEventDebounceAlgorithm diagEventDebounceAlgorithm) throws TresosDBException {
		this.dbLoadDiagEventDebounceAlgorithm(false);
		if (this.m_diagEventDebounceAlgorithm == diagEventDebounceAlgorithm) {
			return;
		}
		this.m_diagEventDebounceAlgorithm = diagEventDebounceAlgorithm;
		if (this.m_diagEventDebounceAlgorithm != null) {
			this.dbSetDiagEventDebounceAlgorithm(this.m_diagEventDebounceAlgorithm);
		}
		this.clearShortNameCache();
	}

	/**
	 * A null child needs no check. An attached child without a parent counts as a root element and
	 * cannot be adopted, and a child from another database is refused. An identifiable child must
	 * also pass checkAddNewShortNameChild against this entity's other children.
	 */
	private void checkSetDiagEventDebounceAlgorithm(
			final IDiagEventDebounceAlgorithm diagEventDebounceAlgorithm)
					throws TresosDBException {
		if (diagEventDebounceAlgorithm == null) {
			return;
		}
		IClassEntity parent = ((IClassEntity) diagEventDebounceAlgorithm).modelGetParent();
		if (diagEventDebounceAlgorithm.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		if (this.dbGetTresosDB() != null &&
				diagEventDebounceAlgorithm.dbGetTresosDB() != null &&
				this.dbGetTresosDB() != diagEventDebounceAlgorithm.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
		if (diagEventDebounceAlgorithm instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity) diagEventDebounceAlgorithm);
		}
	}

	protected void unsetAllDiagEventDebounceAlgorithm() throws TresosDBException {
		this.setDiagEventDebounceAlgorithm(null);
	}

	@Override
	public IDiagEventDebounceAlgorithm getDiagEventDebounceAlgorithm() throws TresosDBException {
		this.dbLoadDiagEventDebounceAlgorithm(false);
		return this.m_diagEventDebounceAlgorithm;
	}

	@Override
	public IDiagEventDebounceAlgorithm getValidDiagEventDebounceAlgorithm() throws TresosDBException {
		if (!this.isDiagEventDebounceAlgorithmValid()) {
			throw this.newInvalidQueryException("DiagEventDebounceAlgorithm");
		}
		return this.getDiagEventDebounceAlgorithm();
	}

	@Override
	public boolean isDiagEventDebounceAlgorithmValid() throws TresosDBException {
		this.dbLoadDiagEventDebounceAlgorithm(false);
		return this.m_diagEventDebounceAlgorithm != null;
	}

	@Override
	public boolean isDiagEventDebounceAlgorithmOptional() {
		return true;
	}

	private void dbSetDiagEventDebounceAlgorithm(IDiagEventDebounceAlgorithm diagEventDebounceAlgorithm) throws TresosDBException {
		dbSetDiagEventDebounceAlgorithm(diagEventDebounceAlgorithm, DB_SAVE_BOTH);
	}

	/**
	 * Unlike the FID links, the child is saved through its own dbSave when it is not yet
	 * persistent, and again when only associations are saved, so saving this entity cascades to
	 * it. The owner column in the child's row is then updated on every call, with this id as
	 * parameter 1 and the child's id as parameter 2.
	 */
	private void dbSetDiagEventDebounceAlgorithm(IDiagEventDebounceAlgorithm diagEventDebounceAlgorithm, int ref) throws TresosDBException {
		if (this.dbIsPersistent()) {
			DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				if (!diagEventDebounceAlgorithm.dbIsPersistent()) {
					((IPersistentEntity) diagEventDebounceAlgorithm).dbSave(this.m_tresosDB, ref);
				} else if (ref == DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity) diagEventDebounceAlgorithm).dbSave(this.m_tresosDB, ref);
				}
				long otherId = diagEventDebounceAlgorithm.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("DiagnosticEventNeeds_dbSetDiagEventDebounceAlgorithm");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("DiagnosticEventNeeds_dbSetDiagEventDebounceAlgorithm", 
								accessor.createUpdateRow("CMN2_DiagEventDebounceAlgorithm", "ID", null, //$NON-NLS-1$ //$NON-NLS-2$
										new String[] { "DiagEventDebounceAlgorithm_DiagnosticEventNeeds_ID" }));
					}
					query.setLong(1, this.m_dbId);
					query.setLong(2, otherId);
					this.dbExecuteUpdate(query);
				} catch (SQLException e) {
					this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Loads the debounce child of every entity of this type at once, guarded by cache flag 4, by
	 * selecting rows of CMN2_DiagEventDebounceAlgorithm through their owner column with all 15
	 * attribute columns. Owners are resolved and filled in as in dbLoadInhibitingFid, and the
	 * short-name cache is cleared afterwards.
	 */
	protected void dbLoadDiagEventDebounceAlgorithm(boolean recurse) {
		if (this.dbIsPersistent()) {
			DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (recurse || !cache.isLoaded(this.dbGetType(),
						4)) {
					List<String> dbLoadAttributesDiagEventDebounceAlgorithm = Arrays.asList(new String[] { "category", "uuid", "shortName", "counterDecrementStepSize", "counterJumpDownValue", "counterJumpUpValue", "counterFailedThreshold", "counterPassedThreshold", "counterJumpUp", "counterJumpDown", "counterIncrementStepSize", "counterBasedFdcThresholdStorageValue", "timeFailedThreshold", "timePassedThreshold", "timeBasedFdcThresholdStorageValue" });
					PreparedStatement query = accessor.getPreparedStatement("DiagnosticEventNeeds_dbLoadDiagEventDebounceAlgorithm");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("DiagnosticEventNeeds_dbLoadDiagEventDebounceAlgorithm", 
									accessor.createSelectRow("CMN2_DiagEventDebounceAlgorithm", "ID", "DiagEventDebounceAlgorithm_Type", "DiagEventDebounceAlgorithm_DiagnosticEventNeeds_ID", dbLoadAttributesDiagEventDebounceAlgorithm.toArray(new String[dbLoadAttributesDiagEventDebounceAlgorithm.size()])));
						}
						List<Pair<Long, IDiagEventDebounceAlgorithm>> referencedIds =
								new ArrayList<Pair<Long, IDiagEventDebounceAlgorithm>>();
						lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.AbstractDiagEventDebounceAlgorithm.dbClassLoadAbstractDiagEventDebounceAlgorithm(this.m_tresosDB, query,
								dbLoadAttributesDiagEventDebounceAlgorithm, recurse,
								referencedIds);
						m_diagEventDebounceAlgorithm = null;
						boolean isDbClassLoadDiagnosticEventNeeds = false;
						for (Pair<Long, IDiagEventDebounceAlgorithm> referencedId : referencedIds) {
							long id = referencedId.getFirst();
							IDiagnosticEventNeeds other =
									(IDiagnosticEventNeeds) cache.getEntity(this.dbGetType(), id);
							if (other == null && !isDbClassLoadDiagnosticEventNeeds) {
								dbClassLoadDiagnosticEventNeeds(this.m_tresosDB, false);
								isDbClassLoadDiagnosticEventNeeds = true;
								other =
										(IDiagnosticEventNeeds) cache.getEntity(this.dbGetType(), id);
							}
							if (!(other instanceof DiagnosticEventNeeds)) {
								continue;
							}
							((DiagnosticEventNeeds) other).m_diagEventDebounceAlgorithm = referencedId.getLast();
						}
						cache.setLoaded(this.dbGetType(), 4);
						this.clearShortNameCache();
					} catch (TresosDBException e) {
						this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	/**
	 * Called on insert with DB_SAVE_ENTITY and again for associations; it does nothing when no
	 * child is set or when this entity is not persistent.
	 */
	protected void dbSaveDiagEventDebounceAlgorithm(int ref) throws TresosDBException {
		if (this.dbIsPersistent()) {
			if (this.m_diagEventDebounceAlgorithm != null) {
				this.dbSetDiagEventDebounceAlgorithm(this.m_diagEventDebounceAlgorithm, ref);
			}
		}
	}

	/**
	 * Replaces the whole set. Each current member is removed through removeInhibitingSecondaryFid,
	 * which deletes its link row, and then each given member is added; null leaves the set empty.
	 */
	protected void setInhibitingSecondaryFids_(final Set<IFunctionInhibitionNeeds> inhibitingSecondaryFids) {
		Set<? extends IFunctionInhibitionNeeds> entities = this.getInhibitingSecondaryFids();
		if (entities != null) {
			// iterate over a copy, the removal modifies the underlying set
			for (IFunctionInhibitionNeeds entity : new ArrayList<IFunctionInhibitionNeeds>(entities)) {
				this.removeInhibitingSecondaryFid(entity);
			}
		}
		if (inhibitingSecondaryFids != null) {
			for (IFunctionInhibitionNeeds entity : inhibitingSecondaryFids) {
				this.addInhibitingSecondaryFid(entity);
			}
		}
	}

	protected LinkedHashSet<FunctionInhibitionNeeds> getInhibitingSecondaryFids_() {
		this.dbLoadInhibitingSecondaryFid(false);
		this.checkInhibitingSecondaryFid();
		// The double cast through a wildcard lets the compiler accept it; the elements themselves
		// are not checked.
		return (LinkedHashSet<FunctionInhibitionNeeds>) (LinkedHashSet<?>) this.m_inhibitingSecondaryFids;
	}

	/**
	 * Loads the stored set first, so membership reflects the database, and adding a member already
	 * present does nothing. Assert refuses null. The set is changed before the link row is
	 * inserted, and while this entity is not persistent, only the in-memory set changes.
	 */
	@Override
	public void addInhibitingSecondaryFid(final IFunctionInhibitionNeeds inhibitingSecondaryFid) throws TresosDBException {
		Assert.assertNotNull("inhibitingSecondaryFid", inhibitingSecondaryFid);
		this.dbLoadInhibitingSecondaryFid(false);
		if (this.m_inhibitingSecondaryFids.contains(inhibitingSecondaryFid)) {
			return;
		}
		this.checkAddInhibitingSecondaryFid(inhibitingSecondaryFid);
		this.m_inhibitingSecondaryFids.add(inhibitingSecondaryFid);
		this.dbSetInhibitingSecondaryFid(inhibitingSecondaryFid);
	}

	private void checkAddInhibitingSecondaryFid(final IFunctionInhibitionNeeds inhibitingSecondaryFid)
			throws TresosDBException {
		if (this.dbGetTresosDB() != null &&
				inhibitingSecondaryFid.dbGetTresosDB() != null &&
				this.dbGetTresosDB() != inhibitingSecondaryFid.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * Removing an absent member does nothing. Otherwise the member leaves the set, and its link
	 * row is deleted if one is recorded.
	 */
	@Override
	public void removeInhibitingSecondaryFid(final IFunctionInhibitionNeeds inhibitingSecondaryFid) throws TresosDBException {
		Assert.assertNotNull("inhibitingSecondaryFid", inhibitingSecondaryFid);
		this.dbLoadInhibitingSecondaryFid(false);
		if (!this.m_inhibitingSecondaryFids.contains(inhibitingSecondaryFid)) {
			return;
		}
		this.m_inhibitingSecondaryFids.remove(inhibitingSecondaryFid);
		this.dbUnsetInhibitingSecondaryFid(inhibitingSecondaryFid);
	}

	/**
	 * Drops every link row of this owner with one delete and sets the field to null. Once cache
	 * flag 5 is set, the next access yields an empty set instead of reloading.
	 */
	protected void unsetAllInhibitingSecondaryFid() throws TresosDBException {
		Set<? extends IFunctionInhibitionNeeds> inhibitingSecondaryFids = this.m_inhibitingSecondaryFids;
		this.m_inhibitingSecondaryFids = null;
		this.dbUnsetInhibitingSecondaryFid(inhibitingSecondaryFids);
	}

	/**
	 * Returns a read-only view after loading and after dropping targets that are no longer
	 * persistent; changes must go through add and remove.
	 */
	@Override
	public Set<? extends IFunctionInhibitionNeeds> getInhibitingSecondaryFids() throws TresosDBException {
		this.dbLoadInhibitingSecondaryFid(false);
		this.checkInhibitingSecondaryFid();

		return Collections.unmodifiableSet(this.m_inhibitingSecondaryFids);
	}

	/**
	 * Targets that are no longer persistent are collected first, because removing them while
	 * iterating the set would fail. They are then removed from memory, and their link rows are
	 * cleared with one statement for this owner.
	 */
	private void checkInhibitingSecondaryFid() throws TresosDBException {
		if (this.dbIsPersistent()) {
			Set<IFunctionInhibitionNeeds> dangling = null;
			for (IFunctionInhibitionNeeds inhibitingSecondaryFid : this.m_inhibitingSecondaryFids) {
				if (!inhibitingSecondaryFid.dbIsPersistent()) {
					if (dangling == null) {
						dangling = new HashSet<IFunctionInhibitionNeeds>();
					}
					dangling.add(inhibitingSecondaryFid);
				}
			}
			if (dangling != null) {
				this.m_inhibitingSecondaryFids.removeAll(dangling);
				dbUnsetInhibitingSecondaryFids_Dangling(dangling);
			}
		}
	}

	@Override
	public boolean isInhibitingSecondaryFidOptional() {
		return true;
	}

	private void dbSetInhibitingSecondaryFid(IFunctionInhibitionNeeds inhibitingSecondaryFid) throws TresosDBException {
		dbSetInhibitingSecondaryFid(inhibitingSecondaryFid, DB_SAVE_BOTH);
	}

	/**
	 * Targets whose link row is known to exist. Adding inserts a row only for targets missing from
	 * it, and the loader fills it with the rows it read.
	 */
	private HashSet<IFunctionInhibitionNeeds> m_dbIsSetInhibitingSecondaryFids = new HashSet<IFunctionInhibitionNeeds>(4);

	/**
	 * Inserts one link row of (this id, target id). Nothing happens while this entity is not
	 * persistent, and a non-persistent target is refused with an exception. A target already
	 * recorded is skipped, and recording follows only a successful insert, so a failed one is
	 * tried again by the next dbSaveInhibitingSecondaryFid.
	 */
	private void dbSetInhibitingSecondaryFid(IFunctionInhibitionNeeds inhibitingSecondaryFid, int ref) throws TresosDBException {
		if (this.dbIsPersistent()) {
			DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				if (!inhibitingSecondaryFid.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE,
							TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
									"DiagnosticEventNeeds", "inhibitingSecondaryFid", this.getNearestIdentifiableAsPath(), "IFunctionInhibitionNeeds"));
				}
				if (!this.m_dbIsSetInhibitingSecondaryFids.contains(inhibitingSecondaryFid)) {
					long otherId = inhibitingSecondaryFid.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("DiagnosticEventNeeds_dbSetInhibitingSecondaryFid");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("DiagnosticEventNeeds_dbSetInhibitingSecondaryFid",
									accessor.createInsertRow("REF2_DiagnosticEventNeeds_inhibitingSecondaryFid", null, new String[] { "ID",
									"DiagnosticEventNeeds_InhibitingSecondaryFid_ID" })); //$NON-NLS-1$ //$NON-NLS-2$
						}
						query.setLong(1, this.m_dbId);
						query.setLong(2, otherId);
						this.dbExecuteUpdate(query);
						this.m_dbIsSetInhibitingSecondaryFids.add(inhibitingSecondaryFid);
					} catch (SQLException e) {
						this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}

		}
	}

	/**
	 * Deletes the one row linking this owner and the target, but only when both are persistent and
	 * the link is recorded; the record is dropped in every case.
	 */
	private void dbUnsetInhibitingSecondaryFid(IFunctionInhibitionNeeds inhibitingSecondaryFid) {
		if (this.dbIsPersistent() && inhibitingSecondaryFid.dbIsPersistent() && this.m_dbIsSetInhibitingSecondaryFids.contains(inhibitingSecondaryFid)) {
			DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query =
						accessor.getPreparedStatement("DiagnosticEventNeeds_dbUnSetInhibitingSecondaryFid");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("DiagnosticEventNeeds_dbUnSetInhibitingSecondaryFid",
								accessor.deleteRowById2("REF2_DiagnosticEventNeeds_inhibitingSecondaryFid", "ID", "DiagnosticEventNeeds_InhibitingSecondaryFid_ID")); //$NON-NLS-1$ //$NON-NLS-2$
					}
					query.setLong(1, this.m_dbId);
					query.setLong(2, inhibitingSecondaryFid.dbGetId());
					this.dbExecuteUpdate(query);
				} catch (SQLException e) {
					this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}

		}
		m_dbIsSetInhibitingSecondaryFids.remove(inhibitingSecondaryFid);
	}

	/**
	 * Runs one delete bound only to this owner's id, instead of one delete per target, and then
	 * forgets the dangling targets.
	 */
	private void dbUnsetInhibitingSecondaryFids_Dangling(Set<IFunctionInhibitionNeeds> dangling) {
		if (this.dbIsPersistent()) {
			DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query =
						accessor.getPreparedStatement("DiagnosticEventNeeds_dbUnSetInhibitingSecondaryFids_Dangling");
				try {
					if (query == null) {
						query =
								accessor.createPreparedStatement("DiagnosticEventNeeds_dbUnSetInhibitingSecondaryFids_Dangling",
										accessor.deleteRowByExclusionSelect("REF2_DiagnosticEventNeeds_inhibitingSecondaryFid", "ID", "DiagnosticEventNeeds_InhibitingSecondaryFid_ID", "CMN2_ServiceNeeds", "ID"));
					}
					query.setLong(1, this.m_dbId);
					this.dbExecuteUpdate(query);
				} catch (SQLException e) {
					this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}

		}
		m_dbIsSetInhibitingSecondaryFids.removeAll(dangling);
	}

	/**
	 * Deletes all link rows of this owner in one statement and forgets the given targets; a null
	 * set, from an association that was never loaded, forgets nothing.
	 */
	private void dbUnsetInhibitingSecondaryFid(Set<? extends IFunctionInhibitionNeeds> inhibitingSecondaryFids) {
		if (this.dbIsPersistent()) {
			DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query =
						accessor.getPreparedStatement("DiagnosticEventNeeds_dbUnSetAllInhibitingSecondaryFid");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
								"DiagnosticEventNeeds_dbUnSetAllInhibitingSecondaryFid",
								accessor.deleteRowById("REF2_DiagnosticEventNeeds_inhibitingSecondaryFid", "ID"));
					}
					query.setLong(1, this.m_dbId);
					this.dbExecuteUpdate(query);
				} catch (SQLException e) {
					this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}

		}
		if (inhibitingSecondaryFids != null) {
			for (IFunctionInhibitionNeeds inhibitingSecondaryFid : inhibitingSecondaryFids) {
				m_dbIsSetInhibitingSecondaryFids.remove(inhibitingSecondaryFid);
			}
		}
	}

	/**
	 * Guarded by cache flag 5: once it is set, a normal call only makes sure the field is a set
	 * and returns, while recurse drops the set and reads it again. The query joins
	 * CMN2_ServiceNeeds with the link table, and each pair adds its target to the owner's set and
	 * marks it recorded, creating the owner's set when needed. On return the field is never null,
	 * even for an unsaved entity, which add, remove and the check method rely on when they call
	 * contains or iterate.
	 */
	protected void dbLoadInhibitingSecondaryFid(boolean recurse) {
		if (this.dbIsPersistent()) {
			DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (cache.isLoaded(this.dbGetType(), 5)) {
					if (recurse) {
						this.m_inhibitingSecondaryFids = null;
					} else {
						if (this.m_inhibitingSecondaryFids == null) {
							this.m_inhibitingSecondaryFids = new LinkedHashSet<IFunctionInhibitionNeeds>();
						}
						return;
					}
				}
				List<String> dbLoadAttributesInhibitingSecondaryFid = Arrays.asList(new String[] { "category", "uuid", "shortName" });
				PreparedStatement query = accessor.getPreparedStatement("DiagnosticEventNeeds_dbLoadInhibitingSecondaryFid");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("DiagnosticEventNeeds_dbLoadInhibitingSecondaryFid",
								accessor.createSelectIdsFromJoin("CMN2_ServiceNeeds", "ID", "ServiceNeeds_Type", "REF2_DiagnosticEventNeeds_inhibitingSecondaryFid", "ID", "DiagnosticEventNeeds_InhibitingSecondaryFid_ID", dbLoadAttributesInhibitingSecondaryFid.toArray(new String[dbLoadAttributesInhibitingSecondaryFid.size()])));
					}
					List<Pair<Long, IFunctionInhibitionNeeds>> referencedIds =
							new ArrayList<Pair<Long, IFunctionInhibitionNeeds>>();
					lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.FunctionInhibitionNeeds
					.dbClassLoadFunctionInhibitionNeeds(this.m_tresosDB, query, dbLoadAttributesInhibitingSecondaryFid,
							recurse, referencedIds);
					boolean isDbClassLoadDiagnosticEventNeeds = false;
					for (Pair<Long, IFunctionInhibitionNeeds> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IDiagnosticEventNeeds other =
								(IDiagnosticEventNeeds) cache.getEntity(this.dbGetType(), id);
						if (other == null && !isDbClassLoadDiagnosticEventNeeds) {
							dbClassLoadDiagnosticEventNeeds(this.m_tresosDB, false);
							isDbClassLoadDiagnosticEventNeeds = true;
							other =
									(IDiagnosticEventNeeds) cache.getEntity(this.dbGetType(), id);
						}
						// Owners still unknown after the full load are skipped.
						if (other == null) {
							continue;
						}
						if (((DiagnosticEventNeeds) other).m_inhibitingSecondaryFids == null) {
							((DiagnosticEventNeeds) other).m_inhibitingSecondaryFids =
									new LinkedHashSet<IFunctionInhibitionNeeds>();
						}
						((DiagnosticEventNeeds) other).m_inhibitingSecondaryFids.add(referencedId.getLast());
						((DiagnosticEventNeeds) other).m_dbIsSetInhibitingSecondaryFids.add(referencedId.getLast());
					}
					cache.setLoaded(this.dbGetType(), 5);
				} catch (TresosDBException e) {
					this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		if (this.m_inhibitingSecondaryFids == null) {
			this.m_inhibitingSecondaryFids = new LinkedHashSet<IFunctionInhibitionNeeds>();
		}
	}

	/**
	 * Writes the links of targets added while this entity was not yet persistent; recorded ones
	 * are skipped by dbSetInhibitingSecondaryFid. A null set becomes an empty one.
	 */
	protected void dbSaveInhibitingSecondaryFid(int ref) throws TresosDBException {
		if (this.dbIsPersistent()) {
			if (this.m_inhibitingSecondaryFids != null) {
				for (IFunctionInhibitionNeeds o : this.m_inhibitingSecondaryFids) {
					this.dbSetInhibitingSecondaryFid(o, ref);
				}
			} else {
				this.m_inhibitingSecondaryFids = new LinkedHashSet<IFunctionInhibitionNeeds>();
			}
		}
	}

	/**
	 * Same replace-all as setInhibitingSecondaryFids_, applied to the deferring FIDs.
	 */
	protected void setDeferringFids_(final Set<IFunctionInhibitionNeeds> deferringFids) {
		Set<? extends IFunctionInhibitionNeeds> entities = this.getDeferringFids();
		if (entities != null) {
			// iterate over a copy, the removal modifies the underlying set
			for (IFunctionInhibitionNeeds entity : new ArrayList<IFunctionInhibitionNeeds>(entities)) {
				this.removeDeferringFid(entity);
			}
		}
		if (deferringFids != null) {
			for (IFunctionInhibitionNeeds entity : deferringFids) {
				this.addDeferringFid(entity);
			}
		}
	}

	protected LinkedHashSet<FunctionInhibitionNeeds> getDeferringFids_() {
		this.dbLoadDeferringFid(false);
		this.checkDeferringFid();
		return (LinkedHashSet<FunctionInhibitionNeeds>) (LinkedHashSet<?>) this.m_deferringFids;
	}

	/**
	 * Same rules as addInhibitingSecondaryFid: the set is loaded first, a present member is a
	 * no-op, Assert refuses null, and the link row is inserted once this entity is persistent.
	 */
	@Override
	public void addDeferringFid(final IFunctionInhibitionNeeds deferringFid) throws TresosDBException {
		Assert.assertNotNull("deferringFid", deferringFid);
		this.dbLoadDeferringFid(false);
		if (this.m_deferringFids.contains(deferringFid)) {
			return;
		}
		this.checkAddDeferringFid(deferringFid);
		this.m_deferringFids.add(deferringFid);
		this.dbSetDeferringFid(deferringFid);
	}

	private void checkAddDeferringFid(final IFunctionInhibitionNeeds deferringFid)
			throws TresosDBException {
		if (this.dbGetTresosDB() != null &&
				deferringFid.dbGetTresosDB() != null &&
				this.dbGetTresosDB() != deferringFid.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	@Override
	public void removeDeferringFid(final IFunctionInhibitionNeeds deferringFid) throws TresosDBException {
		Assert.assertNotNull("deferringFid", deferringFid);
		this.dbLoadDeferringFid(false);
		if (!this.m_deferringFids.contains(deferringFid)) {
			return;
		}
		this.m_deferringFids.remove(deferringFid);
		this.dbUnsetDeferringFid(deferringFid);
	}

	/**
	 * One delete removes all of this owner's deferring rows. Once cache flag 6 is set, the next
	 * access yields an empty set.
	 */
	protected void unsetAllDeferringFid() throws TresosDBException {
		Set<? extends IFunctionInhibitionNeeds> deferringFids = this.m_deferringFids;
		this.m_deferringFids = null;
		this.dbUnsetDeferringFid(deferringFids);
	}

	@Override
	public Set<? extends IFunctionInhibitionNeeds> getDeferringFids() throws TresosDBException {
		this.dbLoadDeferringFid(false);
		this.checkDeferringFid();

		return Collections.unmodifiableSet(this.m_deferringFids);
	}

	/**
	 * Drops deferring targets that are no longer persistent from memory and clears their link rows
	 * with one statement.
	 */
	private void checkDeferringFid() throws TresosDBException {
		if (this.dbIsPersistent()) {
			Set<IFunctionInhibitionNeeds> dangling = null;
			for (IFunctionInhibitionNeeds deferringFid : this.m_deferringFids) {
				if (!deferringFid.dbIsPersistent()) {
					if (dangling == null) {
						dangling = new HashSet<IFunctionInhibitionNeeds>();
					}
					dangling.add(deferringFid);
				}
			}
			if (dangling != null) {
				this.m_deferringFids.removeAll(dangling);
				dbUnsetDeferringFids_Dangling(dangling);
			}
		}
	}

	@Override
	public boolean isDeferringFidOptional() {
		return true;
	}

	private void dbSetDeferringFid(IFunctionInhibitionNeeds deferringFid) throws TresosDBException {
		dbSetDeferringFid(deferringFid, DB_SAVE_BOTH);
	}

	/**
	 * Deferring targets whose row in REF2_DiagnosticEventNeeds_deferringFid is known to exist.
	 */
	private HashSet<IFunctionInhibitionNeeds> m_dbIsSetDeferringFids = new HashSet<IFunctionInhibitionNeeds>(4);

	/**
	 * Inserts (this id, target id) into the deferring link table unless the target is already
	 * recorded, and records it only after the insert succeeds.
	 */
	private void dbSetDeferringFid(IFunctionInhibitionNeeds deferringFid, int ref) throws TresosDBException {
		if (this.dbIsPersistent()) {
			DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				if (!deferringFid.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE,
							TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
									"DiagnosticEventNeeds", "deferringFid", this.getNearestIdentifiableAsPath(), "IFunctionInhibitionNeeds"));
				}
				if (!this.m_dbIsSetDeferringFids.contains(deferringFid)) {
					long otherId = deferringFid.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("DiagnosticEventNeeds_dbSetDeferringFid");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("DiagnosticEventNeeds_dbSetDeferringFid",
									accessor.createInsertRow("REF2_DiagnosticEventNeeds_deferringFid", null, new String[] { "ID", "DiagnosticEventNeeds_DeferringFid_ID" })); //$NON-NLS-1$ //$NON-NLS-2$
						}
						query.setLong(1, this.m_dbId);
						query.setLong(2, otherId);
						this.dbExecuteUpdate(query);
						this.m_dbIsSetDeferringFids.add(deferringFid);
					} catch (SQLException e) {
						this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}

		}
	}

	/**
	 * Deletes one deferring link row when both sides are persistent and the link is recorded, and
	 * forgets the link in any case.
	 */
	private void dbUnsetDeferringFid(IFunctionInhibitionNeeds deferringFid) {
		if (this.dbIsPersistent() && deferringFid.dbIsPersistent() && this.m_dbIsSetDeferringFids.contains(deferringFid)) {
			DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("DiagnosticEventNeeds_dbUnSetDeferringFid");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("DiagnosticEventNeeds_dbUnSetDeferringFid",
								accessor.deleteRowById2("REF2_DiagnosticEventNeeds_deferringFid", "ID", "DiagnosticEventNeeds_DeferringFid_ID")); //$NON-NLS-1$ //$NON-NLS-2$
					}
					query.setLong(1, this.m_dbId);
					query.setLong(2, deferringFid.dbGetId());
					this.dbExecuteUpdate(query);
				} catch (SQLException e) {
					this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}

		}
		m_dbIsSetDeferringFids.remove(deferringFid);
	}

	/**
	 * Same single-statement cleanup as for the secondary inhibiting FIDs, bound only to this
	 * owner's id.
	 */
	private void dbUnsetDeferringFids_Dangling(Set<IFunctionInhibitionNeeds> dangling) {
		if (this.dbIsPersistent()) {
			DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query =
						accessor.getPreparedStatement("DiagnosticEventNeeds_dbUnSetDeferringFids_Dangling");
				try {
					if (query == null) {
						query =
								accessor.createPreparedStatement("DiagnosticEventNeeds_dbUnSetDeferringFids_Dangling",
										accessor.deleteRowByExclusionSelect("REF2_DiagnosticEventNeeds_deferringFid", "ID", "DiagnosticEventNeeds_DeferringFid_ID", "CMN2_ServiceNeeds", "ID"));
					}
					query.setLong(1, this.m_dbId);
					this.dbExecuteUpdate(query);
				} catch (SQLException e) {
					this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}

		}
		m_dbIsSetDeferringFids.removeAll(dangling);
	}

	/**
	 * Deletes all deferring link rows of this owner; only the given targets are forgotten, and
	 * none for null.
	 */
	private void dbUnsetDeferringFid(Set<? extends IFunctionInhibitionNeeds> deferringFids) {
		if (this.dbIsPersistent()) {
			DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query =
						accessor.getPreparedStatement("DiagnosticEventNeeds_dbUnSetAllDeferringFid");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
								"DiagnosticEventNeeds_dbUnSetAllDeferringFid",
								accessor.deleteRowById("REF2_DiagnosticEventNeeds_deferringFid", "ID"));
					}
					query.setLong(1, this.m_dbId);
					this.dbExecuteUpdate(query);
				} catch (SQLException e) {
					this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}

		}
		if (deferringFids != null) {
			for (IFunctionInhibitionNeeds deferringFid : deferringFids) {
				m_dbIsSetDeferringFids.remove(deferringFid);
			}
		}
	}

	/**
	 * Same scheme as dbLoadInhibitingSecondaryFid, with cache flag 6 and the deferring link table;
	 * the field is non-null on return.
	 */
	protected void dbLoadDeferringFid(boolean recurse) {
		if (this.dbIsPersistent()) {
			DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (cache.isLoaded(this.dbGetType(), 6)) {
					if (recurse) {
						this.m_deferringFids = null;
					} else {
						if (this.m_deferringFids == null) {
							this.m_deferringFids = new LinkedHashSet<IFunctionInhibitionNeeds>();
						}
						return;
					}
				}
				List<String> dbLoadAttributesDeferringFid = Arrays.asList(new String[] { "category", "uuid", "shortName" });
				PreparedStatement query = accessor.getPreparedStatement("DiagnosticEventNeeds_dbLoadDeferringFid");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("DiagnosticEventNeeds_dbLoadDeferringFid",
								accessor.createSelectIdsFromJoin("CMN2_ServiceNeeds", "ID", "ServiceNeeds_Type", "REF2_DiagnosticEventNeeds_deferringFid", "ID", "DiagnosticEventNeeds_DeferringFid_ID", dbLoadAttributesDeferringFid.toArray(new String[dbLoadAttributesDeferringFid.size()])));
					}
					List<Pair<Long, IFunctionInhibitionNeeds>> referencedIds =
							new ArrayList<Pair<Long, IFunctionInhibitionNeeds>>();
					lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.FunctionInhibitionNeeds
					.dbClassLoadFunctionInhibitionNeeds(this.m_tresosDB, query, dbLoadAttributesDeferringFid,
							recurse, referencedIds);
					boolean isDbClassLoadDiagnosticEventNeeds = false;
					for (Pair<Long, IFunctionInhibitionNeeds> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IDiagnosticEventNeeds other =
								(IDiagnosticEventNeeds) cache.getEntity(this.dbGetType(), id);
						if (other == null && !isDbClassLoadDiagnosticEventNeeds) {
							dbClassLoadDiagnosticEventNeeds(this.m_tresosDB, false);
							isDbClassLoadDiagnosticEventNeeds = true;
							other =
									(IDiagnosticEventNeeds) cache.getEntity(this.dbGetType(), id);
						}
						if (other == null) {
							continue;
						}
						if (((DiagnosticEventNeeds) other).m_deferringFids == null) {
							((DiagnosticEventNeeds) other).m_deferringFids =
									new LinkedHashSet<IFunctionInhibitionNeeds>();
						}
						((DiagnosticEventNeeds) other).m_deferringFids.add(referencedId.getLast());
						((DiagnosticEventNeeds) other).m_dbIsSetDeferringFids.add(referencedId.getLast());
					}
					cache.setLoaded(this.dbGetType(), 6);
				} catch (TresosDBException e) {
					this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		if (this.m_deferringFids == null) {
			this.m_deferringFids = new LinkedHashSet<IFunctionInhibitionNeeds>();
		}
	}

	/**
	 * Writes deferring links that are not yet recorded, such as those added before this entity was
	 * persistent.
	 */
	protected void dbSaveDeferringFid(int ref) throws TresosDBException {
		if (this.dbIsPersistent()) {
			if (this.m_deferringFids != null) {
				for (IFunctionInhibitionNeeds o : this.m_deferringFids) {
					this.dbSetDeferringFid(o, ref);
				}
			} else {
				this.m_deferringFids = new LinkedHashSet<IFunctionInhibitionNeeds>();
			}
		}
	}

	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.asList(new Class[] {
				IARPackage.class,
				IAUTOSAR.class,
				IAtomicSwComponentType.class,
				IBswInternalBehavior.class,
				IBswModuleDependency.class,
				IBswModuleDescription.class,
				IBswServiceDependency.class,
				ISwcInternalBehavior.class,
				ISwcServiceDependency.class });
	}

	/**
	 * Returns the first of three dependency links that is set, checked in the order SWC service
	 * dependency, BSW module dependency, BSW service dependency, or null when none is. dbSave uses
	 * it to require the parent to be in the same database.
	 */
	@Override
	public IClassEntity modelGetParent() {
		IClassEntity parent;
		parent = (IClassEntity) this.getSwcServiceDependency();
		if (parent != null) {
			return parent;
		}
		parent = (IClassEntity) this.getBswModuleDependency();
		if (parent != null) {
			return parent;
		}
		parent = (IClassEntity) this.getBswServiceDependency();
		if (parent != null) {
			return parent;
		}
		return null;
	}

	@Override
	public boolean modelHasParent() {
		return this.modelGetParent() != null;
	}

	/**
	 * Creates a blank, unattached instance with a new UUID through the protected constructor.
	 */
	@Override
	public IClassEntity newInstance() {
		return new DiagnosticEventNeeds();
	}

	/**
	 * Answers with the role name only for the exact object held as the debounce algorithm; any
	 * other entity, even of the same type, gets null.
	 */
	@Override
	public String modelGetName(IClassEntity entity) {
		if (entity instanceof IDiagEventDebounceAlgorithm) {
			if (this.getDiagEventDebounceAlgorithm() == entity) {
				return "diagEventDebounceAlgorithm";
			}
		}
		return null;
	}

	public boolean modelAcceptsChilds() {
		return true;
	}

	private static List<String> s_modelChildNames = null;

	/**
	 * The child name list is built on first use and cached in a static field shared by all
	 * instances.
	 */
	@Override
	public List<String> modelGetChildNames() {
		if (s_modelChildNames == null) {
			List<String> modelChildNames = Arrays.asList(
					new String[] { "diagEventDebounceAlgorithm" });
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	/**
	 * Holds zero or one element, since the debounce algorithm is the only child role.
	 */
	@Override
	public List<IClassEntity> modelGetChilds() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		IClassEntity diagEventDebounceAlgorithm = (IClassEntity) this.getDiagEventDebounceAlgorithm();
		if (diagEventDebounceAlgorithm != null) {
			results.add(diagEventDebounceAlgorithm);
		}
		return results;
	}

	@Override
	public List<IClassEntity> modelGetChilds(final String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		IClassEntity diagEventDebounceAlgorithm;
		switch (name) {
		case "diagEventDebounceAlgorithm":
			diagEventDebounceAlgorithm = (IClassEntity) this.getDiagEventDebounceAlgorithm();
			if (diagEventDebounceAlgorithm != null) {
				results.add(diagEventDebounceAlgorithm);
			}
			return results;
		default:
			// TresosDBException is thrown here without a throws clause, so it is unchecked, and
			// callers that pass an unknown name get it at run time.
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown child type " + name);
		}
	}

	/**
	 * Checks the type, then replaces any current debounce algorithm with the given one.
	 */
	@Override
	public void modelAddChild(final String name, final IClassEntity child) {
		switch (name) {
		case "diagEventDebounceAlgorithm":
			if (!(child instanceof IDiagEventDebounceAlgorithm)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"child is not derived from " + IDiagEventDebounceAlgorithm.class.getSimpleName());
			}
			this.setDiagEventDebounceAlgorithm((IDiagEventDebounceAlgorithm) child);
			return;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown child type " + name);
		}
	}

	/**
	 * The child is only type-checked; whatever algorithm is set is cleared, even if it is a
	 * different object.
	 */
	@Override
	public void modelRemoveChild(final String name, final IClassEntity child) {
		switch (name) {
		case "diagEventDebounceAlgorithm":
			if (!(child instanceof IDiagEventDebounceAlgorithm)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"child is not derived from " + IDiagEventDebounceAlgorithm.class.getSimpleName());
			}
			this.setDiagEventDebounceAlgorithm(null);
			return;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown child type " + name);
		}
	}

	/**
	 * Constant answers for the single child role; any other name throws.
	 */
	@Override
	public boolean modelIsSingleValueChild(final String name) {
		switch (name) {
		case "diagEventDebounceAlgorithm":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(final String name) {
		switch (name) {
		case "diagEventDebounceAlgorithm":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildOrdered(final String name) {
		switch (name) {
		case "diagEventDebounceAlgorithm":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown child type " + name);
		}
	}

	private static List<String> s_modelReferenceNames = null;

	public Class<?> modelGetChildType(final String name) {
		switch (name) {
		case "diagEventDebounceAlgorithm":
			return IDiagEventDebounceAlgorithm.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown child type " + name);
		}
	}

	/**
	 * The three reference roles, in the same order that modelGetReferences lists them.
	 */
	@Override
	public List<String> modelGetReferenceNames() {
		if (s_modelReferenceNames == null) {
			List<String> modelReferenceNames = Arrays.asList(
					new String[] { "inhibitingFid",
					"inhibitingSecondaryFid",
					"deferringFid" });
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	/**
	 * Each getter runs its lazy load and drops targets that are no longer persistent, so reading
	 * the references can write to the database, for instance by clearing the inhibitingFid column.
	 */
	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		if (this.getInhibitingFid() != null) {
			results.add((IClassEntity) this.getInhibitingFid());
		}
		results.addAll((Collection<? extends IClassEntity>) this.getInhibitingSecondaryFids());
		results.addAll((Collection<? extends IClassEntity>) this.getDeferringFids());
		return results;
	}

	@Override
	public List<IClassEntity> modelGetReferences(final String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name) {
		case "inhibitingFid":
			if (this.getInhibitingFid() != null) {
				results.add((IClassEntity) this.getInhibitingFid());
			}
			break;
		case "inhibitingSecondaryFid":
			results.addAll((Collection<? extends IClassEntity>) this.getInhibitingSecondaryFids());
			break;
		case "deferringFid":
			results.addAll((Collection<? extends IClassEntity>) this.getDeferringFids());
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown reference type " + name);
		}
		return results;
	}

	/**
	 * All three references are reported as not splitable, unordered and AUTOSAR-original; only
	 * inhibitingFid is single-valued.
	 */
	@Override
	public boolean modelIsReferenceAtpSplitable(final String name) {
		switch (name) {
		case "inhibitingFid":
			return false;
		case "inhibitingSecondaryFid":
			return false;
		case "deferringFid":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(final String name) {
		switch (name) {
		case "inhibitingFid":
			return true;
		case "inhibitingSecondaryFid":
			return true;
		case "deferringFid":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(final String name) {
		switch (name) {
		case "inhibitingFid":
			return false;
		case "inhibitingSecondaryFid":
			return false;
		case "deferringFid":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown reference type " + name);
		}
	}

	/**
	 * inhibitingFid is a single value and is replaced; the other two roles add to their sets and
	 * ignore a member already present.
	 */
	@Override
	public void modelAddReference(final String name, final IClassEntity ref) {
		switch (name) {
		case "inhibitingFid":
			if (!(ref instanceof IFunctionInhibitionNeeds)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from " + IFunctionInhibitionNeeds.class.getSimpleName());
			}
			this.setInhibitingFid((IFunctionInhibitionNeeds) ref);
			break;
		case "inhibitingSecondaryFid":
			if (!(ref instanceof IFunctionInhibitionNeeds)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from " + IFunctionInhibitionNeeds.class.getSimpleName());
			}
			this.addInhibitingSecondaryFid((IFunctionInhibitionNeeds) ref);
			break;
		case "deferringFid":
			if (!(ref instanceof IFunctionInhibitionNeeds)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from " + IFunctionInhibitionNeeds.class.getSimpleName());
			}
			this.addDeferringFid((IFunctionInhibitionNeeds) ref);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown association " + name);
		}
	}

	/**
	 * For inhibitingFid, the given ref is only type-checked and the current reference is cleared
	 * whatever it is; the set roles remove exactly the given member.
	 */
	@Override
	public void modelRemoveReference(final String name, final IClassEntity ref) {
		switch (name) {
		case "inhibitingFid":
			if (!(ref instanceof IFunctionInhibitionNeeds)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from " + IFunctionInhibitionNeeds.class.getSimpleName());
			}
			this.setInhibitingFid(null);
			break;
		case "inhibitingSecondaryFid":
			if (!(ref instanceof IFunctionInhibitionNeeds)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from " + IFunctionInhibitionNeeds.class.getSimpleName());
			}
			this.removeInhibitingSecondaryFid((IFunctionInhibitionNeeds) ref);
			break;
		case "deferringFid":
			if (!(ref instanceof IFunctionInhibitionNeeds)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from " + IFunctionInhibitionNeeds.class.getSimpleName());
			}
			this.removeDeferringFid((IFunctionInhibitionNeeds) ref);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown association " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueReference(final String name) {
		switch (name) {
		case "inhibitingFid":
			return true;
		case "inhibitingSecondaryFid":
			return false;
		case "deferringFid":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown association " + name);
		}
	}

	private static List<String> s_modelAttributeNames = null;

	public Class<?> modelGetReferenceType(final String name) {
		switch (name) {
		case "inhibitingFid":
			return IFunctionInhibitionNeeds.class;
		case "inhibitingSecondaryFid":
			return IFunctionInhibitionNeeds.class;
		case "deferringFid":
			return IFunctionInhibitionNeeds.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown association " + name);
		}
	}

	/**
	 * audience is the only multi-valued attribute; the other 13 follow the order of the column
	 * lists in dbLoad and dbSave.
	 */
	@Override
	public List<String> modelGetAttributeNames() {
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList(
					new String[] { "audience",
					"diagRequirement",
					"securityAccessLevel",
					"category",
					"uuid",
					"shortName",
					"dtcKind",
					"dtcNumber",
					"considerPtoStatus",
					"obdDtcNumber",
					"udsDtcNumber",
					"reportBehavior",
					"prestoredFreezeframeStoredInNvm",
					"usesMonitorData" });
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	/**
	 * An invalid single attribute yields an empty list rather than a list holding null.
	 */
	@Override
	public List<Object> modelGetAttribute(final String name) {
		List<Object> results = new LinkedList<Object>();
		switch (name) {
		case "audience":
			results.addAll(this.getAudiences_());
			break;
		case "diagRequirement":
			if (this.isDiagRequirementValid()) {
				results.add(this.getDiagRequirement());
			}
			break;
		case "securityAccessLevel":
			if (this.isSecurityAccessLevelValid()) {
				results.add(this.getSecurityAccessLevel());
			}
			break;
		case "category":
			if (this.isCategoryValid()) {
				results.add(this.getCategory());
			}
			break;
		case "uuid":
			if (this.isUuidValid()) {
				results.add(this.getUuid());
			}
			break;
		case "shortName":
			if (this.isShortNameValid()) {
				results.add(this.getShortName());
			}
			break;
		case "dtcKind":
			if (this.isDtcKindValid()) {
				results.add(this.getDtcKind());
			}
			break;
		case "dtcNumber":
			if (this.isDtcNumberValid()) {
				results.add(this.getDtcNumber());
			}
			break;
		case "considerPtoStatus":
			if (this.isConsiderPtoStatusValid()) {
				results.add(this.getConsiderPtoStatus());
			}
			break;
		case "obdDtcNumber":
			if (this.isObdDtcNumberValid()) {
				results.add(this.getObdDtcNumber());
			}
			break;
		case "udsDtcNumber":
			if (this.isUdsDtcNumberValid()) {
				results.add(this.getUdsDtcNumber());
			}
			break;
		case "reportBehavior":
			if (this.isReportBehaviorValid()) {
				results.add(this.getReportBehavior());
			}
			break;
		case "prestoredFreezeframeStoredInNvm":
			if (this.isPrestoredFreezeframeStoredInNvmValid()) {
				results.add(this.getPrestoredFreezeframeStoredInNvm());
			}
			break;
		case "usesMonitorData":
			if (this.isUsesMonitorDataValid()) {
				results.add(this.getUsesMonitorData());
			}
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown attribute " + name);
		}
		return results;
	}

	/**
	 * Values are concatenated without names, and invalid ones are left out, so a value's position
	 * in the result does not identify its attribute.
	 */
	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<Object>();
		results.addAll(this.getAudiences_());
		if (this.isDiagRequirementValid()) {
			results.add(this.getDiagRequirement());
		}
		if (this.isSecurityAccessLevelValid()) {
			results.add(this.getSecurityAccessLevel());
		}
		if (this.isCategoryValid()) {
			results.add(this.getCategory());
		}
		if (this.isUuidValid()) {
			results.add(this.getUuid());
		}
		if (this.isShortNameValid()) {
			results.add(this.getShortName());
		}
		if (this.isDtcKindValid()) {
			results.add(this.getDtcKind());
		}
		if (this.isDtcNumberValid()) {
			results.add(this.getDtcNumber());
		}
		if (this.isConsiderPtoStatusValid()) {
			results.add(this.getConsiderPtoStatus());
		}
		if (this.isObdDtcNumberValid()) {
			results.add(this.getObdDtcNumber());
		}
		if (this.isUdsDtcNumberValid()) {
			results.add(this.getUdsDtcNumber());
		}
		if (this.isReportBehaviorValid()) {
			results.add(this.getReportBehavior());
		}
		if (this.isPrestoredFreezeframeStoredInNvmValid()) {
			results.add(this.getPrestoredFreezeframeStoredInNvm());
		}
		if (this.isUsesMonitorDataValid()) {
			results.add(this.getUsesMonitorData());
		}
		return results;
	}

	/**
	 * The value is cast to the attribute's type. A wrong type throws ClassCastException, and null
	 * for a boolean or primitive long attribute throws NullPointerException on unboxing, while
	 * null for dtcKind, dtcNumber or reportBehavior makes that attribute invalid.
	 */
	@Override
	public void modelAddAttribute(final String name, final Object value) {
		switch (name) {
		case "audience":
			this.addAudience((DiagnosticAudienceEnum) value);
			break;
		case "diagRequirement":
			this.setDiagRequirement((String) value);
			break;
		case "securityAccessLevel":
			this.setSecurityAccessLevel((Long) value);
			break;
		case "category":
			this.setCategory((String) value);
			break;
		case "uuid":
			this.setUuid((String) value);
			break;
		case "shortName":
			this.setShortName((String) value);
			break;
		case "dtcKind":
			this.setDtcKind((DtcKindEnum) value);
			break;
		case "dtcNumber":
			this.setDtcNumber((Long) value);
			break;
		case "considerPtoStatus":
			this.setConsiderPtoStatus((Boolean) value);
			break;
		case "obdDtcNumber":
			this.setObdDtcNumber((Long) value);
			break;
		case "udsDtcNumber":
			this.setUdsDtcNumber((Long) value);
			break;
		case "reportBehavior":
			this.setReportBehavior((ReportBehaviorEnum) value);
			break;
		case "prestoredFreezeframeStoredInNvm":
			this.setPrestoredFreezeframeStoredInNvm((Boolean) value);
			break;
		case "usesMonitorData":
			this.setUsesMonitorData((Boolean) value);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown attribute " + name);
		}
	}

	/**
	 * For single attributes, the value is ignored and the attribute simply becomes invalid; for
	 * audience, only the given value is removed.
	 */
	@Override
	public void modelRemoveAttribute(final String name, final Object value) {
		switch (name) {
		case "audience":
			this.removeAudience((DiagnosticAudienceEnum) value);
			break;
		case "diagRequirement":
			this.setDiagRequirementInvalid();
			break;
		case "securityAccessLevel":
			this.setSecurityAccessLevelInvalid();
			break;
		case "category":
			this.setCategoryInvalid();
			break;
		case "uuid":
			this.setUuidInvalid();
			break;
		case "shortName":
			this.setShortNameInvalid();
			break;
		case "dtcKind":
			this.setDtcKindInvalid();
			break;
		case "dtcNumber":
			this.setDtcNumberInvalid();
			break;
		case "considerPtoStatus":
			this.setConsiderPtoStatusInvalid();
			break;
		case "obdDtcNumber":
			this.setObdDtcNumberInvalid();
			break;
		case "udsDtcNumber":
			this.setUdsDtcNumberInvalid();
			break;
		case "reportBehavior":
			this.setReportBehaviorInvalid();
			break;
		case "prestoredFreezeframeStoredInNvm":
			this.setPrestoredFreezeframeStoredInNvmInvalid();
			break;
		case "usesMonitorData":
			this.setUsesMonitorDataInvalid();
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown attribute " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute(final String name) {
		switch (name) {
		case "audience":
			return false;
		case "diagRequirement":
			return true;
		case "securityAccessLevel":
			return true;
		case "category":
			return true;
		case "uuid":
			return true;
		case "shortName":
			return true;
		case "dtcKind":
			return true;
		case "dtcNumber":
			return true;
		case "considerPtoStatus":
			return true;
		case "obdDtcNumber":
			return true;
		case "udsDtcNumber":
			return true;
		case "reportBehavior":
			return true;
		case "prestoredFreezeframeStoredInNvm":
			return true;
		case "usesMonitorData":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown attribute " + name);
		}
	}

	/**
	 * Among this class's own attributes, primitive classes mark those whose validity is a bit in
	 * m_validMask, while boxed and enum classes mark those that use null.
	 */
	public Class<?> modelGetAttributeType(final String name) {
		switch (name) {
		case "audience":
			return DiagnosticAudienceEnum.class;
		case "diagRequirement":
			return String.class;
		case "securityAccessLevel":
			return Long.class;
		case "category":
			return String.class;
		case "uuid":
			return String.class;
		case "shortName":
			return String.class;
		case "dtcKind":
			return DtcKindEnum.class;
		case "dtcNumber":
			return Long.class;
		case "considerPtoStatus":
			return boolean.class;
		case "obdDtcNumber":
			return long.class;
		case "udsDtcNumber":
			return long.class;
		case "reportBehavior":
			return ReportBehaviorEnum.class;
		case "prestoredFreezeframeStoredInNvm":
			return boolean.class;
		case "usesMonitorData":
			return boolean.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown attribute " + name);
		}
	}

	/**
	 * An AbstractVerifier runs the superclass checks, then this type's checks, then the debounce
	 * child when recursive is set. A null verifier or one of another type only records a status,
	 * and only when status is non-null.
	 */
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier) verifier).verifyDiagnosticEventNeeds(this, status);
			if (recursive) {
				if (this.getDiagEventDebounceAlgorithm() != null) {
					this.getDiagEventDebounceAlgorithm().verify(verifier, true, status);
				}
			}
		} else if (verifier == null) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(
						"lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.DiagnosticEventNeeds"));
			}
		} else if (status != null) {
			status.addStatus(
					TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
							"lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.DiagnosticEventNeeds"));
		}
	}

	/**
	 * Definitions are looked up by the factory's model type and the fixed entity name
	 * DiagnosticEventNeeds, not by the runtime class, so a subclass gets this entity's
	 * definitions.
	 */
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(
				this.dbGetFactory().getModelType(),
				"DiagnosticEventNeeds");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(final String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(
				this.dbGetFactory().getModelType(),
				"DiagnosticEventNeeds",
				attributeName);
	}

}
