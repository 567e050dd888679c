/*
 * Maps an implementation model element to the CMN_Implementation table and keeps it in a
 * parent/child tree, with an ARPackage as parent and Code children keyed by short name and linked
 * through CMN_Code. The static dbClassLoad methods turn query rows into cached instances. dbLoad,
 * dbSave and dbDelete read, insert or update, and remove one row, inside a transaction that is
 * begun here only when none is open. The setters for codeGenerator, programmingLanguage, the three
 * versions and vendorId all call dbSave, so a change reaches the database at once when the entity
 * has a database and an id. Parent and child links are loaded lazily for all implementations in
 * one query, and the entity cache records which relation is already loaded; SQL failures are
 * mostly queued on the TresosDB rather than thrown.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.implementation;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.internal.Internal;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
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
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.implementation.ICode;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.implementation.IImplementation;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.implementation.ProgramminglanguageEnum;
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.autosar.ARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class Implementation extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IImplementation, IConstants, IModelElementNames {

	/**
	 * Validity bits for the three primitive version fields, which cannot hold null: bit 1 marks
	 * swMajorVersion, bit 2 swMinorVersion and bit 4 swPatchVersion. After setSwMajorVersion(3)
	 * and setSwPatchVersion(1) the mask is 5, so isSwMinorVersionValid returns false.
	 */
	private long m_validMask = 0L;
	/**
	 * Used by newInstance; the entity gets a fresh random UUID but no short name.
	 */
	protected Implementation(){ setUuid(UUID.randomUUID().toString()); }
	/**
	 * An empty short name is rejected by the assert before any state is set. The UUID is random
	 * per instance, so two entities built with the same name still differ by uuid.
	 */
	public Implementation(String shortName) {
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Reports the model interface, whereas dbGetType below reports the concrete class that serves
	 * as the entity cache key.
	 */
	@Override
	public Class<? extends IEntity> getClassType() { return IImplementation.class; }
	/**
	 * Type string written to the Implementation_Type column on insert and update and compared with
	 * column 2 in dbLoad; it is resolved once from the factory when the class is initialised.
	 */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(Implementation.class);
	/**
	 * A null value marks the attribute invalid, so isCodeGeneratorValid tests for null; the same
	 * holds for m_programmingLanguage and m_vendorId.
	 */
	protected String m_codeGenerator;
	protected ProgramminglanguageEnum m_programmingLanguage;
	/**
	 * Primitive, so validity is tracked in m_validMask rather than by null, and this also holds
	 * for the minor and patch fields.
	 */
	protected long m_swMajorVersion;
	protected long m_swMinorVersion;
	protected long m_swPatchVersion;
	/**
	 * Written as VARCHAR through toString in dbSave and read back with Long.valueOf in dbLoad.
	 */
	protected Long m_vendorId;
	@Override
	public Class<?> dbGetType() { return Implementation.class; }

	/**
	 * Loads the row with the given id at once through dbLoad. A negative id or a null database
	 * makes dbLoad throw. When the row is missing, dbLoad returns false, which is ignored here, so
	 * the fields keep their defaults.
	 */
	@Deprecated
	public Implementation(TresosDB tresosDB, long id) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Fills the fields from the current row of a result the caller has already positioned. dbLoad
	 * does not close a result passed in, so the caller keeps ownership of it.
	 */
	@Deprecated
	public Implementation(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	/**
	 * The identity check ends the call when nothing changes. Otherwise the new database is handed
	 * to every child already loaded into m_codeDescriptors. Children not yet loaded are not
	 * touched, because the map is only walked when it is non-null.
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		if(m_tresosDB == tresosDB)
			return;
		super.dbSetTresosDB(tresosDB);
		if(m_codeDescriptors != null)
			for(final ICode child : m_codeDescriptors.values())
				((AbstractARObject)child).dbSetTresosDB(tresosDB);
	}

	/**
	 * Loads every implementation row. The select statement is built on first use and kept in the
	 * accessor under a fixed name, so later calls reuse it. No discriminator value is passed. Rows
	 * whose type the factory does not map to an IImplementation are dropped later in
	 * dbClassLoadCreateClassImplementation.
	 */
	public static LinkedHashSet<IImplementation> dbClassLoadImplementation(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("Implementation_selectIds");
		if(selectIds == null)
			selectIds = accessor.createPreparedStatement("Implementation_selectIds", 
				accessor.createSelectIds(
				/*main table*/ "CMN_Implementation", "ID", 
				/*discriminator column*/ "Implementation_Type", 
				/*discriminator value*/ null));
		return dbClassLoadImplementation(tresosDB, selectIds, /*all attributes*/null, recurse);
	}

	/**
	 * Loads one implementation by id. Returns the first entity built from the result, or null when
	 * the id is unknown, the row has a foreign type, or setting the parameter failed; that failure
	 * is queued, not thrown.
	 */
	public static IImplementation dbClassLoadImplementation(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		final PreparedStatement selectClassById = accessor.createPreparedStatement("Implementation_selectClassById", 
			accessor.createSelectRowById(
				/*main table*/ "CMN_Implementation", "ID", 
				/*discriminator column*/ "Implementation_Type", 
				/*discriminator value*/ null));
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		final LinkedHashSet<IImplementation> loadedClasses = dbClassLoadImplementation(tresosDB, selectClassById, /*all attributes*/null, recurse);
		return ((loadedClasses != null) && (loadedClasses.size() > 0))
			? loadedClasses.iterator().next()
			: null;
	}

	public static LinkedHashSet<IImplementation> dbClassLoadImplementation(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadImplementation(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Runs the statement and turns each row into a cached entity, in row order. When referingIds
	 * is given, the value in the last column of each row is paired with its entity, so a caller
	 * loading a relation learns which owner each row belongs to. SQL failures are queued and the
	 * entities built so far are returned, so the set may be partial or empty but is never null.
	 */
	public static LinkedHashSet<IImplementation> dbClassLoadImplementation(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IImplementation>> referingIds) {
		final LinkedHashSet<IImplementation> classes = new LinkedHashSet<IImplementation>();
		try {
			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The accessor lock is held while the shared, name-cached statement runs and its rows
			// are read.
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if(result == null)
					return classes;
				// The last column index is only needed for referingIds; -1 marks it as unused.
				final int columns = (referingIds != null)
					? result.getMetaData().getColumnCount()
					: -1;
				while(result.next()) {
					final IImplementation o = dbClassLoadCreateClassImplementation(tresosDB, result, attributes);
					// Rows of other types yield null and are skipped, so they do not end the loop.
					if(o == null)
						continue;
					classes.add(o);
					if(referingIds != null)
						referingIds.add(new Pair<Long, IImplementation>(new Long(result.getLong(columns)), o));
				}
				result.close();
			}
			// Referenced objects are loaded only after all rows are read and the result is closed,
			// so the queries made by dbLoadReferenced do not run while this result is open.
			if(recurse)
				for(final IImplementation o : classes)
					((IPersistentEntity)o).dbLoadReferenced();
			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}
	public static LinkedHashMap<String, IImplementation> dbClassLoadIdentifiableImplementation(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableImplementation(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Same as the set variant, but keyed by short name. A later row whose short name is already
	 * present replaces the earlier entity and keeps the earlier key position, so the map may hold
	 * fewer entries than there were rows.
	 */
	public static LinkedHashMap<String, IImplementation> dbClassLoadIdentifiableImplementation(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IImplementation>> referingIds) {
		final LinkedHashMap<String, IImplementation> classes = new LinkedHashMap<String, IImplementation>();
		try {
			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if(result == null)
					return classes;
				final int columns = (referingIds != null)
					? result.getMetaData().getColumnCount()
					: -1;
				while(result.next()) {
					final IImplementation o = dbClassLoadCreateClassImplementation(tresosDB, result, attributes);
					if(o == null)
						continue;
					classes.put(o.getShortName(), o);
					if(referingIds != null)
						referingIds.add(new Pair<Long, IImplementation>(new Long(result.getLong(columns)), o));
				}
				result.close();
			}
			if(recurse)
				for(final IImplementation o : classes.values())
					((IPersistentEntity)o).dbLoadReferenced();
			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}
	/**
	 * Builds or fetches one entity for the current row. Column 1 holds the id and column 2 the
	 * discriminator, which the factory maps to a class. An entity already cached for that id is
	 * returned as is, so each id yields one shared instance. Otherwise the class is built by
	 * reflection: with no attribute list, the two-argument constructor queries the row itself;
	 * with a list, the four-argument one reads the current row. A reflection failure becomes an
	 * IllegalStateException, which the callers do not catch.
	 */
	private static IImplementation dbClassLoadCreateClassImplementation(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			final long id = result.getLong(1);
			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			final String discriminator = result.getString(2);
			final Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if((type == null) || (!IImplementation.class.isAssignableFrom(type)))
				return null;
			// The cache is searched under Implementation.class, the value dbGetType returns in
			// this class.
			IImplementation o = (IImplementation)accessor.getPersistentEntityCache().getEntity(Implementation.class, id);
			if(o == null)
				try {
					if(attributes == null) {
						final Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
						o = (IImplementation) c.newInstance(tresosDB, id);
					}
					else {
						final Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
						o = (IImplementation) c.newInstance(tresosDB, id, result, attributes);
					}
					// Caching right after construction means later loads of the same id, including
					// the relation loaders, find this instance instead of creating another.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
				} catch(Exception e) {
					throw new IllegalStateException("Cannot access class " + type.getName()
						+ ": " + e.getMessage(), e);
				}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	/**
	 * Reloads all attributes by passing no result, which makes dbLoad run its own query.
	 */
	@Override
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}

	/**
	 * Requires an id and a database, or it throws. Without a caller result and attribute list, it
	 * selects the nine single attributes itself. Either way, column 2 of the row must equal
	 * DB_DISCRIMINATOR_VALUE. Returns false if the row is missing, has another type or a read
	 * fails, with an error queued in the last two cases. On success every attribute has been set
	 * or marked invalid.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		if(m_dbId < 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if(m_tresosDB == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized(accessor) {
			boolean ownQuery = false;
			// Both are needed to find columns by attribute name, so if either is missing the
			// method queries with its own fixed attribute list.
			if((result == null) || (attributes == null)) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("Implementation_selectClassSingleAttributes");
				final String[] attrs = new String[] {"shortName", "category", "uuid", "codeGenerator", "programmingLanguage", "swMajorVersion", "swMinorVersion", "swPatchVersion", "vendorId"};
				try {
					if(stmnt == null)
						stmnt = accessor.createPreparedStatement("Implementation_selectClassSingleAttributes", 
							accessor.createSelectRowById(
								/*main table*/ "CMN_Implementation", "ID", 
								/*discriminator column*/ "Implementation_Type", 
								/*attributes*/ attrs));
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// The cursor must be moved to the first row before reading. No row means the
					// id does not exist, and that returns false without a queued error.
					if((result == null) || (!result.next()))
						return false;
 				} catch(SQLException e) {
 					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
 					return false;
 				} catch(TresosDBException e) {
 					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
 					return false;
 				}
 			}
			try {
				final String discriminator = result.getString(2);
				if(!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
 			} catch(SQLException e) {
 				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
 				return false;
 			}
			try {
				// While m_dbLoop is set, dbSave returns at once and setShortName skips the parent
				// rename. Loaded values therefore go through the normal setters without being
				// written back.
				m_dbLoop = true;
				// Column 1 holds the id and column 2 the discriminator, so the attribute at
				// position i of the list is in column i + 3. With the fixed list, shortName at
				// position 0 is read from column 3 and codeGenerator at position 3 from column 6.
				int idx = attributes.indexOf("shortName") + 3;
				if(result.getMetaData().getColumnType(idx) != Types.NULL)
					setShortName(result.getString(idx));
				else
					setShortNameInvalid();
				idx = attributes.indexOf("category") + 3;
				if(result.getMetaData().getColumnType(idx) != Types.NULL)
					setCategory(result.getString(idx));
				else
					setCategoryInvalid();
				idx = attributes.indexOf("uuid") + 3;
				if(result.getMetaData().getColumnType(idx) != Types.NULL)
					setUuid(result.getString(idx));
				else
					setUuidInvalid();
				idx = attributes.indexOf("codeGenerator") + 3;
				if(result.getMetaData().getColumnType(idx) != Types.NULL)
					setCodeGenerator(result.getString(idx));
				else
					setCodeGeneratorInvalid();
				idx = attributes.indexOf("programmingLanguage") + 3;
				// The text is what dbSave wrote with toString. valueOf must find a constant with
				// exactly that name, or it throws IllegalArgumentException.
				if(result.getMetaData().getColumnType(idx) != Types.NULL)
					setProgrammingLanguage(ProgramminglanguageEnum.valueOf(result.getString(idx)));
				else
					setProgrammingLanguageInvalid();
				idx = attributes.indexOf("swMajorVersion") + 3;
				if(result.getMetaData().getColumnType(idx) != Types.NULL)
					setSwMajorVersion(result.getLong(idx));
				else
					setSwMajorVersionInvalid();
				idx = attributes.indexOf("swMinorVersion") + 3;
				if(result.getMetaData().getColumnType(idx) != Types.NULL)
					setSwMinorVersion(result.getLong(idx));
				else
					setSwMinorVersionInvalid();
				idx = attributes.indexOf("swPatchVersion") + 3;
				if(result.getMetaData().getColumnType(idx) != Types.NULL)
					setSwPatchVersion(result.getLong(idx));
				else
					setSwPatchVersionInvalid();
				idx = attributes.indexOf("vendorId") + 3;
				if(result.getMetaData().getColumnType(idx) != Types.NULL)
					setVendorId(Long.valueOf(result.getString(idx)));
				else
					setVendorIdInvalid();
				// Only a result opened here is closed; a result from a caller stays open for its
				// next rows.
				if(ownQuery)
					result.close();
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				m_dbLoop = false;
			}
			// Reached only after a successful load; any failure returns earlier and leaves the
			// custom attributes as they were.
			m_customAttributes = null;
			return true;
		}
	}

	/**
	 * Loads the parent package and the code children without recursing into their own references.
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		dbLoadARPackage(/*recursively*/false);
		dbLoadCodeDescriptor(/*recursively*/false);
	}

	/**
	 * Does nothing for an entity without a database or an id, so setters on a detached entity only
	 * change memory.
	 */
	@Override
	public void dbSave() throws TresosDBException { 
		if((m_tresosDB != null) && (m_dbId >= 0)) { 
			dbSave(null, DB_SAVE_BOTH); 
		} 
	}
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH); 
	}

	/**
	 * refs must share a bit with DB_SAVE_BOTH. DB_SAVE_ASSOCIATIONS alone rewrites only the links
	 * of a persistent entity; any other value inserts or updates the row. Every early return and
	 * every SQL failure leaves a transaction begun here uncommitted, so the finally block rolls it
	 * back.
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// The setters call this while dbLoad runs, and returning here keeps the loaded values from
		// being written straight back.
		if(m_dbLoop) return;
		// An entity that already has an id in one database cannot be saved into a different one.
		if((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0))
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		if((refs & DB_SAVE_BOTH) == 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		// Saving an entity that is already persistent into an explicitly given database is a
		// no-op, unless only references (refs == DB_SAVE_ASSOCIATIONS) are to be rewritten.
		if((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS))
			return;
		// A null argument means the entity's current database; a given database is adopted before
		// the parent check.
		if(tresosDB == null)
			tresosDB = m_tresosDB;
		else
			m_tresosDB = tresosDB;
		// modelGetParent calls getARPackage, which may load the parent relation first. A parent in
		// another database stops the save; an entity with no parent passes.
		final IEntity parentEntity = (IEntity)modelGetParent();
		if(parentEntity != null) {
			if(parentEntity.dbGetTresosDB() != tresosDB) 
				throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			// A transaction is begun only if the caller has none. Nested saves, such as the child
			// saves made from dbSetCodeDescriptor, then join the outer transaction.
			if(!hasTransaction) accessor.beginTransaction(); 
			if(refs == DB_SAVE_ASSOCIATIONS) {
				if(m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
				dbSaveCodeDescriptor(DB_SAVE_ASSOCIATIONS);
			} else {
				// With no id yet, the row is inserted. Parameter 1 is the discriminator, and
				// parameters 2 to 10 follow the attribute array order, with NULL for each invalid
				// attribute.
				if(m_dbId < 0) {
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("Implementation_insertSingleAttributes");
					try {
						if(insertSingleAttributes == null)
							insertSingleAttributes = accessor.createPreparedStatement("Implementation_insertSingleAttributes", 
								accessor.createInsertRow(
								/*main table*/ "CMN_Implementation", 
								/*discriminator column*/ "Implementation_Type", 
								/*attributes*/ new String[] {"shortName", "category", "uuid", "codeGenerator", "programmingLanguage", "swMajorVersion", "swMinorVersion", "swPatchVersion", "vendorId"}));
						insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
						if(isShortNameValid())
							insertSingleAttributes.setString(2, getShortName());
						else
							insertSingleAttributes.setNull(2, Types.VARCHAR);
						if(isCategoryValid())
							insertSingleAttributes.setString(3, getCategory());
						else
							insertSingleAttributes.setNull(3, Types.VARCHAR);
						if(isUuidValid())
							insertSingleAttributes.setString(4, getUuid());
						else
							insertSingleAttributes.setNull(4, Types.VARCHAR);
						if(isCodeGeneratorValid())
							insertSingleAttributes.setString(5, getCodeGenerator());
						else
							insertSingleAttributes.setNull(5, Types.VARCHAR);
						if(isProgrammingLanguageValid())
							insertSingleAttributes.setString(6, getProgrammingLanguage().toString());
						else
							insertSingleAttributes.setNull(6, Types.VARCHAR);
						if(isSwMajorVersionValid())
							insertSingleAttributes.setLong(7, getSwMajorVersion());
						else
							insertSingleAttributes.setNull(7, Types.INTEGER);
						if(isSwMinorVersionValid())
							insertSingleAttributes.setLong(8, getSwMinorVersion());
						else
							insertSingleAttributes.setNull(8, Types.INTEGER);
						if(isSwPatchVersionValid())
							insertSingleAttributes.setLong(9, getSwPatchVersion());
						else
							insertSingleAttributes.setNull(9, Types.INTEGER);
						if(isVendorIdValid())
							insertSingleAttributes.setString(10, getVendorId().toString());
						else
							insertSingleAttributes.setNull(10, Types.VARCHAR);
						// Any count other than one inserted row is queued as a failure, and the
						// return leaves the transaction to the rollback in finally.
						if(accessor.executeUpdate(insertSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
							return;
						}
						// The new id is taken from the accessor right after the insert. The child
						// saves below check dbIsPersistent and need this id for their link column.
						m_dbId = accessor.queryId();
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					dbSaveCustomAttributes();
					accessor.getPersistentEntityCache().addEntity(this);

					// Children are saved and linked to the new id here. When refs includes
					// DB_SAVE_ASSOCIATIONS, they are saved again below so that their own
					// references are written too.
					dbSaveCodeDescriptor(DB_SAVE_ENTITY);

					if((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
						dbSaveCodeDescriptor(DB_SAVE_ASSOCIATIONS);
					}
				} else {
					// For an existing row, the parameters are the same as for the insert, plus the
					// id as parameter 11 to select the row.
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("Implementation_updateSingleAttributes");
					try {
						if(updateSingleAttributes == null)
							updateSingleAttributes = accessor.createPreparedStatement("Implementation_updateSingleAttributes",
								accessor.createUpdateRow(
								/*main table*/ "CMN_Implementation", "ID", 
								/*discriminator column*/ "Implementation_Type", 
								/*attributes*/ new String[] {"shortName", "category", "uuid", "codeGenerator", "programmingLanguage", "swMajorVersion", "swMinorVersion", "swPatchVersion", "vendorId"}));
						updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
						if(isShortNameValid())
							updateSingleAttributes.setString(2, getShortName());
						else
							updateSingleAttributes.setNull(2, Types.VARCHAR);
						if(isCategoryValid())
							updateSingleAttributes.setString(3, getCategory());
						else
							updateSingleAttributes.setNull(3, Types.VARCHAR);
						if(isUuidValid())
							updateSingleAttributes.setString(4, getUuid());
						else
							updateSingleAttributes.setNull(4, Types.VARCHAR);
						if(isCodeGeneratorValid())
							updateSingleAttributes.setString(5, getCodeGenerator());
						else
							updateSingleAttributes.setNull(5, Types.VARCHAR);
						if(isProgrammingLanguageValid())
							updateSingleAttributes.setString(6, getProgrammingLanguage().toString());
						else
							updateSingleAttributes.setNull(6, Types.VARCHAR);
						if(isSwMajorVersionValid())
							updateSingleAttributes.setLong(7, getSwMajorVersion());
						else
							updateSingleAttributes.setNull(7, Types.INTEGER);
						if(isSwMinorVersionValid())
							updateSingleAttributes.setLong(8, getSwMinorVersion());
						else
							updateSingleAttributes.setNull(8, Types.INTEGER);
						if(isSwPatchVersionValid())
							updateSingleAttributes.setLong(9, getSwPatchVersion());
						else
							updateSingleAttributes.setNull(9, Types.INTEGER);
						if(isVendorIdValid())
							updateSingleAttributes.setString(10, getVendorId().toString());
						else
							updateSingleAttributes.setNull(10, Types.VARCHAR);
						updateSingleAttributes.setLong(11, m_dbId);
						// Any count other than one changed row is queued as a failure and rolled
						// back in finally.
						if(accessor.executeUpdate(updateSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of CMN_Implementation"));
							return;
						}
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
				}
			}
			if(!hasTransaction) accessor.commitTransaction();
	
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// Rolls back only a transaction that this call began and did not commit, as after an
			// early return or an SQL failure.
			if(!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
		}
	}

	/**
	 * Unlinks and detaches the children first, then the parent, then removes the custom attributes
	 * and the row, drops the entity from the cache, and clears its database and id. Returns at
	 * once for an entity that is not persistent.
	 */
	@Override
	public void dbDelete() throws TresosDBException {
		if(!dbIsPersistent())	return;
		unsetAllCodeDescriptor();
		unsetAllARPackage();
		// With a parent set, unsetAllARPackage leads through nonRecursiveSetARPackage(null) and
		// dbUnsetARPackage to a nested dbDelete, which deletes the row and clears m_tresosDB and
		// m_dbId. This second check then stops the outer call from deleting again. Without a
		// parent, no nested call happens and the outer call goes on.
		if(!dbIsPersistent())	return;
		dbDeleteCustomAttributes();
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if(!hasTransaction) accessor.beginTransaction(); 
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("Implementation_removeSingleAttributes");
				if(removeSingleAttributes == null)
					removeSingleAttributes = accessor.createPreparedStatement("Implementation_removeSingleAttributes",
						accessor.deleteRowById(
						/*main table*/ "CMN_Implementation", "ID"));
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			if(!hasTransaction) accessor.commitTransaction();
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if(!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
		}
		accessor.getPersistentEntityCache().removeEntity(this);
		// With the database and the id cleared, dbSave() on this entity does nothing until it is
		// attached and saved again.
		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory() { return TresosDBFactory.getInstance(); }
	/**
	 * Parent package. It is loaded lazily by dbLoadARPackage, which also assigns it directly on
	 * other implementations.
	 */
	private IARPackage m_aRPackage = null;
	/**
	 * Children keyed by short name in insertion order. The map is null until first loaded; after
	 * dbLoadCodeDescriptor has run it is never null.
	 */
	private LinkedHashMap<String, ICode> m_codeDescriptors = null;

	@Override
	public synchronized void setCodeGenerator(String codeGenerator) throws TresosDBException {
		m_codeGenerator = codeGenerator;
		dbSave();
	}

	@Override
	public synchronized String getCodeGenerator() { return m_codeGenerator; }

	@Override
	public synchronized boolean isCodeGeneratorValid() { return m_codeGenerator != null; }

	@Override
	public synchronized boolean isCodeGeneratorOptional() { return true; }

	@Override
	public synchronized void setCodeGeneratorInvalid() throws TresosDBException {
		m_codeGenerator = null; 
		dbSave();
	}

	@Override
	public synchronized void setProgrammingLanguage(ProgramminglanguageEnum programmingLanguage) throws TresosDBException {
		// Setting null makes the attribute invalid, so dbSave then writes NULL to its column.
		m_programmingLanguage = programmingLanguage;
		dbSave();
	}

	@Override
	public synchronized ProgramminglanguageEnum getProgrammingLanguage() { return m_programmingLanguage; }

	@Override
	public synchronized boolean isProgrammingLanguageValid() { return m_programmingLanguage != null; }

	@Override
	public synchronized boolean isProgrammingLanguageOptional() { return false; }

	@Override
	public synchronized void setProgrammingLanguageInvalid() throws TresosDBException {
		m_programmingLanguage = null; 
		dbSave();
	}

	/**
	 * Sets the value and validity bit 1 before saving, so the insert or update writes the number
	 * instead of NULL.
	 */
	@Override
	public synchronized void setSwMajorVersion(long swMajorVersion) throws TresosDBException {
		m_swMajorVersion = swMajorVersion;
		m_validMask |= 1;
		dbSave();
	}

	@Override
	public synchronized long getSwMajorVersion() { return m_swMajorVersion; }

	@Override
	public synchronized boolean isSwMajorVersionValid() { return (m_validMask & 1) == 1; }

	@Override
	public synchronized boolean isSwMajorVersionOptional() { return false; }

	@Override
	public synchronized void setSwMajorVersionInvalid() throws TresosDBException {
		// Only the bit is cleared: the old number stays in m_swMajorVersion and getSwMajorVersion
		// still returns it, so readers must check isSwMajorVersionValid first.
		m_validMask &= ~1;
		dbSave();
	}

	@Override
	public synchronized void setSwMinorVersion(long swMinorVersion) throws TresosDBException {
		m_swMinorVersion = swMinorVersion;
		// Bit 2 of m_validMask tracks this field; clearing it in setSwMinorVersionInvalid keeps
		// the number in the field.
		m_validMask |= 2;
		dbSave();
	}

	@Override
	public synchronized long getSwMinorVersion() { return m_swMinorVersion; }

	@Override
	public synchronized boolean isSwMinorVersionValid() { return (m_validMask & 2) == 2; }

	@Override
	public synchronized boolean isSwMinorVersionOptional() { return false; }

	@Override
	public synchronized void setSwMinorVersionInvalid() throws TresosDBException {
		m_validMask &= ~2;
		dbSave();
	}

	@Override
	public synchronized void setSwPatchVersion(long swPatchVersion) throws TresosDBException {
		m_swPatchVersion = swPatchVersion;
		// Bit 4 of m_validMask tracks this field; clearing it in setSwPatchVersionInvalid keeps
		// the number in the field.
		m_validMask |= 4;
		dbSave();
	}

	@Override
	public synchronized long getSwPatchVersion() { return m_swPatchVersion; }

	@Override
	public synchronized boolean isSwPatchVersionValid() { return (m_validMask & 4) == 4; }

	@Override
	public synchronized boolean isSwPatchVersionOptional() { return false; }

	@Override
	public synchronized void setSwPatchVersionInvalid() throws TresosDBException {
		m_validMask &= ~4;
		dbSave();
	}

	@Override
	public synchronized void setVendorId(Long vendorId) throws TresosDBException {
		// A null vendor id marks the attribute invalid, just as setVendorIdInvalid does.
		m_vendorId = vendorId;
		dbSave();
	}

	@Override
	public synchronized Long getVendorId() { return m_vendorId; }

	@Override
	public synchronized boolean isVendorIdValid() { return m_vendorId != null; }

	@Override
	public synchronized boolean isVendorIdOptional() { return false; }

	@Override
	public synchronized void setVendorIdInvalid() throws TresosDBException {
		m_vendorId = null; 
		dbSave();
	}

	/**
	 * Delegates to setARPackage, so the identity check and the database checks apply.
	 */
	protected void setARPackage_(IARPackage aRPackage) { setARPackage(aRPackage); }
	/**
	 * Loads the parent relation first; the cast requires the parent to be an ARPackage or null.
	 */
	protected ARPackage getARPackage_() {
		dbLoadARPackage(false); 
		return (ARPackage)m_aRPackage; 
	}

	/**
	 * Set the parent package of this entity in the ECU model.
	 * @param aRPackage The parent of type {@link IARPackage}.
	 * @throws TresosDBException Thrown, when this entity is a root entity in a database
	 * or the parent entity is contained in another database.
	 */
	@Override
	public void setARPackage(IARPackage aRPackage) throws TresosDBException { 
		// The current parent is loaded before the identity check; otherwise a field not yet loaded
		// would compare as null.
		dbLoadARPackage(false);
		if (m_aRPackage==aRPackage) return;
		checkSetARPackage(aRPackage);
		nonRecursiveSetARPackage(aRPackage);
	}

	/**
	 * Skips checkSetARPackage. An old parent that is an ARPackage drops this entity from its
	 * children. A null parent deletes this entity from the database through dbUnsetARPackage and
	 * detaches it. A new parent registers this entity as its child and passes its database down,
	 * also to the loaded code children.
	 */
	public void nonRecursiveSetARPackage(IARPackage aRPackage) throws TresosDBException {
		dbLoadARPackage(false);
		if (m_aRPackage==aRPackage) return;
		final IARPackage old = m_aRPackage;
		if(old instanceof ARPackage)
			((ARPackage)old).nonRecursiveRemoveImplementation(this);
		if (aRPackage == null) {
			m_aRPackage = null; 
			dbUnsetARPackage(old);
			dbSetTresosDB(null);
		}
		m_aRPackage = aRPackage;
		if (m_aRPackage!=null) {
			if(m_aRPackage instanceof ARPackage)
				((ARPackage)m_aRPackage).nonRecursiveAddImplementation(this);
			dbSetTresosDB(m_aRPackage.dbGetTresosDB());
			dbSetARPackage(m_aRPackage);
		}
	}

	// Check performed when setting the parent:
	// - an entity stored in a database must already have a parent (root entities cannot be moved)
	// - the parent entity must not be part of another database
	private void checkSetARPackage(IARPackage aRPackage) throws TresosDBException { 
		// A null parent needs no check.
		if(aRPackage == null)
			return;
		if ((dbGetTresosDB()!=null) && (!modelHasParent()))
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot set parent of root entity");
		if ((dbGetTresosDB()!=null) && (aRPackage.dbGetTresosDB()!=null)
		&& (dbGetTresosDB() != aRPackage.dbGetTresosDB()))
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}

	/**
	 * Detaches this entity from its parent package.
	 */
	protected void unsetAllARPackage() throws TresosDBException {
		// For a persistent entity with a parent, clearing the parent also deletes its row, as
		// nonRecursiveSetARPackage does for a null parent.
		setARPackage(null); 
	}

	@Override
	public IARPackage getARPackage() throws TresosDBException { dbLoadARPackage(false); return m_aRPackage; }

	/**
	 * Triggers a load of the parent relation if it has not been loaded yet.
	 */
	@Override
	public boolean isARPackageValid() throws TresosDBException { return getARPackage() != null; }

	@Override
	public boolean isARPackageOptional() { return false; }
	private void dbSetARPackage(IARPackage aRPackage) throws TresosDBException { 
		dbSetARPackage(aRPackage, DB_SAVE_BOTH);
	}
	private void dbSetARPackage(IARPackage aRPackage, int ref) throws TresosDBException {
	}
	/**
	 * Losing the parent deletes this entity's row through dbDelete; the old parent is not needed
	 * for that.
	 */
	private void dbUnsetARPackage(IARPackage aRPackage) { dbDelete(); } 
	/**
	 * Loads the parent link of every implementation in one join query, not only this one. Cache
	 * flag 0 for this type marks the relation as loaded, so later calls return at once unless
	 * recurse is set. Nothing happens for an entity that is not persistent.
	 */
	protected void dbLoadARPackage(boolean recurse) {
		if(dbIsPersistent()) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			final PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if(!recurse && cache.isLoaded(dbGetType(), /*type*/ 0)) return;
				final List<String> dbLoadAttributesARPackage = Arrays.asList("shortName", "category", "uuid");
				PreparedStatement query = accessor.getPreparedStatement("Implementation_dbLoadARPackage");
				try {
					if(query == null)
						query = accessor.createPreparedStatement("Implementation_dbLoadARPackage", 
							accessor.createSelectIdsFromJoin(
							/*main table*/ "CMN_ARPackage", "ID", 
							/*discriminator column*/ null, 
							/*join table*/ "CMN_Implementation", "ID", 
							/*join column*/ "ARPackage_Implementation_ID", 
							/*attributes*/ dbLoadAttributesARPackage.toArray(new String[dbLoadAttributesARPackage.size()])));
					// Filled with pairs of an implementation id and the package loaded for it.
					final List<Pair<Long, IARPackage>> referencedIds = new ArrayList<Pair<Long, IARPackage>>();
					ARPackage.dbClassLoadARPackage(m_tresosDB, query, dbLoadAttributesARPackage, recurse, referencedIds);
					// Reset first, so this entity ends with no package when no row refers to it.
					m_aRPackage = null;
					boolean isDbClassLoadImplementation = false;
					for(final Pair<Long, IARPackage> referencedId : referencedIds) {
						final long id = referencedId.getFirst();
						IImplementation other = (IImplementation)cache.getEntity(dbGetType(), id);
						// An owner not yet in the cache triggers one load of all implementations.
						// The flag stops that load from repeating on later misses, and an id still
						// missing afterwards is skipped.
						if((other == null) && !isDbClassLoadImplementation) {
							dbClassLoadImplementation(m_tresosDB, false);
							isDbClassLoadImplementation = true;
							other = (IImplementation)cache.getEntity(dbGetType(), id);
						}
						if(other instanceof Implementation)
							((Implementation)other).m_aRPackage = referencedId.getLast();
					}
					// Set only after every pair has been applied. A queued failure skips it, so
					// the next call queries again.
					cache.setLoaded(dbGetType(), /*type*/ 0);
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}
	/**
	 * Writes the parent link only for a persistent entity that has a package.
	 */
	protected void dbSaveARPackage(int ref) throws TresosDBException { 
		if(dbIsPersistent() && m_aRPackage != null)
			dbSetARPackage(m_aRPackage, ref);
	}

	/**
	 * Replaces all children. The current ones are copied first, because getCodeDescriptors returns
	 * a view of m_codeDescriptors and removing entries while iterating it would throw
	 * ConcurrentModificationException. Each removal clears the child's parent, and each new child
	 * goes through the normal add checks.
	 */
	protected void setCodeDescriptors_(Map<String, ICode> codeDescriptors) {
		final Map<String, ? extends ICode> entities = getCodeDescriptors();
		if(entities != null) for(final ICode entity : new ArrayList<ICode>(entities.values()))
			removeCodeDescriptor(entity);
		if(codeDescriptors != null) for(final ICode entity : codeDescriptors.values())
			addCodeDescriptor(entity);
	}

	/**
	 * Returns the loaded map itself, cast without a check to Code values. Callers that read
	 * entries as Code rely on every child being a Code.
	 */
	protected LinkedHashMap<String, Code> getCodeDescriptors_() {
		dbLoadCodeDescriptor(false); 
		Object result = m_codeDescriptors;
		@SuppressWarnings("unchecked")
		LinkedHashMap<String, Code> cast = (LinkedHashMap<String, Code>)result;
		return cast; 
	}

	/**
	 * Add a new child to the ECU model. Adding a child that is already present does nothing.
	 * @param codeDescriptor The new child entity of type {@link ICode}.
	 * @throws TresosDBException Thrown, when the added entity is already contained in another database,
	 * the entity being added is root entity or there exists already another child with the same short name.
	 */
	@Override
	public void addCodeDescriptor(ICode codeDescriptor) throws TresosDBException { 
		// Both the child and its short name must be present, because the name is the map key.
		Assert.assertNotNull("codeDescriptor", codeDescriptor);
		Assert.assertNotEmpty("codeDescriptor.getShortName()", codeDescriptor.getShortName());
		dbLoadCodeDescriptor(false); 
		// Adding the same object again does nothing; a different child with the same short name is
		// rejected.
		if (m_codeDescriptors.containsKey(codeDescriptor.getShortName())) {
			if (m_codeDescriptors.get(codeDescriptor.getShortName())==codeDescriptor) return;
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
		}
		// The link is made from the child's side, and the cast requires the child to be a Code.
		checkAddCodeDescriptor(codeDescriptor);
		((Code)codeDescriptor).nonRecursiveSetImplementation(this);
	}

	/**
	 * Internal method for adding a new child to the ECU model.
	 * @param codeDescriptor The new child entity of type {@link ICode}.
	 */
	public void nonRecursiveAddCodeDescriptor(ICode codeDescriptor) throws TresosDBException {
		// Adds without checks. A child with the same short name replaces the existing entry, the
		// link row is written when this entity is persistent, and the short-name cache is cleared.
		dbLoadCodeDescriptor(false); 
		m_codeDescriptors.put(codeDescriptor.getShortName(), codeDescriptor); 
		dbSetCodeDescriptor(codeDescriptor);
		clearShortNameCache();
	}

	// Check performed when adding a child entity:
	// - a new child entity stored in a database must not be a root entity
	// - the new child entity may not be a part of another database
	// - the new child entity must not have the same short name as another child
	private void checkAddCodeDescriptor(ICode codeDescriptor) throws TresosDBException {
		if(codeDescriptor == null)
			return;
		// A child that is in a database but has no parent is a root entity and cannot be moved
		// under this entity.
		final IClassEntity parent = ((IClassEntity)codeDescriptor).modelGetParent();
		if((codeDescriptor.dbGetTresosDB()!=null) && (parent == null))
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		if((dbGetTresosDB()!=null) && (codeDescriptor.dbGetTresosDB()!=null)
			&& (dbGetTresosDB() != codeDescriptor.dbGetTresosDB()))
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		if(codeDescriptor instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity)codeDescriptor);
		}
	}

	/**
	 * Remove an entity from the children. Unknown entities are ignored.
	 * @param codeDescriptor The child entity of type {@link ICode}.
	 */
	@Override
	public void removeCodeDescriptor(ICode codeDescriptor) throws TresosDBException { 
		// The lookup is by short name only, so whatever child is stored under that name is removed
		// from the map, and the argument's parent is cleared.
		Assert.assertNotNull("codeDescriptor", codeDescriptor);
		Assert.assertNotEmpty("codeDescriptor.getShortName()", codeDescriptor.getShortName());
		dbLoadCodeDescriptor(false);
		if (m_codeDescriptors.containsKey(codeDescriptor.getShortName())) {
			m_codeDescriptors.remove(codeDescriptor.getShortName());
			// The child's parent is cleared before its link column is reset.
			codeDescriptor.setImplementation(null);
			dbUnsetCodeDescriptor(codeDescriptor);
			clearShortNameCache();
		}
	}

	/**
	 * Internal method for removing an entity from the children without resetting its parent.
	 * Unknown entities are ignored.
	 * @param codeDescriptor The child entity of type {@link ICode}.
	 */
	public void nonRecursiveRemoveCodeDescriptor(ICode codeDescriptor) throws TresosDBException { 
		// Same as removeCodeDescriptor, but the child's parent is left as it is.
		Assert.assertNotNull("codeDescriptor", codeDescriptor);
		Assert.assertNotEmpty("codeDescriptor.getShortName()", codeDescriptor.getShortName());
		dbLoadCodeDescriptor(false); 
		if (m_codeDescriptors.containsKey(codeDescriptor.getShortName())) {
			m_codeDescriptors.remove(codeDescriptor.getShortName());
			dbUnsetCodeDescriptor(codeDescriptor);
			clearShortNameCache();
		}
	}

	/**
	 * Rename the short name of a child.
	 * @deprecated 
	 * For internal use only
	 */
	@Deprecated
	@Internal
	public void renameCodeDescriptor(ICode codeDescriptor, String newShortName) throws TresosDBException {
		// Moves a child to a new key in place. The child must be stored under its current short
		// name, and the new name must be free. The map is rebuilt so the child keeps its position:
		// renaming B to X in A, B, C gives A, X, C rather than A, C, X. Only the key changes here;
		// the child's own short name is not set.
		Assert.assertNotNull("codeDescriptor", codeDescriptor);
		Assert.assertNotEmpty("newShortName", newShortName);
		dbLoadCodeDescriptor(false); 
		if (m_codeDescriptors.get(codeDescriptor.getShortName())!=codeDescriptor) throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
		if (m_codeDescriptors.containsKey(newShortName)) throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
		final LinkedHashMap<String, ICode> newCodeDescriptors = new LinkedHashMap<String, ICode>(m_codeDescriptors.size());
		for (final ICode child : m_codeDescriptors.values()) {
			final String shortname = (child == codeDescriptor) ? newShortName : child.getShortName();
			newCodeDescriptors.put(shortname, child);
		}
		// Replacing the map means that views returned earlier by getCodeDescriptors no longer
		// follow later changes.
		m_codeDescriptors = newCodeDescriptors;
		clearShortNameCache();
	}

	/**
	 * Clears the parent and the link column of every loaded child, then empties the map. The loop
	 * runs over a copy, so the map can change during it.
	 */
	protected void unsetAllCodeDescriptor() throws TresosDBException {
		dbLoadCodeDescriptor(false);
		if(m_codeDescriptors == null) return;
		for (final ICode codeDescriptor : new ArrayList<ICode>(m_codeDescriptors.values())) {
			codeDescriptor.setImplementation(null);
			dbUnsetCodeDescriptor(codeDescriptor);
		}
		m_codeDescriptors.clear();
		clearShortNameCache();
	}

	@Override
 	public Map<String, ? extends ICode> getCodeDescriptors() throws TresosDBException { 
		dbLoadCodeDescriptor(false); 
 		return Collections.unmodifiableMap(m_codeDescriptors); 
 	}

	@Override
	public boolean isCodeDescriptorOptional() { return false; }
	private void dbSetCodeDescriptor(ICode codeDescriptor) throws TresosDBException { 
		dbSetCodeDescriptor(codeDescriptor, DB_SAVE_BOTH);
	}
	/**
	 * Children whose link column is known to point at this entity, either written by
	 * dbSetCodeDescriptor or read by dbLoadCodeDescriptor. Repeated saves use it to skip the link
	 * update.
	 */
	private HashSet<ICode> m_dbIsSetCodeDescriptors = new HashSet<ICode>(4);
	/**
	 * Only acts when this entity is persistent.
	 */
	private void dbSetCodeDescriptor(ICode codeDescriptor, int ref) throws TresosDBException {
		if(dbIsPersistent()) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// The child is saved first so it has an ID for the link update. An already
				// persistent child is saved again only when references (ref == DB_SAVE_ASSOCIATIONS) are rewritten.
				if(!codeDescriptor.dbIsPersistent())
					((IPersistentEntity)codeDescriptor).dbSave(m_tresosDB, ref);
				else if(ref == DB_SAVE_ASSOCIATIONS)
					((IPersistentEntity)codeDescriptor).dbSave(m_tresosDB, ref);
				// The update sets parameter 1, the link column, to this entity's id for the child
				// row named by parameter 2. The child is recorded only after the update succeeds,
				// so a failed update is tried again on the next call.
				if(!m_dbIsSetCodeDescriptors.contains(codeDescriptor)) {
					final long otherId = codeDescriptor.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("Implementation_dbSetCodeDescriptor");
					try {
						if(query == null)
							query = accessor.createPreparedStatement("Implementation_dbSetCodeDescriptor", 
								accessor.createUpdateRow(
								/*main table*/ "CMN_Code", "ID", /*discriminator column*/ null, 
								/*attributes*/ new String[] {"Implementation_CodeDescriptor_ID"}));
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						m_dbIsSetCodeDescriptors.add(codeDescriptor);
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
	 * Resets the link column to NULL only when both entities are persistent and the link is
	 * recorded. The child is dropped from the record in every case.
	 */
	private void dbUnsetCodeDescriptor(ICode codeDescriptor) {
		if(dbIsPersistent() && codeDescriptor.dbIsPersistent() && m_dbIsSetCodeDescriptors.contains(codeDescriptor)) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				final long otherId = codeDescriptor.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("Implementation_dbSetCodeDescriptor");
				try {
					if(query == null)
						query = accessor.createPreparedStatement("Implementation_dbSetCodeDescriptor",
							accessor.createUpdateRow(
							/*main table*/ "CMN_Code", "ID", /*discriminator column*/ null, 
							/*attributes*/ new String[] {"Implementation_CodeDescriptor_ID"}));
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
		m_dbIsSetCodeDescriptors.remove(codeDescriptor);
	}

	/**
	 * Loads the children of all implementations with one query and hands each row to its owner by
	 * the id in the link column. Cache flag 1 for this type marks the relation as loaded. With the
	 * flag set and no recursion, the method only makes sure the map exists. With recurse, it
	 * clears this map and queries again.
	 */
	protected void dbLoadCodeDescriptor(boolean recurse) {
		if(dbIsPersistent()) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			final PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor) {
				if(cache.isLoaded(dbGetType(), /*type*/ 1)) {
					if(!recurse) {
						if(m_codeDescriptors == null)
							m_codeDescriptors = new LinkedHashMap<String, ICode>();
						return;
					}
					else
						m_codeDescriptors = null;
				}
				// Passing this attribute list makes Code build children from the query rows
				// instead of querying each row again.
				final List<String> dbLoadAttributesCodeDescriptor = Arrays.asList("shortName", "category", "uuid", "type");
				PreparedStatement query = accessor.getPreparedStatement("Implementation_dbLoadCodeDescriptor");
				try {
					if(query == null)
						query = accessor.createPreparedStatement("Implementation_dbLoadCodeDescriptor", 
							accessor.createSelectRow(
							/*main table*/ "CMN_Code", "ID", /*discriminator column*/ null, 
							/*join column*/ "Implementation_CodeDescriptor_ID", 
							/*attributes*/ dbLoadAttributesCodeDescriptor.toArray(new String[dbLoadAttributesCodeDescriptor.size()])));
					final List<Pair<Long, ICode>> referencedIds = new ArrayList<Pair<Long, ICode>>();
					Code.dbClassLoadIdentifiableCode(m_tresosDB, query, dbLoadAttributesCodeDescriptor, recurse, referencedIds);
					boolean isDbClassLoadImplementation = false;
					for(final Pair<Long, ICode> entry : referencedIds) {
						final long id = entry.getFirst();
						// Rows owned by this entity go into its map and into the record of written
						// links.
						if(id == m_dbId) {
							if(m_codeDescriptors == null)
								m_codeDescriptors = new LinkedHashMap<String, ICode>();
							m_codeDescriptors.put(entry.getLast().getShortName(), entry.getLast());
							m_dbIsSetCodeDescriptors.add(entry.getLast());
						}
						else {
							// Rows of other implementations are handed to them when they are
							// cached, with all implementations loaded once if one is missing.
							// Later calls on those entities then find their children ready.
							IImplementation other = (IImplementation)cache.getEntity(dbGetType(), id);
							if((other == null) && !isDbClassLoadImplementation) {
								dbClassLoadImplementation(m_tresosDB, false);
								isDbClassLoadImplementation = true;
								other = (IImplementation)cache.getEntity(dbGetType(), id);
							}
							if(other instanceof Implementation) {
								if(((Implementation)other).m_codeDescriptors == null)
									((Implementation)other).m_codeDescriptors = new LinkedHashMap<String, ICode>();
								((Implementation)other).m_codeDescriptors.put(entry.getLast().getShortName(), entry.getLast());
								((Implementation)other).m_dbIsSetCodeDescriptors.add(entry.getLast());
							}
						}
					}
					cache.setLoaded(dbGetType(), /*type*/ 1);
					clearShortNameCache();
	
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
 
			}
		}
		// Also runs for entities that are not persistent, so code after this call can rely on a
		// non-null map.
		synchronized(this) { 
			if(m_codeDescriptors == null)
				m_codeDescriptors = new LinkedHashMap<String, ICode>(); 
		}

	}

	/**
	 * Links each loaded child in the given mode. If the children were never loaded, nothing is
	 * saved and only an empty map is set.
	 */
	protected void dbSaveCodeDescriptor(int ref) throws TresosDBException { 
		if(dbIsPersistent()) { 
			if(m_codeDescriptors != null)
				for (ICode o : m_codeDescriptors.values())
					dbSetCodeDescriptor(o, ref);
			else
 				m_codeDescriptors = new LinkedHashMap<String, ICode>();
 		} 
	}

	/**
	 * Lists the types that may contain an implementation.
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.asList(
			IARPackage.class,
			IAUTOSAR.class			);
	}

	@Override
	public IClassEntity modelGetParent() {
		{
			// Only the package is checked, and reading it may load the parent relation.
			IClassEntity parent = (IClassEntity)getARPackage(); // containment reference with single cardinality
			if (parent!=null) return parent;
		}
		return null;
	}

	@Override
	public boolean modelHasParent() { return modelGetParent()!=null; }

	/**
	 * The new entity has a random UUID and no short name, database or parent.
	 */
	@Override
	public IClassEntity newInstance() {
		return new Implementation();
	}

	/**
	 * Returns the role name only for a Code child whose parent is this entity, and null otherwise.
	 */
	@Override
	public String modelGetName(IClassEntity entity) {
		if (entity instanceof ICode) {
			if(entity.modelGetParent() == this) return "codeDescriptor";
		}
		return null;
	}

	public boolean modelAcceptsChilds() { return true; }

	/**
	 * Built on the first call and then shared by all instances.
	 */
	private static List<String> s_modelChildNames = null;
	@Override
	public List<String> modelGetChildNames() {
		if(s_modelChildNames == null) {
			final List<String> modelChildNames = Arrays.asList(
				"codeDescriptor"
				)			;
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	/**
	 * Loads the children if needed and returns them in a new list, so changing the list does not
	 * change the entity.
	 */
	@Override
	public List<IClassEntity> modelGetChilds() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		results.addAll(getCodeDescriptors_().values());
		return results;
	}

	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch(name) {
		case "codeDescriptor":
			results.addAll(getCodeDescriptors_().values());
			break;
		default:
			// In each child method here, any name other than codeDescriptor is rejected with
			// CODE_INVALID_TYPE.
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		return results;
	}
	/**
	 * Goes through addCodeDescriptor, so the type check here is followed by the duplicate and
	 * database checks there.
	 */
	@Override
	public void modelAddChild(String name, IClassEntity child) {
		switch(name) {
		case "codeDescriptor": 
			if(!(child instanceof ICode)) 
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ICode.class.getSimpleName());
			addCodeDescriptor((ICode)child);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	@Override
	public void modelRemoveChild (String name, IClassEntity child) {
		switch(name) {
		case "codeDescriptor":
			if(!(child instanceof ICode)) 
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ICode.class.getSimpleName());
			// Goes through removeCodeDescriptor, so the child's parent is cleared and its link
			// column reset.
			removeCodeDescriptor((ICode)child);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	@Override
	public boolean modelIsSingleValueChild(String name) {
		switch(name) {
		case "codeDescriptor":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch(name) {
		case "codeDescriptor":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	@Override
	public boolean modelIsChildOrdered(String name) {
		switch(name) {
		case "codeDescriptor":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	/**
	 * Children are unordered, so sorting is refused even for the known name.
	 */
	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
		switch(name) {
		case "codeDescriptor":
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	public Class<?> modelGetChildType(String name) {
		switch(name) {
		case "codeDescriptor":
			return ICode.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Implementation has no association references: the names list is empty, and every method
	 * taking a reference name rejects each name.
	 */
	@Override
	public List<String> modelGetReferenceNames() {
		return Collections.emptyList();
	}

	public List<IClassEntity> modelGetReferences() {
		return new LinkedList<IClassEntity>();
	}

	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Filled on the first call to modelGetAttributeNames and shared by all instances.
	 */
	private static List<String> s_modelAttributeNames = null;

	public Class<?> modelGetReferenceType(String name) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public List<String> modelGetAttributeNames() {
		if(s_modelAttributeNames == null) {
			// Same order as the attribute arrays that dbLoad and dbSave use for their statements.
			final List<String> modelAttributeNames = Arrays.asList(
				"shortName", 
				"category", 
				"uuid", 
				"codeGenerator", 
				"programmingLanguage", 
				"swMajorVersion", 
				"swMinorVersion", 
				"swPatchVersion", 
				"vendorId"
				)			;
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames; 
	}

	/**
	 * Returns an empty list for an invalid attribute and a one-element list otherwise.
	 */
	@Override
	public List<Object> modelGetAttribute(String name) {
		List<Object> results = new LinkedList<Object>();
		switch(name) {
		case "shortName":
			if(isShortNameValid())
				results.add(getShortName());
			break;
		case "category":
			if(isCategoryValid())
				results.add(getCategory());
			break;
		case "uuid":
			if(isUuidValid())
				results.add(getUuid());
			break;
		case "codeGenerator":
			if(isCodeGeneratorValid())
				results.add(getCodeGenerator());
			break;
		case "programmingLanguage":
			if(isProgrammingLanguageValid())
				results.add(getProgrammingLanguage());
			break;
		case "swMajorVersion":
			if(isSwMajorVersionValid())
				results.add(getSwMajorVersion());
			break;
		case "swMinorVersion":
			if(isSwMinorVersionValid())
				results.add(getSwMinorVersion());
			break;
		case "swPatchVersion":
			if(isSwPatchVersionValid())
				results.add(getSwPatchVersion());
			break;
		case "vendorId":
			if(isVendorIdValid())
				results.add(getVendorId());
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	/**
	 * Only valid values are added, so positions shift: with category invalid, the uuid comes
	 * second. The list does not say which attribute each value belongs to.
	 */
	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<Object>();
		if(isShortNameValid())
			results.add(getShortName());
		if(isCategoryValid())
			results.add(getCategory());
		if(isUuidValid())
			results.add(getUuid());
		if(isCodeGeneratorValid())
			results.add(getCodeGenerator());
		if(isProgrammingLanguageValid())
			results.add(getProgrammingLanguage());
		if(isSwMajorVersionValid())
			results.add(getSwMajorVersion());
		if(isSwMinorVersionValid())
			results.add(getSwMinorVersion());
		if(isSwPatchVersionValid())
			results.add(getSwPatchVersion());
		if(isVendorIdValid())
			results.add(getVendorId());
		return results; 
	}
	/**
	 * The value is cast to the attribute type. For the versions, a Long is unboxed, so null fails
	 * there; invalidating goes through modelRemoveAttribute instead.
	 */
	@Override
	public void modelAddAttribute(String name, Object value) {
		switch(name) {
		case "shortName":
			setShortName((String)value);
			break;
		case "category":
			setCategory((String)value);
			break;
		case "uuid":
			setUuid((String)value);
			break;
		case "codeGenerator":
			setCodeGenerator((String)value);
			break;
		case "programmingLanguage":
			setProgrammingLanguage((ProgramminglanguageEnum)value);
			break;
		case "swMajorVersion":
			setSwMajorVersion((Long)value);
			break;
		case "swMinorVersion":
			setSwMinorVersion((Long)value);
			break;
		case "swPatchVersion":
			setSwPatchVersion((Long)value);
			break;
		case "vendorId":
			setVendorId((Long)value);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	/**
	 * The value is ignored; the named attribute is made invalid and saved.
	 */
	@Override
	public void modelRemoveAttribute(String name, Object value) {
		switch(name) {
		case "shortName":
			setShortNameInvalid();
			break;
		case "category":
			setCategoryInvalid();
			break;
		case "uuid":
			setUuidInvalid();
			break;
		case "codeGenerator":
			setCodeGeneratorInvalid();
			break;
		case "programmingLanguage":
			setProgrammingLanguageInvalid();
			break;
		case "swMajorVersion":
			setSwMajorVersionInvalid();
			break;
		case "swMinorVersion":
			setSwMinorVersionInvalid();
			break;
		case "swPatchVersion":
			setSwPatchVersionInvalid();
			break;
		case "vendorId":
			setVendorIdInvalid();
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch(name) {
		case "shortName":
			return true;
		case "category":
			return true;
		case "uuid":
			return true;
		case "codeGenerator":
			return true;
		case "programmingLanguage":
			return true;
		case "swMajorVersion":
			return true;
		case "swMinorVersion":
			return true;
		case "swPatchVersion":
			return true;
		case "vendorId":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	/**
	 * The versions report primitive long and vendorId the boxed Long, following the field types.
	 */
	public Class<?> modelGetAttributeType(String name) {
		switch(name) {
		case "shortName":
			return String.class;
		case "category":
			return String.class;
		case "uuid":
			return String.class;
		case "codeGenerator":
			return String.class;
		case "programmingLanguage":
			return ProgramminglanguageEnum.class;
		case "swMajorVersion":
			return long.class;
		case "swMinorVersion":
			return long.class;
		case "swPatchVersion":
			return long.class;
		case "vendorId":
			return Long.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * Reports that verification is not supported. With a null status nothing is recorded, and the
	 * verifier and recursive arguments are not used.
	 */
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		if(status == null)
			return;
		status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED(Implementation.class.getName()));
	}

	/**
	 * Definitions are looked up by the factory's model type and the fixed entity name
	 * "Implementation".
	 */
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "Implementation");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "Implementation", attributeName);
	}

	/**
	 * Returns early when the name is unchanged. Outside dbLoad, the parent package first renames
	 * this entity's key in its own map, under the parent's lock, so lookups by the new name work
	 * there; a parent that is not an ARPackage is rejected. During dbLoad the name is set
	 * directly, without consulting the parent.
	 */
	@Override
	public void setShortName(String shortName) throws TresosDBException {
		if(m_shortName == shortName)
			return;
		if((m_shortName != null) && (m_shortName.equals(shortName)))
			return;
		if(!m_dbLoop) {
			IEntity parent = getARPackage();
			if(parent == null) {
				super.setShortName(shortName);
			} else {
				if ((parent instanceof ARPackage)) {
					synchronized (parent) {
						((ARPackage)parent).renameImplementation(this, shortName);
						super.setShortName(shortName);
					}
				} else {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + ARPackage.class.getSimpleName());
				}
			}
		} else {
			super.setShortName(shortName);
		}
	}
}
