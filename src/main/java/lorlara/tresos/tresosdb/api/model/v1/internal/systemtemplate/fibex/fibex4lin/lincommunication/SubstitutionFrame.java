/*
 * Stores an entity with frame length, category, short name, uuid and an optional substitution type
 * in the SYS_Frame table, marked in Frame_Type by DB_DISCRIMINATOR_VALUE, plus a many-valued
 * substitutedFrame reference kept in REF_SubstitutionFrame_substitutedFrame. The static
 * dbClassLoad methods run a query and map each row's discriminator to a class through the factory.
 * They then reuse or reflectively build an instance held in the accessor's PersistentEntityCache,
 * and can follow up with dbLoadReferenced. dbSave inserts or updates the row inside a transaction
 * that it opens only when none is active, and dbLoad sets m_dbLoop so that setter calls made while
 * loading skip saving. Reference rows are written lazily, and m_dbIsSetSubstitutedFrames records
 * which rows exist; the model* methods expose attributes, pduToFrameMapping children and the
 * reference by name.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4lin.lincommunication;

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
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.Frame;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4lin.lincommunication.ISubstitutionFrame;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4lin.lincommunication.SubstitutionType;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IFrame;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IPduToFrameMapping;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/*
 * Entity class SubstitutionFrame
 */
public class SubstitutionFrame extends Frame implements IPersistentEntity, IIdentifiableClassEntity, ISubstitutionFrame, IConstants, IModelElementNames
{
	/**
	 * Only to be used with SubstitutionFrame.newInstance().
	 */
	protected SubstitutionFrame() {
		// The entity gets a fresh random uuid but no short name, and it has no database or id yet,
		// so it is not persistent until it is saved.
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Creates new SubstitutionFrame
	 *
	 * @param shortName the shortName
	 */
	public SubstitutionFrame( java.lang.String shortName )
	{
		super();
		// An empty or null shortName fails here, before any state is set. The uuid is then
		// randomised exactly as in the protected constructor.
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Reports the public interface rather than this implementation class, so callers see
	 * ISubstitutionFrame as the model type.
	 */
	public Class<? extends IEntity> getClassType() {
		return ISubstitutionFrame.class;
	}

	/**
	 * The factory's type string for this class is written into Frame_Type on insert and update.
	 * dbLoad compares column 2 against it and refuses rows that carry a different value.
	 */
	public static final java.lang.String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(SubstitutionFrame.class);
	/**
	 * A null value means the substitution type is unset: isSubstitutionTypeValid returns false,
	 * and dbSave writes SQL NULL for it.
	 */
	protected SubstitutionType m_substitutionType;

/*
* DB methods
*/

/**
* Creates new SubstitutionFrame
	 * @deprecated
*/
	@Deprecated
	public SubstitutionFrame( TresosDB tresosDB, long id ) {
		// The database and id are assigned before dbLoad, because dbLoad throws when either is
		// missing and uses them to run its own single-row query.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

/**
* Creates new SubstitutionFrame with already loaded fields
	 * @deprecated
*/
	@Deprecated
	public SubstitutionFrame( TresosDB tresosDB, long id, ResultSet result, List<java.lang.String> attributes ) {
		// This form is used by dbClassLoadCreateClassSubstitutionFrame when an attribute list is
		// available. It reads the fields from the row the ResultSet is currently on, without a
		// second query.
		this.m_tresosDB = tresosDB;
		this.m_dbId = id;
		dbLoad(result, attributes);
	}

	/**
	 * Passing the same TresosDB again returns at once, so the superclass logic runs only when the
	 * database actually changes.
	 */
	public void dbSetTresosDB( TresosDB tresosDB ) {
		if (m_tresosDB == tresosDB) return;
		super.dbSetTresosDB(tresosDB);
	}

/**
* Loads SubstitutionFrames from TresosDB
*/
	public static LinkedHashSet<ISubstitutionFrame> dbClassLoadSubstitutionFrame( TresosDB tresosDB, boolean recurse ) throws TresosDBException {
		// The statement is cached in the accessor under a fixed key and built only on first use.
		// It selects ID and Frame_Type from SYS_Frame with no attribute columns, so each instance
		// is later built through the two-argument constructor, which runs its own load.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("SubstitutionFrame_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("SubstitutionFrame_selectIds", accessor.createSelectIds("SYS_Frame", "ID", "Frame_Type", null));
		}

		return dbClassLoadSubstitutionFrame(tresosDB, selectIds, null, recurse);
	}

	public static ISubstitutionFrame dbClassLoadSubstitutionFrame(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A fresh statement is created under its key on every call, with the id bound as parameter
		// 1.
		PreparedStatement selectClassById = accessor.createPreparedStatement("SubstitutionFrame_selectClassById", accessor.createSelectRowById("SYS_Frame", "ID", "Frame_Type", null));

		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			// If the id cannot be bound, the error is queued and null is returned. The same null
			// is returned when no row matches or the row's type is not an ISubstitutionFrame.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}

		LinkedHashSet<ISubstitutionFrame> loadedClasses = dbClassLoadSubstitutionFrame(tresosDB, selectClassById, null, recurse);
		// Only the first entity in iteration order is returned; for a lookup by ID at most one row
		// is expected.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}

	public static LinkedHashSet<ISubstitutionFrame> dbClassLoadSubstitutionFrame( TresosDB tresosDB, PreparedStatement statement, List<java.lang.String> attributes, boolean recurse ) {
		// This overload collects no referring ids; it passes null for referingIds.
		return dbClassLoadSubstitutionFrame(tresosDB, statement, attributes, recurse, null);
	}

	public static LinkedHashSet<ISubstitutionFrame> dbClassLoadSubstitutionFrame( TresosDB tresosDB, PreparedStatement statement, List<java.lang.String> attributes, boolean recurse, List<Pair<Long, ISubstitutionFrame>> referingIds ) {
		// The query and the row conversion run while holding the accessor's lock. A query failure
		// or a null result gives an empty set, and an SQLException part way through returns the
		// entities collected so far, with the error queued.
		LinkedHashSet<ISubstitutionFrame> classes = new LinkedHashSet<ISubstitutionFrame>();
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
				if (result == null) return classes;
				// When referring ids are requested, the last column of the result holds the id of
				// the owning entity. Its index is read once from the metadata; -1 marks that it is
				// not needed.
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;

				while (result.next()) {
					ISubstitutionFrame o = dbClassLoadCreateClassSubstitutionFrame(tresosDB, result, attributes);
					// Rows whose discriminator maps to no class, or to a class that does not
					// implement ISubstitutionFrame, come back as null and are skipped silently.
					if (o == null) continue;
					classes.add(o);

					if (referingIds != null) {
						// Each loaded entity is paired with the value in the last column. For
						// example, a 5-column row whose column 5 holds 42 adds the pair (42,
						// entity).
						referingIds.add(new Pair<Long, ISubstitutionFrame>(new Long(result.getLong(columns)), o));
					}
				}

				result.close();
			}
			// References are followed only after the lock block ends, through each entity's
			// dbLoadReferenced, which loads the three relations in turn.
			if (recurse) {
				for (ISubstitutionFrame o : classes) {
					( (IPersistentEntity) o).dbLoadReferenced();
				}
			}

			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

		public static LinkedHashMap<java.lang.String, ISubstitutionFrame> dbClassLoadIdentifiableSubstitutionFrame( TresosDB tresosDB, PreparedStatement statement, List<java.lang.String> attributes, boolean recurse ) {
		// This overload passes null for referingIds, so no owner ids are collected.
		return dbClassLoadIdentifiableSubstitutionFrame(tresosDB, statement, attributes, recurse, null);
	}

	public static LinkedHashMap<java.lang.String, ISubstitutionFrame> dbClassLoadIdentifiableSubstitutionFrame( TresosDB tresosDB, PreparedStatement statement, List<java.lang.String> attributes, boolean recurse, List<Pair<Long, ISubstitutionFrame>> referingIds ) {
		// This works like the set-returning loader, but the results are keyed by short name. If
		// two rows share a short name, the later entity replaces the earlier one's value while the
		// key keeps its first position in iteration order.
		LinkedHashMap<java.lang.String, ISubstitutionFrame> classes = new LinkedHashMap<java.lang.String, ISubstitutionFrame>();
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
				if (result == null) return classes;
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;

				while (result.next()) {
					ISubstitutionFrame o = dbClassLoadCreateClassSubstitutionFrame(tresosDB, result, attributes);
					if (o == null) continue;
					// The key comes from getShortName after construction, so it reflects whatever
					// value the constructor loaded for the row.
					classes.put(o.getShortName(), o);

					if (referingIds != null) {
						referingIds.add(new Pair<Long, ISubstitutionFrame>(new Long(result.getLong(columns)), o));
					}
				}

				result.close();
			}
			if (recurse) {
				for (ISubstitutionFrame o : classes.values()) {
					( (IPersistentEntity) o).dbLoadReferenced();
				}
			}

			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	private static ISubstitutionFrame dbClassLoadCreateClassSubstitutionFrame( TresosDB tresosDB, ResultSet result, List<java.lang.String> attributes ) throws TresosDBException {
		try {
			// The row layout is fixed: column 1 is the ID and column 2 is the Frame_Type
			// discriminator. Attribute columns, when present, start at column 3.
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			java.lang.String discriminator = result.getString(2);

			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			// Returning null here lets the callers skip rows of other Frame subtypes that share
			// the SYS_Frame table.
			if (type == null || ( !ISubstitutionFrame.class.isAssignableFrom(type))) return null;

			// The cache is looked up under Frame.class and the id, so an instance already loaded
			// through any Frame loader is reused rather than duplicated.
			ISubstitutionFrame o = (ISubstitutionFrame) accessor.getPersistentEntityCache().getEntity(Frame.class, id);
			if (o == null) {
				try {
					if (attributes != null) {
						// With an attribute list, the four-argument constructor reads the fields
						// from the current row. Without one, the two-argument constructor runs a
						// query of its own.
						Constructor<?> c = type.getConstructor(new Class[] { TresosDB.class, long.class, ResultSet.class, List.class });
						o = (ISubstitutionFrame)c.newInstance(new Object[] { tresosDB, id, result, attributes });
					} else {
						Constructor<?> c = type.getConstructor(new Class[] { TresosDB.class, long.class });
						o = (ISubstitutionFrame)c.newInstance(new Object[] { tresosDB, id });
					}

					// A newly built instance is registered so that later loads of the same id
					// return it. Any reflection or constructor failure surfaces as an
					// IllegalStateException that names the class.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
				} catch (Exception e) {
					throw new IllegalStateException("Cannot access class "+type.getName()+": "+e.getMessage(), e);
				}
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}


	public boolean dbLoad() throws TresosDBException {
		// Passing nulls makes dbLoad build and run its own single-row query for m_dbId.
		return dbLoad(null, null);
	}

	public boolean dbLoad(ResultSet result, List<java.lang.String> attributes) throws TresosDBException {
		// Loading needs both an id of 0 or more and an attached TresosDB. If either is missing, an
		// exception is thrown instead of an error being queued.
		if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if (m_tresosDB == null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			boolean ownQuery = false;
			// If either argument is null, the method ignores the other and runs its own query. A
			// caller's ResultSet is used only when it comes with an attribute list.
			if (result == null || attributes == null) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("SubstitutionFrame_selectClassSingleAttributes");
				// This order defines the columns of the cached statement: frameLength is column 3
				// and substitutionType is column 7. The same array becomes the attribute list used
				// for the index lookups below.
				java.lang.String attrs[] = {"frameLength", "category", "shortName", "uuid", "substitutionType"};
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("SubstitutionFrame_selectClassSingleAttributes", accessor.createSelectRowById("SYS_Frame", "ID", "Frame_Type", attrs));
					}

					attributes = java.util.Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);

					result = accessor.executeQuery(stmnt);
					// A missing row returns false without changing any field.
					if (result == null || !result.next()) return false;
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}

			try {
				java.lang.String discriminator = result.getString(2);
				// A row written by another Frame subtype is refused with an INVALID_TYPE error
				// that names this class and id.
				if ( !DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}

			try {
				// m_dbLoop makes dbSave return at once, so the setters called below do not write
				// the values they are loading back to the database. The finally block clears it
				// even when an SQLException occurs.
				m_dbLoop = true;
				int idx;

				// An attribute's column is its position in the list plus 3, after ID and
				// discriminator. For example, "category" at index 1 maps to column 4. The
				// attribute list must name all five attributes, since a missing name gives -1 + 3
				// = column 2, the discriminator.
				idx = attributes.indexOf("frameLength")+3;
				// A column whose metadata type is Types.NULL is treated as unset and the matching
				// Invalid setter is called. Otherwise the typed value is read.
				if (result.getMetaData().getColumnType(idx) != Types.NULL) setFrameLength(result.getLong(idx));
				else setFrameLengthInvalid();

				idx = attributes.indexOf("category")+3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) setCategory(result.getString(idx));
				else setCategoryInvalid();

				idx = attributes.indexOf("shortName")+3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) setShortName(result.getString(idx));
				else setShortNameInvalid();

				idx = attributes.indexOf("uuid")+3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) setUuid(result.getString(idx));
				else setUuidInvalid();

				idx = attributes.indexOf("substitutionType")+3;
				// The stored text is turned back into the enum with valueOf, matching the toString
				// value written by dbSave. An unknown value makes valueOf throw
				// IllegalArgumentException.
				if (result.getMetaData().getColumnType(idx) != Types.NULL) setSubstitutionType(SubstitutionType.valueOf(result.getString(idx)));
				else setSubstitutionTypeInvalid();

				// Only a ResultSet opened by this method is closed here. A ResultSet supplied by
				// the caller stays open and belongs to the caller.
				if (ownQuery) result.close();
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				m_dbLoop = false;
			}

			// m_customAttributes is cleared after every successful load.
			m_customAttributes = null;
		}
		return true;
	}

	public void dbLoadReferenced() throws TresosDBException {
		// With recurse false, each relation loader returns at once when its data is already marked
		// as loaded and only makes sure the in-memory set exists.
		dbLoadPduToFrameMapping(false);
		dbLoadARPackage(false);
		dbLoadSubstitutedFrame(false);
	}

	public void dbSave() throws TresosDBException {
		// Without a database or id this is a no-op. An entity not yet saved can therefore be
		// changed through its setters without touching any database.
		if (m_tresosDB == null || m_dbId < 0) return;
		dbSave(null, DB_SAVE_BOTH);
	}

	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		// Saving with an explicit database writes both the row and the associations.
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// While dbLoad is filling fields, saving is suppressed. Without this, every setter call
		// during a load would update the row being read.
		if (m_dbLoop) return;
		// An entity that is already persistent cannot be saved into a different TresosDB. The call
		// throws instead of moving it.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		// refs must contain at least one bit of DB_SAVE_BOTH; a value of 0 is refused.
		if ((refs & DB_SAVE_BOTH) == 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		// An entity that is already persistent and is given an explicit database returns here
		// unless only associations are requested. Attribute updates go through the no-argument
		// dbSave instead.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) return;

		// A null argument means the current database is reused. Otherwise the given database is
		// adopted before any checks that rely on m_tresosDB.
		if (tresosDB == null) tresosDB = m_tresosDB;
		else m_tresosDB = tresosDB;

		IEntity parentEntity = (IEntity)modelGetParent();
		// The parent, if any, must already belong to the same TresosDB. Otherwise the save throws
		// before any transaction starts.
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Whether a transaction was already open decides ownership: this method begins, commits
		// and rolls back only a transaction that it started itself.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if ( !hasTransaction) accessor.beginTransaction();

			if (refs == DB_SAVE_ASSOCIATIONS) {
				// An associations-only save needs an existing row id, because every reference row
				// stores this entity's ID.
				if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");

				dbSavePduToFrameMapping(DB_SAVE_ASSOCIATIONS);
				dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
				dbSaveSubstitutedFrame(DB_SAVE_ASSOCIATIONS);

			} else {
				if (m_dbId < 0) {
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("SubstitutionFrame_insertSingleAttributes");
					try {
						if (insertSingleAttributes == null) {
							insertSingleAttributes = accessor.createPreparedStatement("SubstitutionFrame_insertSingleAttributes", accessor.createInsertRow("SYS_Frame", "Frame_Type",
								new java.lang.String[] { "frameLength", "category", "shortName", "uuid", "substitutionType" } ));
						}

						// The parameters follow the column order of createInsertRow: 1 is the
						// discriminator and 2 to 6 are the five attributes. An unset attribute is
						// written as SQL NULL with a matching SQL type.
						insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

						if (isFrameLengthValid()) insertSingleAttributes.setLong(2, getFrameLength());
						else insertSingleAttributes.setNull(2, Types.INTEGER);
						if (isCategoryValid()) insertSingleAttributes.setString(3, getCategory());
						else insertSingleAttributes.setNull(3, Types.VARCHAR);
						if (isShortNameValid()) insertSingleAttributes.setString(4, getShortName());
						else insertSingleAttributes.setNull(4, Types.VARCHAR);
						if (isUuidValid()) insertSingleAttributes.setString(5, getUuid());
						else insertSingleAttributes.setNull(5, Types.VARCHAR);
						if (isSubstitutionTypeValid()) insertSingleAttributes.setString(6, getSubstitutionType().toString());
						else insertSingleAttributes.setNull(6, Types.VARCHAR);


						// Any row count other than 1 is treated as a failure. The early return
						// skips the commit, so the finally block rolls back a transaction this
						// method opened.
						if (accessor.executeUpdate(insertSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "+getClass().getSimpleName()+" to database"));
							return;
						}

						// The generated id is read back from the accessor. Assigning m_dbId is
						// what makes dbIsPersistent true for the steps that follow.
						m_dbId = accessor.queryId();
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}

					dbSaveCustomAttributes();
					// The entity is registered in the cache only after it has an id, so that
					// loaders looking it up by id find this instance.
					accessor.getPersistentEntityCache().addEntity(this);

					// Containment children are saved as entities first. Association rows are
					// written afterwards only when the refs bit asks for them, so that targets
					// created in this pass already have ids.
					dbSavePduToFrameMapping(DB_SAVE_ENTITY);
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						dbSavePduToFrameMapping(DB_SAVE_ASSOCIATIONS);
						dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
						dbSaveSubstitutedFrame(DB_SAVE_ASSOCIATIONS);
					}
				} else {
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("SubstitutionFrame_updateSingleAttributes");
					try {
						if (updateSingleAttributes == null) {
							updateSingleAttributes = accessor.createPreparedStatement("SubstitutionFrame_updateSingleAttributes", accessor.createUpdateRow("SYS_Frame", "ID", "Frame_Type",
								new java.lang.String[] { "frameLength", "category", "shortName", "uuid", "substitutionType" } ));
						}

						updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

						if (isFrameLengthValid()) updateSingleAttributes.setLong(2, getFrameLength());
						else updateSingleAttributes.setNull(2, Types.INTEGER);
						if (isCategoryValid()) updateSingleAttributes.setString(3, getCategory());
						else updateSingleAttributes.setNull(3, Types.VARCHAR);
						if (isShortNameValid()) updateSingleAttributes.setString(4, getShortName());
						else updateSingleAttributes.setNull(4, Types.VARCHAR);
						if (isUuidValid()) updateSingleAttributes.setString(5, getUuid());
						else updateSingleAttributes.setNull(5, Types.VARCHAR);
						if (isSubstitutionTypeValid()) updateSingleAttributes.setString(6, getSubstitutionType().toString());
						else updateSingleAttributes.setNull(6, Types.VARCHAR);


						// Parameter 7 is the WHERE id; parameters 1 to 6 are the same as in the
						// insert.
						updateSingleAttributes.setLong(7, m_dbId);

						// A count other than 1 means no row with this id was updated. The error is
						// queued and the transaction opened here is rolled back.
						if (accessor.executeUpdate(updateSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "+m_dbId+" of SYS_Frame"));
							return;
						}
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}

				}
			}

			// The commit is reached only when no early return happened. After it, hasTransaction
			// is false, so the finally block rolls nothing back.
			if ( !hasTransaction) accessor.commitTransaction();
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// This undoes the work of any early return or SQLException, but only for a transaction
			// this call opened.
			if ( !hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
		}
	}

	public void dbDelete() throws TresosDBException {
		// Deleting an entity that has no id or no database does nothing.
		if ( !dbIsPersistent()) return;

		// All three relations are cleared before the row is removed, so that no reference or
		// mapping rows remain pointing at its id.
		unsetAllPduToFrameMapping();
		unsetAllSubstitutedFrame();
		unsetAllARPackage();
		// Unsetting the parent may already have deleted this entity.
		if ( !dbIsPersistent()) return;
		dbDeleteCustomAttributes();

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if ( !hasTransaction) accessor.beginTransaction();

			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("SubstitutionFrame_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("SubstitutionFrame_removeSingleAttributes", accessor.deleteRowById("SYS_Frame", "ID"));
				}

				removeSingleAttributes.setLong(1, m_dbId);

				// The update count is not checked. A failure raised as TresosDBException is
				// queued, and the transaction still commits.
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}

			if ( !hasTransaction) accessor.commitTransaction();
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if ( !hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
		}

		// After the delete attempt, the entity is always taken out of the cache and detached by
		// resetting its database and id to -1. It can then be saved again as a new row.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	public ITresosDBFactory dbGetFactory() {
		// The factory comes from the shared singleton, not from the TresosDB the entity belongs
		// to.
		return TresosDBFactory.getInstance();
	}

/*
* SubstitutionType
*/
	private LinkedHashSet<IFrame> m_substitutedFrames = null;

	/**
	 * The assignment is made under the object's lock and is followed by a full row save through
	 * dbSave. That save does nothing for an entity that is not yet saved and is skipped while
	 * dbLoad is running.
	 */
	public synchronized void setSubstitutionType(SubstitutionType substitutionType) throws TresosDBException {
		this.m_substitutionType = substitutionType;
		dbSave();
	}

	public synchronized SubstitutionType getSubstitutionType() {
		return this.m_substitutionType;
	}

	public synchronized boolean isSubstitutionTypeValid() {
		// Null is the only state that counts as unset.
		return m_substitutionType != null;
	}

	public synchronized boolean isSubstitutionTypeOptional() {
		return true;
	}

	public synchronized void setSubstitutionTypeInvalid() throws TresosDBException {
		// Clearing the field makes the next dbSave write SQL NULL into the substitutionType
		// column.
		this.m_substitutionType = null;
		dbSave();
	}
/*
* substitutedFrame references (IFrame), stored in REF_SubstitutionFrame_substitutedFrame
*/
	protected void setSubstitutedFrames_(Set<IFrame> substitutedFrames) {
		// The current references are copied before being removed, because getSubstitutedFrames
		// returns a view of the same set that removeSubstitutedFrame changes. A null argument only
		// clears the references.
		java.util.Set<? extends IFrame> entities = getSubstitutedFrames();
		if (entities != null) {
			for (IFrame entity : new ArrayList<IFrame>(entities)) {
				removeSubstitutedFrame(entity);
			}
		}

		if (substitutedFrames != null) {
			for (IFrame entity : substitutedFrames) {
				addSubstitutedFrame(entity);
			}
		}
	}

	/**
	 * The live set is returned, not a copy. The cast to a set of Frame is unchecked, and the
	 * elements are whatever IFrame instances were added.
	 */
	@SuppressWarnings("unchecked")
	protected LinkedHashSet<Frame> getSubstitutedFrames_() {
		// Loading comes first so that the set is not null, and the check then removes targets that
		// are no longer persistent.
		dbLoadSubstitutedFrame(false);
		checkSubstitutedFrame();

		Object result = m_substitutedFrames;
		return (LinkedHashSet<Frame>)result;
	}

	public void addSubstitutedFrame(IFrame substitutedFrame) throws TresosDBException {
		// A null frame fails the assertion, before any load or change.
		Assert.assertNotNull("substitutedFrame", substitutedFrame);

		dbLoadSubstitutedFrame(false);
		// Adding a frame that is already present is ignored, so no duplicate reference row is
		// written.
		if (m_substitutedFrames.contains(substitutedFrame)) return;
		checkAddSubstitutedFrame(substitutedFrame);

		// The in-memory set is updated first. The database row follows only if this entity is
		// persistent; otherwise dbSaveSubstitutedFrame writes it when the entity is saved.
		m_substitutedFrames.add(substitutedFrame);
		dbSetSubstitutedFrame(substitutedFrame);
	}

	private void checkAddSubstitutedFrame(IFrame substitutedFrame) throws TresosDBException {
		// The check fails only when both entities belong to a database and the databases differ. A
		// target that is not yet in any database passes here, and dbSetSubstitutedFrame then
		// refuses it if this entity is persistent.
		if (dbGetTresosDB() != null && substitutedFrame.dbGetTresosDB() != null && dbGetTresosDB() != substitutedFrame.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	public void removeSubstitutedFrame(IFrame substitutedFrame) throws TresosDBException {
		Assert.assertNotNull("substitutedFrame", substitutedFrame);

		dbLoadSubstitutedFrame(false);
		// Removing a frame that is not referenced does nothing.
		if ( !m_substitutedFrames.contains(substitutedFrame)) return;

		m_substitutedFrames.remove(substitutedFrame);
		dbUnsetSubstitutedFrame(substitutedFrame);
	}

	protected void unsetAllSubstitutedFrame() throws TresosDBException {
		// The field is set to null so that the next access reloads from the database. All
		// reference rows for this id are then deleted in one statement.
		Set<? extends IFrame> substitutedFrames = m_substitutedFrames;
		m_substitutedFrames = null;
		dbUnsetSubstitutedFrame(substitutedFrames);
	}

	public Set<? extends IFrame> getSubstitutedFrames() throws TresosDBException {
		dbLoadSubstitutedFrame(false);
		checkSubstitutedFrame();
		// Callers get a read-only view, so all changes must go through the add and remove methods,
		// which keep the database rows in step.
		return Collections.unmodifiableSet(m_substitutedFrames);
	}

	private void checkSubstitutedFrame() throws TresosDBException {
		// Pruning runs only for a persistent entity. Targets that have lost their persistence, for
		// example by being deleted, are removed from memory and their rows are cleaned up.
		if (dbIsPersistent()) {
			java.util.Set<IFrame> dangling = null;
			for (IFrame substitutedFrame : m_substitutedFrames) {
				if ( !substitutedFrame.dbIsPersistent()) {
					if (dangling == null) dangling = new HashSet<IFrame>();
					dangling.add(substitutedFrame);
				}
			}

			// The prune is skipped when nothing is dangling. For example, with targets {A, B}
			// where only B is no longer persistent, B is removed and the cleanup statement runs
			// once.
			if (dangling != null) {
				m_substitutedFrames.removeAll(dangling);
				dbUnsetSubstitutedFrames_Dangling(dangling);
			}
		}
	}

	/**
	 * The reference may be empty; this always returns true.
	 */
	public boolean isSubstitutedFrameOptional() {
		return true;
	}

	private void dbSetSubstitutedFrame(IFrame substitutedFrame) throws TresosDBException {
		// The default save mode is DB_SAVE_BOTH.
		dbSetSubstitutedFrame(substitutedFrame, DB_SAVE_BOTH);
	}

	/**
	 * This holds the targets that already have a row in REF_SubstitutionFrame_substitutedFrame for
	 * this entity. Inserts are skipped for targets in the set, and single deletes run only for
	 * targets in the set.
	 */
	private java.util.HashSet<IFrame> m_dbIsSetSubstitutedFrames = new java.util.HashSet<IFrame>(4);
	/**
	 * Nothing is written while this entity is not persistent. Once it is persistent, the target
	 * must be persistent too, or a CODE_STATE exception is thrown before any row is inserted.
	 */
	private void dbSetSubstitutedFrame( IFrame substitutedFrame, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				if ( !substitutedFrame.dbIsPersistent()) throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("SubstitutionFrame", "substitutedFrame", getNearestIdentifiableAsPath(), "IFrame"));
				if ( !m_dbIsSetSubstitutedFrames.contains(substitutedFrame)) {
					long otherId = substitutedFrame.dbGetId();

					PreparedStatement query = accessor.getPreparedStatement("SubstitutionFrame_dbSetSubstitutedFrame");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("SubstitutionFrame_dbSetSubstitutedFrame", accessor.createInsertRow( "REF_SubstitutionFrame_substitutedFrame", null,
								new java.lang.String[] { "ID", "SubstitutionFrame_SubstitutedFrame_ID" }));
						}

						// Each row links this entity's ID to the target frame's ID.
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);

						dbExecuteUpdate(query);
						// The target is marked as written only after the insert succeeds, so a
						// failed insert is retried on the next save.
						m_dbIsSetSubstitutedFrames.add(substitutedFrame);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	private void dbUnsetSubstitutedFrame(IFrame substitutedFrame) {
		// The row is deleted by both ids only when both sides are persistent and the row is known
		// to exist. The target is dropped from tracking in every case.
		if (dbIsPersistent() && substitutedFrame.dbIsPersistent() && m_dbIsSetSubstitutedFrames.contains(substitutedFrame)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("SubstitutionFrame_dbUnSetSubstitutedFrame");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("SubstitutionFrame_dbUnSetSubstitutedFrame", accessor.deleteRowById2( "REF_SubstitutionFrame_substitutedFrame", "ID", "SubstitutionFrame_SubstitutedFrame_ID"));
					}

					query.setLong(1, m_dbId);
					query.setLong(2, substitutedFrame.dbGetId());

					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetSubstitutedFrames.remove(substitutedFrame);
	}

	private void dbUnsetSubstitutedFrames_Dangling(Set<IFrame> dangling) {
			// This runs one statement keyed only by this entity's id, built by
			// deleteRowByExclusionSelect over the reference table and SYS_Frame.ID. The dangling
			// targets are dropped from tracking even if the entity is not persistent.
			if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("SubstitutionFrame_dbUnSetSubstitutedFrames_Dangling");
				try {
					if (query == null) {
							query = accessor.createPreparedStatement("SubstitutionFrame_dbUnSetSubstitutedFrames_Dangling", accessor.deleteRowByExclusionSelect("REF_SubstitutionFrame_substitutedFrame", "ID", "SubstitutionFrame_SubstitutedFrame_ID", "SYS_Frame", "ID"));
					}

					query.setLong(1, m_dbId);

					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
			}
			m_dbIsSetSubstitutedFrames.removeAll(dangling);
	}

	private void dbUnsetSubstitutedFrame(Set<? extends IFrame> substitutedFrames) {
		// All reference rows with this entity's ID are deleted at once, whatever their targets.
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("SubstitutionFrame_dbUnSetAllSubstitutedFrame");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("SubstitutionFrame_dbUnSetAllSubstitutedFrame", accessor.deleteRowById( "REF_SubstitutionFrame_substitutedFrame", "ID"));
					}

					query.setLong(1, m_dbId);

					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

		// A null set, which occurs when the references were never loaded, leaves the tracking set
		// unchanged.
		if (substitutedFrames != null) {
			for (IFrame substitutedFrame : substitutedFrames) {
				m_dbIsSetSubstitutedFrames.remove(substitutedFrame);
			}
		}
	}

	protected void dbLoadSubstitutedFrame(boolean recurse) {
		// An entity that is not persistent skips the database and only gets an empty set if it has
		// none.
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// The loaded flag is kept per type in the cache under key 0. One load fills the
				// references of every SubstitutionFrame in the database, so later calls without
				// recurse only make sure the set is not null.
				if (cache.isLoaded(dbGetType(), 0)) {
					if ( !recurse) {
						if (m_substitutedFrames == null) m_substitutedFrames = new LinkedHashSet<IFrame>();
						return;
					}
					// A recursive call clears this instance's set and then reloads all references
					// from the database.
					m_substitutedFrames = null;
				}

				// This list decides the attribute columns of the join query. The frame loader
				// looks up columns by name through it.
				List<java.lang.String> dbLoadAttributesSubstitutedFrame = Arrays.asList(new java.lang.String[] { "category", "shortName", "uuid", "frameLength", "substitutionType" });

				PreparedStatement query = accessor.getPreparedStatement("SubstitutionFrame_dbLoadSubstitutedFrame");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("SubstitutionFrame_dbLoadSubstitutedFrame", accessor.createSelectIdsFromJoin( "SYS_Frame", "ID", "Frame_Type", "REF_SubstitutionFrame_substitutedFrame", "ID", "SubstitutionFrame_SubstitutedFrame_ID", dbLoadAttributesSubstitutedFrame.toArray(new java.lang.String[dbLoadAttributesSubstitutedFrame.size()])));
					}

					List<Pair<Long, IFrame>> referencedIds = new ArrayList<Pair<Long, IFrame>>();
					// The owner of each reference row comes back as the first element of each pair
					// and the target frame as the last. For example, rows (7, A), (7, B) and (9,
					// A) give entity 7 the set {A, B} and entity 9 the set {A}.
					Frame.dbClassLoadFrame(m_tresosDB, query, dbLoadAttributesSubstitutedFrame, recurse, referencedIds);
					boolean isDbClassLoadSubstitutionFrame = false;

					for (Pair<Long, IFrame> referencedId : referencedIds) {
						long id = referencedId.getFirst().longValue();
						ISubstitutionFrame other = (ISubstitutionFrame) cache.getEntity(dbGetType(), id);
						// If an owner is not in the cache, all SubstitutionFrames are loaded once,
						// without recursion, and the lookup is retried. The flag stops this bulk
						// load from running more than once per call.
						if (other == null && !isDbClassLoadSubstitutionFrame) {
							dbClassLoadSubstitutionFrame(m_tresosDB, false);
							isDbClassLoadSubstitutionFrame = true;
							other = (ISubstitutionFrame)cache.getEntity(dbGetType(), id);
						}
						// Owners that are still not found are skipped. Found owners get the target
						// in both their reference set and their tracking set, so the target is not
						// inserted again on the next save.
						if (other != null) {
						if (((lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4lin.lincommunication.SubstitutionFrame)other).m_substitutedFrames == null) ((lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4lin.lincommunication.SubstitutionFrame)other).m_substitutedFrames = new LinkedHashSet<IFrame>();
						((lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4lin.lincommunication.SubstitutionFrame)other).m_substitutedFrames.add(referencedId.getLast());
						((lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4lin.lincommunication.SubstitutionFrame)other).m_dbIsSetSubstitutedFrames.add(referencedId.getLast());
						}
					}
					// The type is marked as loaded only after every pair has been distributed. A
					// TresosDBException thrown earlier leaves it unmarked, so a later call tries
					// again.
					cache.setLoaded(dbGetType(), 0);
				} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

		// Whatever path was taken, callers can rely on a non-null set after this method.
		if (m_substitutedFrames == null) m_substitutedFrames = new LinkedHashSet<IFrame>();
	}

	protected void dbSaveSubstitutedFrame( int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			// Each in-memory target gets its row; targets already tracked are skipped inside
			// dbSetSubstitutedFrame. If the references were never loaded, an empty set is created
			// and nothing is written.
			if (m_substitutedFrames != null) {
				for (IFrame o : m_substitutedFrames) {
					dbSetSubstitutedFrame(o, ref);
				}
			} else {
				m_substitutedFrames = new LinkedHashSet<IFrame>();
			}
		}
	}

/*
* META-CLASS METHODS
*/
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public static java.util.List<Class<? extends IEntity>> getParentTypes() {
		// The parent types allowed by the meta model are ARPackage and AUTOSAR.
		return Arrays.asList(new java.lang.Class[] { IARPackage.class, IAUTOSAR.class } );
	}

	@Override
	public IClassEntity modelGetParent() {
		// Only the ARPackage is used as the parent. Without one the entity has no parent, and
		// dbSave then skips its same-database check.
		IClassEntity parent = (IClassEntity) getARPackage();
		if (parent != null) return parent;

		return null;
	}

	@Override
	public boolean modelHasParent() { return modelGetParent() != null; }

	public IClassEntity newInstance() {
		// The copy is built with the protected constructor, so it has a new uuid, no short name
		// and no database.
		return new SubstitutionFrame();
	}

	public String modelGetName( IClassEntity entity ) {
		// The name is given only for a pduToFrameMapping whose parent is this entity; any other
		// entity gets null.
		if (entity instanceof IPduToFrameMapping && entity.modelGetParent() == this) return "pduToFrameMapping";
		return null;
	}

	@Override
	public boolean modelAcceptsChilds() { return true; }

	/**
	 * Built on first use and cached for all instances. Concurrent first calls may each build a
	 * list, and every such list holds the same single name.
	 */
	private static List<String> s_modelChildNames = null;

	public List<java.lang.String> modelGetChildNames() {
		if (s_modelChildNames == null) {
			List<java.lang.String> modelChildNames = Arrays.asList(new java.lang.String[] {
				"pduToFrameMapping"
			});
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	public List<IClassEntity> modelGetChilds() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// The children are the values of the mapping map, in that map's iteration order.
		results.addAll(getPduToFrameMappings_().values());
		return results;
	}

	public List<IClassEntity> modelGetChilds( String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// Every child query goes by name. Unknown names throw CODE_INVALID_TYPE, and a null name
		// makes the switch throw NullPointerException.
		switch (name) {
			case "pduToFrameMapping":
				results.addAll(getPduToFrameMappings_().values());
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
		return results;
	}

	public void modelAddChild( String name, IClassEntity child ) {
		switch (name) {
			case "pduToFrameMapping":
				// A child that is not an IPduToFrameMapping is refused before it is added.
				if ( !(child instanceof IPduToFrameMapping)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+IPduToFrameMapping.class.getSimpleName());
				addPduToFrameMapping((IPduToFrameMapping)child);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}

	public void modelRemoveChild( String name, IClassEntity child ) {
		switch (name) {
			case "pduToFrameMapping":
				// As in modelAddChild, the type is checked before the mapping is removed.
				if ( !(child instanceof IPduToFrameMapping)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+IPduToFrameMapping.class.getSimpleName());
				removePduToFrameMapping((IPduToFrameMapping)child);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}

	public boolean modelIsSingleValueChild(String name) {
		switch (name) {
			case "pduToFrameMapping":
				// pduToFrameMapping is many-valued, so this returns false.
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}

	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
			case "pduToFrameMapping":
				// This returns false for pduToFrameMapping.
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}

	public boolean modelIsChildOrdered(String name) {
		switch (name) {
			case "pduToFrameMapping":
				// pduToFrameMapping is unordered, so this returns false.
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}

	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
		switch (name) {
			case "pduToFrameMapping":
				// The only containment is unordered, so sorting always throws, even for a valid
				// name.
				throw (new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference "+name+" is not ordered"));
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}

	/**
	 * The reference-name list is built lazily and cached, like the child-name list.
	 */
	private static List<String> s_modelReferenceNames = null;

	public java.lang.Class<?> modelGetChildType( String name ) {
		switch (name) {
			case "pduToFrameMapping":
				// Reports the interface type that modelAddChild requires.
				return IPduToFrameMapping.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}

	public List<java.lang.String> modelGetReferenceNames() {
		if (s_modelReferenceNames == null) {
			// substitutedFrame is the only reference name.
			List<java.lang.String> modelReferenceNames = Arrays.asList(new java.lang.String[] {
				"substitutedFrame"
			});
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// getSubstitutedFrames first loads and prunes the references. The raw cast relies on the
		// referenced frames also being IClassEntity instances.
		results.addAll((Collection<? extends IClassEntity>) (Collection) getSubstitutedFrames());
		return results;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public List<IClassEntity> modelGetReferences( String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name) {
			case "substitutedFrame":
				// The result is the same list as modelGetReferences, for the single known name.
				results.addAll((Collection<? extends IClassEntity>) (Collection) getSubstitutedFrames());
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
		}
		return results;
	}

	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {
			case "substitutedFrame":
				// This returns false for substitutedFrame.
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
		}
	}

	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
			case "substitutedFrame":
				// This returns true for substitutedFrame.
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
		}
	}

	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
			case "substitutedFrame":
				// The reference is unordered, so this returns false.
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
		}
	}

	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
		switch (name) {
			case "substitutedFrame":
				// The reference is unordered, so sorting always throws, even for a valid name.
				throw (new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference "+name+" is not ordered"));
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
		}
	}

	public void modelAddReference( String name, IClassEntity ref ) {
		switch (name) {
			case "substitutedFrame":
				// Only IFrame instances are accepted. addSubstitutedFrame then applies its null,
				// duplicate and same-database rules.
				if ( !(ref instanceof IFrame)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IFrame.class.getSimpleName());
				addSubstitutedFrame((IFrame)ref);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
		}
	}

	public void modelRemoveReference( String name, IClassEntity ref ) {
		switch (name) {
			case "substitutedFrame":
				// The type is checked the same way, and removing an absent frame does nothing.
				if ( !(ref instanceof IFrame)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IFrame.class.getSimpleName());
				removeSubstitutedFrame((IFrame)ref);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
		}
	}

	public boolean modelIsSingleValueReference(String name) {
		switch (name) {
			case "substitutedFrame":
				// Many frames can be referenced, so this returns false.
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
		}
	}

	/**
	 * The attribute-name list is built lazily and cached, like the other name lists.
	 */
	private static List<String> s_modelAttributeNames = null;

	public java.lang.Class<?> modelGetReferenceType( String name ) {
		switch (name) {
			case "substitutedFrame":
				// Reports the interface type that modelAddReference requires.
				return IFrame.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
		}
	}

	public List<java.lang.String> modelGetAttributeNames() {
		if (s_modelAttributeNames == null) {
			// This list has the same order as the attrs array used by dbLoad and dbSave.
			List<java.lang.String> modelAttributeNames = Arrays.asList(new java.lang.String[] {
				"frameLength",
				"category",
				"shortName",
				"uuid",
				"substitutionType"
			});
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	public List<Object> modelGetAttribute(String name) {
		// The list has one element when the attribute is set and none when it is unset.
		List<Object> results = new LinkedList<Object>();
		switch (name) {
			case "frameLength":
				if (isFrameLengthValid()) results.add(getFrameLength());
				break;
			case "category":
				if (isCategoryValid()) results.add(getCategory());
				break;
			case "shortName":
				if (isShortNameValid()) results.add(getShortName());
				break;
			case "uuid":
				if (isUuidValid()) results.add(getUuid());
				break;
			case "substitutionType":
				if (isSubstitutionTypeValid()) results.add(getSubstitutionType());
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
		}
		return results;
	}

	public List<Object> modelGetAttributes() {
		// Unset attributes are left out, so positions shift. For example, with category unset the
		// list is [frameLength, shortName, uuid, substitutionType].
		List<Object> results = new LinkedList<Object>();
		if (isFrameLengthValid()) results.add(getFrameLength());
		if (isCategoryValid()) results.add(getCategory());
		if (isShortNameValid()) results.add(getShortName());
		if (isUuidValid()) results.add(getUuid());
		if (isSubstitutionTypeValid()) results.add(getSubstitutionType());
		return results;
	}

	public void modelAddAttribute( String name, Object value ) {
		switch (name) {
			case "frameLength":
				// The value is cast to the attribute's type, so a value of the wrong type throws
				// ClassCastException before any setter runs.
				setFrameLength((java.lang.Long)value);
				break;
			case "category":
				setCategory((java.lang.String)value);
				break;
			case "shortName":
				setShortName((java.lang.String)value);
				break;
			case "uuid":
				setUuid((java.lang.String)value);
				break;
			case "substitutionType":
				// setSubstitutionType also saves the row when the entity is persistent.
				setSubstitutionType((SubstitutionType)value);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
		}
	}

	public void modelRemoveAttribute( String name, Object value ) {
		switch (name) {
			// The value argument is ignored; the named attribute is just marked unset.
			case "frameLength":
				setFrameLengthInvalid();
				break;
			case "category":
				setCategoryInvalid();
				break;
			case "shortName":
				setShortNameInvalid();
				break;
			case "uuid":
				setUuidInvalid();
				break;
			case "substitutionType":
				// setSubstitutionTypeInvalid saves the row as well.
				setSubstitutionTypeInvalid();
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
		}
	}

	public boolean modelIsSingleValueAttribute(String name) {
		switch (name) {
			case "frameLength":
				// All five attributes hold a single value.
				return true;
			case "category":
				return true;
			case "shortName":
				return true;
			case "uuid":
				return true;
			case "substitutionType":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
		}
	}

	public Class<?> modelGetAttributeType( String name ) {
		switch (name) {
			case "frameLength":
				// frameLength is reported as primitive long, while modelAddAttribute expects a
				// boxed java.lang.Long value.
				return Long.TYPE;
			case "category":
				return String.class;
			case "shortName":
				return String.class;
			case "uuid":
				return String.class;
			case "substitutionType":
				return SubstitutionType.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
		}
	}

	// VERIFY
	public void verify( IVerifier verifier, boolean recursive, APIOperationStatus status ) {
		// With an AbstractVerifier, the superclass checks run before the SubstitutionFrame checks.
		// A null or other verifier adds a status entry, and only when a status object is supplied.
		if ( verifier instanceof AbstractVerifier ) {
			super.verify(verifier, recursive, status);
			( ( AbstractVerifier ) verifier ).verifySubstitutionFrame(this, status);
		} else if (verifier == null) {
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4lin.lincommunication.SubstitutionFrame"));
		} else {
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4lin.lincommunication.SubstitutionFrame"));
		}
	}


	public Map<java.lang.String,AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up by the factory's model type and the fixed entity name
		// "SubstitutionFrame".
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "SubstitutionFrame");
	}

	public AbstractAttributeDefinition getCustomAttributeDefinition( String attributeName ) {
		// A single definition is looked up by the same model type and entity name, plus the
		// attribute name.
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "SubstitutionFrame", attributeName);
	}	
}
