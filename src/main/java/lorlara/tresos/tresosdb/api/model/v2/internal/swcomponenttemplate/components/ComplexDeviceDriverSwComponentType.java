/*
 * Maps a complex device driver software component type onto rows of the shared
 * SWC2_SwComponentType table, where a discriminator column tells the row types apart. The static
 * dbClassLoad methods run a select, turn each matching row into a cached instance by reflection,
 * and can then call dbLoadReferenced on each result. Each instance reads its three scalar
 * attributes (category, uuid, shortName) in dbLoad, writes them in dbSave, and removes its row in
 * dbDelete after unsetting its relations. The model methods give a generic, name-keyed view of
 * five child roles, two reference roles and three attributes, and dispatch to typed accessors of
 * the superclass. Database work synchronizes on the DatabaseAccessor, and writes open their own
 * transaction only when none is already active.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IComplexDeviceDriverSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPortGroup;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.ISymbolProps;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.units.IUnitGroup;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.implicitcommunicationbehavior.IConsistencyNeeds;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.rteeventtoostaskmapping.ISwComponentMappingConstraints;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * <p>
 * Represents the functionality of the block representing a complex device driver SW component. A complexDevice driver is intended to directly interface
 * a peripheral unit.
 */
@SuppressWarnings({"unchecked", "unused" })
public class ComplexDeviceDriverSwComponentType extends AbstractAtomicSwComponentType
	implements IPersistentEntity, IIdentifiableClassEntity, IComplexDeviceDriverSwComponentType, IConstants, IModelElementNames
{
	/** Hidden constructor */
	protected ComplexDeviceDriverSwComponentType()
	{
		// Only a fresh random UUID is assigned; shortName stays unset. newInstance uses this
		// constructor to create blank copies.
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Constructor
	 * @param shortName Short name of object
	 */
	public ComplexDeviceDriverSwComponentType(String shortName)
	{
		// A null or empty short name is rejected before any state is set.
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}

    @Override
	public Class<? extends IEntity> getClassType()
	{
		// Returns the public interface rather than the implementing class, so type checks by
		// callers go through the interface.
		return IComplexDeviceDriverSwComponentType.class;
	}

	// Discriminator stored in the SwComponentType_Type column. It is written as the first
	// parameter on insert and update, and dbLoad compares it against column 2 of a loaded row.
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(ComplexDeviceDriverSwComponentType.class);

	/** Deprecated: Constructor only for internal use */
	@Deprecated
	public ComplexDeviceDriverSwComponentType(TresosDB tresosDB, long id)
	{
		// Loads at once through dbLoad(), which throws if the id is negative or the database is
		// null. This is the constructor the loader picks by reflection when no attribute list is
		// supplied.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/** Deprecated: Constructor only for internal use */
	@Deprecated
	public ComplexDeviceDriverSwComponentType(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
	{
		// Reads attributes from the row the caller has already positioned; the attributes list
		// gives the position of each column.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	@Override
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		// Re-attaching to the same database is a no-op and skips the superclass handling.
		if (m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * Loads all objects from the database into memory
	 * @param tresosDB Database
	 * @param recurse Recurse on member objects
	 */
	public static LinkedHashSet<IComplexDeviceDriverSwComponentType> dbClassLoadComplexDeviceDriverSwComponentType(TresosDB tresosDB, boolean recurse) throws TresosDBException
	{
		// The statement is cached in the accessor under this key and built only on the first call.
		// With a null attribute list, each row is later built through the two-argument
		// constructor, which runs its own dbLoad query.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("ComplexDeviceDriverSwComponentType_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("ComplexDeviceDriverSwComponentType_selectIds",
				accessor.createSelectIds("SWC2_SwComponentType", "ID", "SwComponentType_Type", null));
		}
		// Rows whose discriminator does not map to a subtype of
		// IComplexDeviceDriverSwComponentType are dropped by the helper, not by the query.
		return dbClassLoadComplexDeviceDriverSwComponentType(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Loads the object with the given id from the database into memory
	 * @param tresosDB Database
	 * @param id Object id
	 * @param recurse Recurse on member objects
	 */
	public static IComplexDeviceDriverSwComponentType dbClassLoadComplexDeviceDriverSwComponentType(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Unlike the other lookups, this statement is built with createPreparedStatement on every
		// call, without checking getPreparedStatement first.
		PreparedStatement selectClassById = accessor.createPreparedStatement("ComplexDeviceDriverSwComponentType_selectClassById",
			accessor.createSelectRowById("SWC2_SwComponentType", "ID", "SwComponentType_Type", null));
		try {
			// A failure while binding the id is queued on the database and reported as null rather
			// than thrown.
			selectClassById.setLong(1, id);
		}
		catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IComplexDeviceDriverSwComponentType> loadedClasses = dbClassLoadComplexDeviceDriverSwComponentType(tresosDB, selectClassById, null, recurse);
		// Returns the first loaded object, or null when no row matched or the row's type did not
		// fit.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}

	/**
	 * Loads all objects from the databases into memory, attributes are loaded from the result set
	 * @param tresosDB Database
	 * @param statement SqlStatement
	 * @param attributes Attributes
	 * @param recurse Recurse on member objects
	 */
	public static LinkedHashSet<IComplexDeviceDriverSwComponentType> dbClassLoadComplexDeviceDriverSwComponentType(TresosDB tresosDB,
		PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadComplexDeviceDriverSwComponentType(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Loads all objects from the databases into memory, attributes are loaded from the result set
	 * @param tresosDB Database
	 * @param statement SqlStatement
	 * @param attributes Attributes
	 * @param recurse Recurse on member objects
	 * @param referingIds List of Pairs linking objects to the foreign key
	 */
	public static LinkedHashSet<IComplexDeviceDriverSwComponentType> dbClassLoadComplexDeviceDriverSwComponentType(TresosDB tresosDB,
		PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IComplexDeviceDriverSwComponentType>> referingIds)
	{
		// A LinkedHashSet keeps the row order of the query and drops entries that compare equal.
		LinkedHashSet<IComplexDeviceDriverSwComponentType> classes = new LinkedHashSet<IComplexDeviceDriverSwComponentType>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The lock on the accessor covers only the read loop. dbLoadReferenced runs after the
			// result set is closed and the lock is released.
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				}
				catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					// A failed query is reported through the queued error and an empty set, not
					// through an exception.
					return classes;
				}
				if (result == null) {
					return classes;
				}

				// When foreign keys are requested, the key is read from the last column of each
				// row. For example, a six-column result reads result.getLong(6). The value -1 is
				// never used because referingIds is null in that case.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

				while (result.next()) {
					IComplexDeviceDriverSwComponentType o = dbClassLoadCreateClassComplexDeviceDriverSwComponentType(tresosDB, result, attributes);
					if (o == null) {
						// A null result means the row's discriminator belongs to an unrelated
						// type, so the row is skipped.
						continue;
					}
					classes.add(o);
					if (referingIds != null) {
						// Each accepted row adds one pair of (foreign key value, loaded object),
						// in row order.
						referingIds.add(new Pair<Long, IComplexDeviceDriverSwComponentType>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			// Referenced entities are loaded only after all rows are read, so their queries do not
			// run while this result set is open.
			if (recurse) {
				for (IComplexDeviceDriverSwComponentType o : classes) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
			return classes;
		}
		catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			// An SQLException from the metadata, next() or close() returns the objects collected
			// so far, with an error queued.
			return classes;
		}
	}

	/**
	 * Loads all objects from the databases into memory, attributes are loaded from the result set
	 * @param tresosDB Database
	 * @param statement SqlStatement
	 * @param attributes Attributes
	 * @param recurse Recurse on member objects
	 */
	public static LinkedHashMap<String, IComplexDeviceDriverSwComponentType> dbClassLoadIdentifiableComplexDeviceDriverSwComponentType(TresosDB tresosDB,
		PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadIdentifiableComplexDeviceDriverSwComponentType(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Loads all objects from the databases into memory, attributes are loaded from the result set
	 * @param tresosDB Database
	 * @param statement SqlStatement
	 * @param attributes Attributes
	 * @param recurse Recurse on member objects
	 * @param referingIds List of Pairs linking objects to the foreign key
	 */
	public static LinkedHashMap<String, IComplexDeviceDriverSwComponentType> dbClassLoadIdentifiableComplexDeviceDriverSwComponentType(TresosDB tresosDB,
		PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IComplexDeviceDriverSwComponentType>> referingIds)
	{
		// Same loader as above, but the result is keyed by shortName.
		LinkedHashMap<String, IComplexDeviceDriverSwComponentType> classes = new LinkedHashMap<String, IComplexDeviceDriverSwComponentType>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				}
				catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null) {
					return classes;
				}

				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

				while (result.next()) {
					IComplexDeviceDriverSwComponentType o = dbClassLoadCreateClassComplexDeviceDriverSwComponentType(tresosDB, result, attributes);
					if (o == null) {
						continue;
					}
					// If two rows share a shortName, the later object replaces the earlier value
					// while the key keeps its first position. Both objects still appear in
					// referingIds.
					classes.put(o.getShortName(), o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IComplexDeviceDriverSwComponentType>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			if (recurse) {
				for (IComplexDeviceDriverSwComponentType o : classes.values()) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
			return classes;
		}
		catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	/**
	 * Helper-method for dbClassLoad()
	 */
	private static IComplexDeviceDriverSwComponentType dbClassLoadCreateClassComplexDeviceDriverSwComponentType(TresosDB tresosDB, ResultSet result, List<String> attributes)
		throws TresosDBException
	{
		try {
			// Rows must carry the id in column 1 and the discriminator in column 2; later columns
			// hold attributes.
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			// Returns null for an unknown discriminator or for a class outside this type's
			// hierarchy; both loaders skip such rows.
			if (type == null || !(IComplexDeviceDriverSwComponentType.class.isAssignableFrom(type))) {
				return null;
			}
			// The cache is keyed by AbstractSwComponentType.class and the row id, so each row maps
			// to one in-memory instance across all types sharing the table. A cached instance is
			// returned as it is and is not refreshed from this row.
			IComplexDeviceDriverSwComponentType o = (IComplexDeviceDriverSwComponentType)accessor.getPersistentEntityCache().getEntity(AbstractSwComponentType.class, id);
			if (o == null) {
				try {
					if (attributes == null) {
						// Reflection picks the constructor of the concrete subtype found for the
						// discriminator. It uses the two-argument form, which queries on its own,
						// when no attribute list was given, and the four-argument form, which
						// reads the current row, otherwise.
						Constructor<?> c = type.getConstructor(new Class<?>[] { TresosDB.class, Long.TYPE });
						o = (IComplexDeviceDriverSwComponentType)c.newInstance(new Object[] { tresosDB, new Long(id) });
					}
					else {
						Constructor<?> c = type.getConstructor(new Class<?>[] { TresosDB.class, Long.TYPE, ResultSet.class, List.class });
						o = (IComplexDeviceDriverSwComponentType)c.newInstance(new Object[] { tresosDB, new Long(id), result, attributes });
					}
					// Registering the new object makes later loads of the same id return this
					// instance.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
				}
				catch (Exception e) {
					// Any reflection failure, including an exception thrown inside the
					// constructor, escapes as an unchecked IllegalStateException instead of a
					// queued error.
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			}
			return o;
		}
		catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	@Override
	public boolean dbLoad() throws TresosDBException
	{
		// Null for both arguments makes dbLoad build and run its own single-row select.
		return dbLoad(null, null);
	}

	/**
	 * Loads single attributes from a database
	 * @param result Prepared ResultSet
	 * @param attributes List of attributes contained in the ResultSet
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
	{
		// Both the id and the database must be set; either gap throws instead of queuing an error.
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			boolean ownQuery = false;
			// If either argument is missing, both are replaced by a query of this class's own. Its
			// attribute order is category, uuid, shortName.
			if (result == null || attributes == null) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("ComplexDeviceDriverSwComponentType_selectClassSingleAttributes");
				String[] attrs = new String[] { "category", "uuid", "shortName" };
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("ComplexDeviceDriverSwComponentType_selectClassSingleAttributes",
							accessor.createSelectRowById("SWC2_SwComponentType", "ID", "SwComponentType_Type", attrs));
					}
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// A missing row for this id gives false without queuing an error.
					if (result == null || !result.next()) {
						return false;
					}
				}
				catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}
			try {
				String discriminator = result.getString(2);
				// The row's discriminator must equal this class's own value exactly; otherwise
				// INVALID_TYPE is queued and nothing is applied.
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			}
			catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			try {
				// dbSave returns at once while this flag is set, so no save call made while the
				// loaded values are applied writes anything back.
				m_dbLoop = true;
				int idx;

				// Columns 1 and 2 hold the id and discriminator, and JDBC columns start at 1, so
				// list position i maps to column i + 3. For example, with the own query "uuid" is
				// at index 1 and is read from column 4.
				idx = attributes.indexOf("category") + 3;
				// The test uses the column's SQL type from the result metadata, not the value in
				// the current row. A NULL type marks the attribute invalid instead of setting a
				// value.
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setCategory(result.getString(idx));
				}
				else {
					setCategoryInvalid();
				}

				idx = attributes.indexOf("uuid") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setUuid(result.getString(idx));
				}
				else {
					setUuidInvalid();
				}

				idx = attributes.indexOf("shortName") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setShortName(result.getString(idx));
				}
				else {
					setShortNameInvalid();
				}

				// Close resultset if we own the ResultSet
				if (ownQuery) {
					// A caller-supplied result set stays open so the caller can go on iterating
					// it.
					result.close();
				}
			}
			catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			finally {
				// The flag is cleared on every exit path, including an SQLException, so later
				// saves are not blocked.
				m_dbLoop = false;
			}

			// Invalidate custom attributes to ensure that they are reloaded
			m_customAttributes = null;

			return true;
		}
	}

	@Override
	public void dbLoadReferenced() throws TresosDBException
	{
		// These are the eight relations that dbSave and dbDelete handle as well; each loader is
		// called with false.
		dbLoadPortGroup(false);
		dbLoadPort(false);
		dbLoadARPackage(false);
		dbLoadConsistencyNeeds(false);
		dbLoadUnitGroup(false);
		dbLoadSwcMappingConstraint(false);
		dbLoadInternalBehavior(false);
		dbLoadSymbolProps(false);
	}

	@Override
	public void dbSave() throws TresosDBException
	{
		// Only an object already attached and persistent is updated here. A new object is not
		// inserted by this overload.
		if (m_tresosDB != null && m_dbId >= 0) {
			dbSave(null, DB_SAVE_BOTH);
		}
	}

	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException
	{
		// Saves both the entity row and its associations.
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
	{
		// Saves are suppressed while dbLoad is applying values.
		if (m_dbLoop) {
			return;
		}
		// A persistent object cannot be written into a different database from the one it is
		// stored in.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		// refs must contain at least one bit of DB_SAVE_BOTH.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}

		// With an explicit database and an existing id, only an associations-only request
		// proceeds. For example, dbSave(db) on a stored object passes DB_SAVE_BOTH and returns
		// here without updating, while dbSave() passes null and reaches the update below.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
			return;
		}

		// A null argument means the database already attached; a non-null one is adopted.
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		}
		else {
			m_tresosDB = tresosDB;
		}

		IEntity parentEntity = (IEntity)modelGetParent();
		// The parent resolved by modelGetParent must already be in the same database, or saving
		// throws.
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		// A transaction is opened and committed here only when the caller has none. Nested saves
		// of children join the outer transaction.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			// The associations-only pass requires an existing row id.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				// Save associations
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				dbSavePortGroup(DB_SAVE_ASSOCIATIONS);
				dbSavePort(DB_SAVE_ASSOCIATIONS);
				dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
				dbSaveConsistencyNeeds(DB_SAVE_ASSOCIATIONS);
				dbSaveUnitGroup(DB_SAVE_ASSOCIATIONS);
				dbSaveSwcMappingConstraint(DB_SAVE_ASSOCIATIONS);
				dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);
				dbSaveSymbolProps(DB_SAVE_ASSOCIATIONS);
			}
			else {
				// Insert or update object
				if (m_dbId < 0) {
					// Insert path for an object without an id.
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("ComplexDeviceDriverSwComponentType_insertSingleAttributes");
					try {
						if (insertSingleAttributes == null) {
							insertSingleAttributes = accessor.createPreparedStatement("ComplexDeviceDriverSwComponentType_insertSingleAttributes",
								accessor.createInsertRow("SWC2_SwComponentType", "SwComponentType_Type", new String[] { "category", "uuid", "shortName" } ));
						}
						// Parameter 1 is the discriminator, and parameters 2 to 4 follow the
						// category, uuid, shortName order. Invalid attributes are stored as SQL
						// NULL.
						insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
						if (isCategoryValid()) {
							insertSingleAttributes.setString(2, getCategory());
						}
						else {
							insertSingleAttributes.setNull(2, Types.VARCHAR);
						}
						if (isUuidValid()) {
							insertSingleAttributes.setString(3, getUuid());
						}
						else {
							insertSingleAttributes.setNull(3, Types.VARCHAR);
						}
						if (isShortNameValid()) {
							insertSingleAttributes.setString(4, getShortName());
						}
						else {
							insertSingleAttributes.setNull(4, Types.VARCHAR);
						}
						// Exactly one inserted row is expected. On any other count the method
						// returns before commit, and the finally block rolls back the transaction
						// it opened.
						if (accessor.executeUpdate(insertSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
							return;
						}
						// The new id is taken before the custom attributes, the cache registration
						// and the child saves, all of which follow.
						m_dbId = accessor.queryId();
					}
					catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}

					dbSaveCustomAttributes();

					// Registering here lets loaders within the same session find this instance by
					// its new id.
					accessor.getPersistentEntityCache().addEntity(this);

					// Save child objects (will cause objects to be inserted into the database)
					// (defer creation of associations until the parent and all child objects are
					//  in the database)
					dbSavePortGroup(DB_SAVE_ENTITY);
					dbSavePort(DB_SAVE_ENTITY);
					// The entity pass covers only the five child roles listed in
					// modelGetChildNames; ARPackage, UnitGroup and SwcMappingConstraint are
					// handled only in the association pass.
					dbSaveConsistencyNeeds(DB_SAVE_ENTITY);
					dbSaveInternalBehavior(DB_SAVE_ENTITY);
					dbSaveSymbolProps(DB_SAVE_ENTITY);

					// Save associations
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						dbSavePortGroup(DB_SAVE_ASSOCIATIONS);
						dbSavePort(DB_SAVE_ASSOCIATIONS);
						dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
						dbSaveConsistencyNeeds(DB_SAVE_ASSOCIATIONS);
						dbSaveUnitGroup(DB_SAVE_ASSOCIATIONS);
						dbSaveSwcMappingConstraint(DB_SAVE_ASSOCIATIONS);
						dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);
						dbSaveSymbolProps(DB_SAVE_ASSOCIATIONS);
					}
				}
				else {
					// Update path; same parameter order as the insert, with the row id bound as
					// parameter 5.
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("ComplexDeviceDriverSwComponentType_updateSingleAttributes");
					try {
						if (updateSingleAttributes == null) {
							updateSingleAttributes = accessor.createPreparedStatement("ComplexDeviceDriverSwComponentType_updateSingleAttributes",
								accessor.createUpdateRow("SWC2_SwComponentType", "ID", "SwComponentType_Type",
								new String[] { "category", "uuid", "shortName" } ));
						}
						updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
						if (isCategoryValid()) {
							updateSingleAttributes.setString(2, getCategory());
						}
						else {
							updateSingleAttributes.setNull(2, Types.VARCHAR);
						}
						if (isUuidValid()) {
							updateSingleAttributes.setString(3, getUuid());
						}
						else {
							updateSingleAttributes.setNull(3, Types.VARCHAR);
						}
						if (isShortNameValid()) {
							updateSingleAttributes.setString(4, getShortName());
						}
						else {
							updateSingleAttributes.setNull(4, Types.VARCHAR);
						}
						updateSingleAttributes.setLong(5, m_dbId);
						// Any row count other than one queues an error and returns before commit,
						// so a transaction opened here is rolled back.
						if (accessor.executeUpdate(updateSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId +
								" of " + "SWC2_SwComponentType"));
							return;
						}
					}
					catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
				}
			}
			// The commit is reached only when no early return or exception occurred.
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		}
		catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			return;
		}
		finally {
			// If this call opened a transaction that is still open here, some step failed before
			// the commit, so it is rolled back. For example, a failed insert returns early and
			// ends up here.
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}

	@Override
	public void dbDelete() throws TresosDBException
	{
		// Objects that were never saved or are already deleted are left alone.
		if (!dbIsPersistent()) {
			return;
		}
		// All relations are unset before the row is removed; the last one, the ARPackage parent,
		// may delete this entity on its own.
		unsetAllPortGroup();
		unsetAllPort();
		unsetAllConsistencyNeeds();
		unsetAllInternalBehavior();
		unsetAllSymbolProps();
		unsetAllUnitGroup();
		unsetAllSwcMappingConstraint();
		unsetAllARPackage();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		// Custom attributes are removed before the row itself.
		dbDeleteCustomAttributes();

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}

			// Delete data
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("ComplexDeviceDriverSwComponentType_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("ComplexDeviceDriverSwComponentType_removeSingleAttributes",
						accessor.deleteRowById("SWC2_SwComponentType", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				// The affected row count is not checked. A TresosDBException is queued, but the
				// transaction still commits.
				accessor.executeUpdate(removeSingleAttributes);
			}
			catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}

			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		}
		catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally {
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}

		// The object is detached in memory from here on: removed from the cache, with no database
		// and id -1. This happens even when the delete queued an error.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory()
	{
		// Always the shared factory singleton, whatever database the instance is attached to.
		return TresosDBFactory.getInstance();
	}

	/** get all valid parent types */
	public static List<Class<? extends IEntity>> getParentTypes()
	{
		// Lists both possible parent types, while modelGetParent below resolves only the ARPackage
		// link.
		return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class });
	}

	@Override
	public IClassEntity modelGetParent()
	{
		IClassEntity parent;
		// The owning ARPackage is the only parent source; null means the object has no parent.
		parent = (IClassEntity)getARPackage();
		if (parent != null) {
			return parent;
		}
		return null;
	}

	@Override
	public boolean modelHasParent()
	{
		return modelGetParent() != null;
	}

	@Override
	public IClassEntity newInstance()
	{
		return new ComplexDeviceDriverSwComponentType();
	}

	@Override
	public String modelGetName(IClassEntity entity)
	{
		// Collection roles are matched through the child's own parent pointer, and single-valued
		// roles by identity with the current getter. Any other entity gives null.
		if (entity instanceof IPortGroup && entity.modelGetParent() == this) {
			return "portGroup";
		}
		if (entity instanceof IPortPrototype && entity.modelGetParent() == this) {
			return "port";
		}
		if (entity instanceof IConsistencyNeeds && entity.modelGetParent() == this) {
			return "consistencyNeeds";
		}
		if (entity instanceof ISwcInternalBehavior && getInternalBehavior() == entity) {
			return "internalBehavior";
		}
		if (entity instanceof ISymbolProps && getSymbolProps() == entity) {
			return "symbolProps";
		}
		return null;
	}

	public boolean modelAcceptsChilds()
	{
		return true;
	}

	// Shared by all instances and built on the first call to modelGetChildNames.
	private static List<String> s_modelChildNames = null;

	@Override
	public List<String> modelGetChildNames()
	{
		if (s_modelChildNames == null) {
			List<String> modelChildNames = Arrays.asList(new String[] {
				"portGroup",
				"port",
				"consistencyNeeds",
				"internalBehavior",
				"symbolProps",
			});
			// Wrapped as unmodifiable so callers cannot change the shared name list.
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	@Override
	public List<IClassEntity> modelGetChilds()
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// Order is port groups, ports, consistency needs, then internal behavior and symbol props
		// when they are set.
		results.addAll(getPortGroups_().values());
		results.addAll(getPorts_().values());
		results.addAll(getConsistencyNeedss_().values());
		IClassEntity internalBehavior = (IClassEntity)getInternalBehavior();
		if (internalBehavior != null) {
			results.add(internalBehavior);
		}
		IClassEntity symbolProps = (IClassEntity)getSymbolProps();
		if (symbolProps != null) {
			results.add(symbolProps);
		}
		return results;
	}

	@Override
	public List<IClassEntity> modelGetChilds(String name)
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// A name not among the five child roles throws TresosDBException.
		switch (name) {
			case "portGroup": {
				results.addAll(getPortGroups_().values());
				break;
			}
			case "port": {
				results.addAll(getPorts_().values());
				break;
			}
			case "consistencyNeeds": {
				results.addAll(getConsistencyNeedss_().values());
				break;
			}
			case "internalBehavior": {
				IClassEntity internalBehavior = (IClassEntity)getInternalBehavior();
				if (internalBehavior != null) {
					results.add(internalBehavior);
				}
				break;
			}
			case "symbolProps": {
				IClassEntity symbolProps = (IClassEntity)getSymbolProps();
				if (symbolProps != null) {
					results.add(symbolProps);
				}
				break;
			}
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		return results;
	}

	@Override
	public void modelAddChild(String name, IClassEntity child)
	{
		switch (name) {
			case "portGroup": {
				// The child's type is checked before the cast, so a mismatch throws
				// TresosDBException instead of ClassCastException.
				if (!(child instanceof IPortGroup)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IPortGroup.class.getSimpleName());
				}
				addPortGroup((IPortGroup)child);
				break;
			}
			case "port": {
				if (!(child instanceof IPortPrototype)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IPortPrototype.class.getSimpleName());
				}
				addPort((IPortPrototype)child);
				break;
			}
			case "consistencyNeeds": {
				if (!(child instanceof IConsistencyNeeds)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IConsistencyNeeds.class.getSimpleName());
				}
				addConsistencyNeeds((IConsistencyNeeds)child);
				break;
			}
			case "internalBehavior": {
				if (!(child instanceof ISwcInternalBehavior)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwcInternalBehavior.class.getSimpleName());
				}
				// Single-valued role: setting it replaces any current internal behavior.
				setInternalBehavior((ISwcInternalBehavior)child);
				break;
			}
			case "symbolProps": {
				if (!(child instanceof ISymbolProps)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISymbolProps.class.getSimpleName());
				}
				setSymbolProps((ISymbolProps)child);
				break;
			}
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public void modelRemoveChild(String name, IClassEntity child)
	{
		switch (name) {
			case "portGroup": {
				if (!(child instanceof IPortGroup)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IPortGroup.class.getSimpleName());
				}
				removePortGroup((IPortGroup)child);
				break;
			}
			case "port": {
				if (!(child instanceof IPortPrototype)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IPortPrototype.class.getSimpleName());
				}
				removePort((IPortPrototype)child);
				break;
			}
			case "consistencyNeeds": {
				if (!(child instanceof IConsistencyNeeds)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IConsistencyNeeds.class.getSimpleName());
				}
				removeConsistencyNeeds((IConsistencyNeeds)child);
				break;
			}
			case "internalBehavior": {
				if (!(child instanceof ISwcInternalBehavior)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwcInternalBehavior.class.getSimpleName());
				}
				// Only the child's type is checked, not its identity, so any ISwcInternalBehavior
				// passed here clears the slot.
				setInternalBehavior((ISwcInternalBehavior)null);
				break;
			}
			case "symbolProps": {
				if (!(child instanceof ISymbolProps)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISymbolProps.class.getSimpleName());
				}
				// Clears the symbol props slot in the same way, without comparing instances.
				setSymbolProps((ISymbolProps)null);
				break;
			}
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueChild(String name)
	{
		// The three collection roles return false; internalBehavior and symbolProps hold at most
		// one child.
		switch (name) {
			case "portGroup": {
				return false;
			}
			case "port": {
				return false;
			}
			case "consistencyNeeds": {
				return false;
			}
			case "internalBehavior": {
				return true;
			}
			case "symbolProps": {
				return true;
			}
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name)
	{
		// portGroup is the only child role reported as not splittable.
		switch (name) {
			case "portGroup": {
				return false;
			}
			case "port": {
				return true;
			}
			case "consistencyNeeds": {
				return true;
			}
			case "internalBehavior": {
				return true;
			}
			case "symbolProps": {
				return true;
			}
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildOrdered(String name)
	{
		// No child role is ordered.
		switch (name) {
			case "portGroup": {
				return false;
			}
			case "port": {
				return false;
			}
			case "consistencyNeeds": {
				return false;
			}
			case "internalBehavior": {
				return false;
			}
			case "symbolProps": {
				return false;
			}
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public Class<?> modelGetChildType(String name)
	{
		// Element type that modelAddChild expects for each role.
		switch (name) {
			case "portGroup": {
				return IPortGroup.class;
			}
			case "port": {
				return IPortPrototype.class;
			}
			case "consistencyNeeds": {
				return IConsistencyNeeds.class;
			}
			case "internalBehavior": {
				return ISwcInternalBehavior.class;
			}
			case "symbolProps": {
				return ISymbolProps.class;
			}
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	private static List<String> s_modelReferenceNames = null;

	@Override
	public List<String> modelGetReferenceNames()
	{
		// Reference roles point at entities this object does not own; they are not saved in the
		// entity pass of dbSave.
		if (s_modelReferenceNames == null) {
			List<String> modelReferenceNames = Arrays.asList(new String[] {
				"unitGroup",
				"swcMappingConstraint",
			});
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	public List<IClassEntity> modelGetReferences()
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// The double cast through a raw Collection converts the typed element lists to
		// IClassEntity.
		results.addAll((Collection<? extends IClassEntity>)(Collection)getUnitGroups());
		results.addAll((Collection<? extends IClassEntity>)(Collection)getSwcMappingConstraints());
		return results;
	}

	@Override
	public List<IClassEntity> modelGetReferences(String name)
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name) {
			case "unitGroup": {
				results.addAll((Collection<? extends IClassEntity>)(Collection)getUnitGroups());
				break;
			}
			case "swcMappingConstraint": {
				results.addAll((Collection<? extends IClassEntity>)(Collection)getSwcMappingConstraints());
				break;
			}
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
		return results;
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name)
	{
		// Neither reference role is splittable.
		switch (name) {
			case "unitGroup": {
				return false;
			}
			case "swcMappingConstraint": {
				return false;
			}
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name)
	{
		// Both reference roles report true.
		switch (name) {
			case "unitGroup": {
				return true;
			}
			case "swcMappingConstraint": {
				return true;
			}
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(String name)
	{
		// Neither reference role is ordered.
		switch (name) {
			case "unitGroup": {
				return false;
			}
			case "swcMappingConstraint": {
				return false;
			}
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public void modelAddReference(String name, IClassEntity ref)
	{
		switch (name) {
			case "unitGroup": {
				// The reference type is checked first, and a mismatch throws TresosDBException.
				if (!(ref instanceof IUnitGroup)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IUnitGroup.class.getSimpleName());
				}
				addUnitGroup((IUnitGroup)ref);
				break;
			}
			case "swcMappingConstraint": {
				if (!(ref instanceof ISwComponentMappingConstraints)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISwComponentMappingConstraints.class.getSimpleName());
				}
				addSwcMappingConstraint((ISwComponentMappingConstraints)ref);
				break;
			}
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref)
	{
		switch (name) {
			case "unitGroup": {
				// Removal checks the type the same way, then delegates to the typed remove method.
				if (!(ref instanceof IUnitGroup)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IUnitGroup.class.getSimpleName());
				}
				removeUnitGroup((IUnitGroup)ref);
				break;
			}
			case "swcMappingConstraint": {
				if (!(ref instanceof ISwComponentMappingConstraints)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISwComponentMappingConstraints.class.getSimpleName());
				}
				removeSwcMappingConstraint((ISwComponentMappingConstraints)ref);
				break;
			}
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueReference(String name)
	{
		// Both reference roles are multi-valued.
		switch (name) {
			case "unitGroup": {
				return false;
			}
			case "swcMappingConstraint": {
				return false;
			}
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	// Built on the first call to modelGetAttributeNames and shared by all instances.
	private static List<String> s_modelAttributeNames = null;

	public Class<?> modelGetReferenceType(String name)
	{
		// Element type that modelAddReference expects for each reference role.
		switch (name) {
			case "unitGroup": {
				return IUnitGroup.class;
			}
			case "swcMappingConstraint": {
				return ISwComponentMappingConstraints.class;
			}
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public List<String> modelGetAttributeNames()
	{
		if (s_modelAttributeNames == null) {
			// Same order as the attribute columns used by dbLoad and dbSave.
			List<String> modelAttributeNames = Arrays.asList(new String[] {
				"category",
				"uuid",
				"shortName",
			});
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	@Override
	public List<Object> modelGetAttribute(String name)
	{
		// The list is empty when the attribute is invalid and has one element otherwise.
		List<Object> results = new LinkedList<Object>();
		switch (name) {
			case "category": {
				if (isCategoryValid()) {
					results.add(getCategory());
				}
				break;
			}
			case "uuid": {
				if (isUuidValid()) {
					results.add(getUuid());
				}
				break;
			}
			case "shortName": {
				if (isShortNameValid()) {
					results.add(getShortName());
				}
				break;
			}
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	public List<Object> modelGetAttributes()
	{
		// Values only, without names, so positions shift when an attribute is invalid. For
		// example, with category invalid the result is [uuid, shortName].
		List<Object> results = new LinkedList<Object>();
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

	@Override
	public void modelAddAttribute(String name, Object value)
	{
		switch (name) {
			case "category": {
				// The value is cast to String, so any other type throws ClassCastException.
				setCategory((String)value);
				break;
			}
			case "uuid": {
				setUuid((String)value);
				break;
			}
			case "shortName": {
				setShortName((String)value);
				break;
			}
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void modelRemoveAttribute(String name, Object value)
	{
		switch (name) {
			case "category": {
				// The value argument is ignored; removing marks the attribute invalid.
				setCategoryInvalid();
				break;
			}
			case "uuid": {
				setUuidInvalid();
				break;
			}
			case "shortName": {
				setShortNameInvalid();
				break;
			}
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute(String name)
	{
		// Every attribute holds at most one value.
		switch (name) {
			case "category": {
				return true;
			}
			case "uuid": {
				return true;
			}
			case "shortName": {
				return true;
			}
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public Class<?> modelGetAttributeType(String name)
	{
		// Each of the three attributes is typed as String.
		switch (name) {
			case "category": {
				return String.class;
			}
			case "uuid": {
				return String.class;
			}
			case "shortName": {
				return String.class;
			}
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		// Only an AbstractVerifier runs checks: the superclass checks first, then the
		// type-specific ones.
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifyComplexDeviceDriverSwComponentType(this, status);
		}
		else if (verifier == null) {
			// A missing verifier is only recorded as a status when a status object is given;
			// nothing is thrown.
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components.ComplexDeviceDriverSwComponentType"));
			}
		}
		else {
			if (status != null) {
				// Any other verifier type is recorded as incompatible, and no checks run.
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components.ComplexDeviceDriverSwComponentType"));
			}
		}
	}

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		// Definitions are looked up by the factory's model type and the fixed entity name string,
		// not by the runtime class.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "ComplexDeviceDriverSwComponentType");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
		// Same lookup, narrowed to a single attribute name.
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "ComplexDeviceDriverSwComponentType", attributeName);
	}
}
