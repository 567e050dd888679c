/*
 * Maps one ECU abstraction software component type between an in-memory model object and one row
 * of the SWC2_SwComponentType table, where a type column holds DB_DISCRIMINATOR_VALUE and the
 * columns category, uuid and shortName hold the attributes. The static dbClassLoad methods run a
 * query, turn each matching row into an object through reflective constructors that call dbLoad,
 * and keep each object in the accessor's persistent entity cache so one id yields one object.
 * dbSave inserts or updates the row and then passes an entity pass and an association pass to the
 * contained children and references, and dbDelete unsets all of them before removing the row. The
 * fields m_tresosDB and m_dbId bind an object to its database row, and m_dbLoop stops saves while
 * attributes are being loaded. The model methods expose children, references and attributes by
 * fixed string names for generic tree navigation.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components;

import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IEcuAbstractionSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPortGroup;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.ISymbolProps;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.units.IUnitGroup;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.implicitcommunicationbehavior.IConsistencyNeeds;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.rteeventtoostaskmapping.ISwComponentMappingConstraints;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Row layout used by the load code: column 1 is the database id, column 2 the type discriminator,
 * and the requested attributes start at column 3 in the order of the attribute name list.
 */
@SuppressWarnings("unused") public class EcuAbstractionSwComponentType extends AbstractAtomicSwComponentType implements lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity, lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity, IEcuAbstractionSwComponentType ,lorlara.tresos.tresosdb.api.model.v2.internal.IConstants, lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames {

	//**************************************************************************************************
	// Construction
	//------------------------------------------------------------------------------------------------------------
	protected EcuAbstractionSwComponentType() {
		// Used by newInstance; the object gets a fresh random UUID but no short name and no
		// database binding, so dbIsPersistent-style checks on m_dbId see it as unsaved until
		// dbSave inserts it.
		setUuid(java.util.UUID.randomUUID().toString());
	}

	// @param		shortName	short name
	public EcuAbstractionSwComponentType(String shortName) {
		// The name is checked before any field is set, so the short name and UUID are only
		// assigned once the argument has passed the assertion.
		Assert.assertNotEmpty("shortName", shortName);

		setShortName(shortName);
		// A random UUID per object; dbSave writes it to the uuid column whenever isUuidValid
		// holds.
		setUuid(java.util.UUID.randomUUID().toString());
	}

	//**************************************************************************************************
	// Common definitions
	//------------------------------------------------------------------------------------------------------------
	@Override
	public Class<? extends lorlara.tresos.tresosdb.api.model.IEntity> getClassType() {
		// Reports the public interface rather than this implementation class, so callers compare
		// types against IEcuAbstractionSwComponentType.
		return IEcuAbstractionSwComponentType.class;
	}

	
	/**
	 * Resolved once from the factory when the class is initialised; dbSave writes it as parameter
	 * 1 of the insert and update statements, and dbLoad refuses any row whose column 2 differs
	 * from it.
	 */
	public final static String DB_DISCRIMINATOR_VALUE = lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory.getInstance().getType(EcuAbstractionSwComponentType.class);


	//**************************************************************************************************
	// Database operations
	//------------------------------------------------------------------------------------------------------------
	// @param		tresosDB	the database
	// @param		id			the database id
	@Deprecated
	public EcuAbstractionSwComponentType(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, long id) {

		// Binds the object to the database and id before loading, because dbLoad throws if m_dbId
		// is negative or m_tresosDB is null. The boolean from dbLoad is not checked here; load
		// failures are reported only through the database's queued errors.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	// Constructor with preloaded attributes when used in queries with multiple classes.
	// @param		tresosDB		the database
	// @param		id				the database id
	// @param		result			the result set to read attributes from it
	// @param		attributes		the list of attribute names to read from result set
	@Deprecated
	public EcuAbstractionSwComponentType(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {

		m_tresosDB = tresosDB;
		m_dbId = id;
		// Reads the attributes from the current row of the caller's result set instead of running
		// a new query, provided both result and attributes are non-null; otherwise dbLoad falls
		// back to its own single-row query.
		dbLoad(result, attributes);
	}

	@Override
	public void dbSetTresosDB(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB) {

		// Rebinding to the database the object already has is a no-op, so the superclass logic
		// only runs on a real change of database.
		if (m_tresosDB == tresosDB) {
			return;
		}

		super.dbSetTresosDB(tresosDB);
	}

    // @param		tresosDB		the database
    // @param		recurse			recursively load referenced classe
	public static LinkedHashSet<IEcuAbstractionSwComponentType> dbClassLoadEcuAbstractionSwComponentType(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, boolean recurse) throws lorlara.tresos.tresosdb.api.log.TresosDBException {

		// Prepared statements are cached in the accessor by name, so the statement is built on the
		// first call and reused afterwards.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("EcuAbstractionSwComponentType_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("EcuAbstractionSwComponentType_selectIds", accessor.createSelectIds("SWC2_SwComponentType", "ID", "SwComponentType_Type", null));
		}
		// Attributes are passed as null, so every row is materialised through the two-argument
		// constructor, which runs its own dbLoad query per object.
		return EcuAbstractionSwComponentType.dbClassLoadEcuAbstractionSwComponentType(tresosDB, selectIds, null, recurse);

	}

    // @param		tresosDB		the database
    // @param		id				the database id
    // @param		recurse			recursively load referenced classe
    public static IEcuAbstractionSwComponentType dbClassLoadEcuAbstractionSwComponentType(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, long id, boolean recurse) throws lorlara.tresos.tresosdb.api.log.TresosDBException {

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// The id parameter is bound before executing; the statement selects at most the one row
		// with this id from the shared component type table.
		PreparedStatement selectClassById = accessor.createPreparedStatement("EcuAbstractionSwComponentType_selectClassById", accessor.createSelectRowById("SWC2_SwComponentType", "ID", "SwComponentType_Type", null));
		try {
			selectClassById.setLong(1, id);
		}
		catch (SQLException e) {
			// A failure while binding the id is queued as a FAILED_SELECT error and reported to
			// the caller as null rather than thrown.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}

		LinkedHashSet<IEcuAbstractionSwComponentType> loadedClasses = EcuAbstractionSwComponentType.dbClassLoadEcuAbstractionSwComponentType(tresosDB, selectClassById, null, recurse);
		// LinkedHashSet keeps row order, so this returns the object of the first row, or null when
		// the id has no row or the row belongs to another type.
		return (loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null);
	}

    // @param		tresosDB		the database
    // @param		statement		the prepared statement
    // @param		attributes		the list of attribute names to read from result set or null to read all
    // @param		recurse			recursively load referenced classe
	public static LinkedHashSet<IEcuAbstractionSwComponentType> dbClassLoadEcuAbstractionSwComponentType(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, PreparedStatement statement, java.util.List<String> attributes, boolean recurse) {
		// Same load without collecting referring ids.
		return EcuAbstractionSwComponentType.dbClassLoadEcuAbstractionSwComponentType(tresosDB, statement, attributes, recurse, null);
	}

    // @param		tresosDB		the database
    // @param		statement		the prepared statement
    // @param		attributes		the list of attribute names to read from result set or null to read all
    // @param		recurse			recursively load referenced classe
    // @param		referingIds		a list to store the referring ids for each object
	public static LinkedHashSet<IEcuAbstractionSwComponentType> dbClassLoadEcuAbstractionSwComponentType(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, PreparedStatement statement, java.util.List<String> attributes, boolean recurse, java.util.List<lorlara.tresos.lib2.util.Pair<Long, IEcuAbstractionSwComponentType>> referingIds) {

		// The set is returned even after an error, so callers may get an empty or partially filled
		// set and must check the queued errors to tell the cases apart.
		LinkedHashSet<IEcuAbstractionSwComponentType> classes = new LinkedHashSet<IEcuAbstractionSwComponentType>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Locking the accessor serialises use of its shared statements and result sets; nested
			// dbLoad calls from the constructors lock the same accessor again, which Java monitors
			// allow for the same thread.
			synchronized(accessor) {

				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				}
				catch (lorlara.tresos.tresosdb.api.log.TresosDBException  e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					// A failed query is queued as FAILED_SELECT and yields an empty set instead of
					// an exception.
					return classes;
				}
				if (result == null) {
					return classes;
				}

				// the referring id is read from the last column
				int columns = (referingIds != null ? result.getMetaData().getColumnCount() : -1); 
				
				while (result.next()) {

					// Null means the row's discriminator is unknown or not an ECU abstraction
					// type, or a column read failed; such rows are skipped without adding anything
					// to the set.
					IEcuAbstractionSwComponentType o = EcuAbstractionSwComponentType.dbClassLoadCreateClassEcuAbstractionSwComponentType(tresosDB, result, attributes);
					if (o == null) {
						continue;
					}

					// The cache returns the same object for the same id, so a repeated row
					// collapses into one set entry.
					classes.add(o);
					// A pair is added for every row read, including rows whose object was already
					// in the set, so the referring id list can be longer than the returned set.
					if (referingIds != null) {
						referingIds.add(new lorlara.tresos.lib2.util.Pair<Long, IEcuAbstractionSwComponentType>(new Long(result.getLong(columns)), o));
					}
				}

				result.close();
			}

			// Referenced objects are loaded after the lock block, once all rows have been turned
			// into objects.
			if (recurse) {
				for (IEcuAbstractionSwComponentType o : classes) {
					((lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity)o).dbLoadReferenced();
				}
			}
		}
		catch (SQLException e) {
			// SQL errors while iterating or reading metadata are queued, and whatever objects were
			// collected before the error are still returned.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}

		return classes;
	}

	/**
	 * Same as the set-based load, but the result is keyed by short name.
	 */
	public static LinkedHashMap<String, IEcuAbstractionSwComponentType> dbClassLoadIdentifiableEcuAbstractionSwComponentType(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, PreparedStatement statement, java.util.List<String> attributes, boolean recurse) {
		return EcuAbstractionSwComponentType.dbClassLoadIdentifiableEcuAbstractionSwComponentType(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Keys are short names, so rows sharing a name overwrite each other: rows with ids 1 and 2
	 * both named A leave one entry A holding the object of id 2, kept at the position where A was
	 * first inserted. Both rows still add a referring id pair.
	 */
	public static LinkedHashMap<String, IEcuAbstractionSwComponentType> dbClassLoadIdentifiableEcuAbstractionSwComponentType(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, PreparedStatement statement, java.util.List<String> attributes, boolean recurse, java.util.List<lorlara.tresos.lib2.util.Pair<Long, IEcuAbstractionSwComponentType>> referingIds) {

		LinkedHashMap<String, IEcuAbstractionSwComponentType> classes = new LinkedHashMap<String, IEcuAbstractionSwComponentType>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized(accessor) {

				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				}
				catch (lorlara.tresos.tresosdb.api.log.TresosDBException  e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null) {
					return classes;
				}

				// the referring id is read from the last column
				int columns = (referingIds != null ? result.getMetaData().getColumnCount() : -1); 
				
				while (result.next()) {

					IEcuAbstractionSwComponentType o = EcuAbstractionSwComponentType.dbClassLoadCreateClassEcuAbstractionSwComponentType(tresosDB, result, attributes);
					if (o == null) {
						continue;
					}

					classes.put(o.getShortName(), o);
					if (referingIds != null) {
						referingIds.add(new lorlara.tresos.lib2.util.Pair<Long, IEcuAbstractionSwComponentType>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}

			if (recurse) {
				for (IEcuAbstractionSwComponentType o : classes.values()) {
					((lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity)o).dbLoadReferenced();
				}
			}
		}
		catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}

		return classes;
	}

	// create and initializes a new class and is part of EcuAbstractionSwComponentType
	// @param		tresosDB 	the database
	// @param		result		the result set with row containing database data
	@SuppressWarnings("unchecked")
	private static IEcuAbstractionSwComponentType dbClassLoadCreateClassEcuAbstractionSwComponentType(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, ResultSet result, java.util.List<String> attributes) throws lorlara.tresos.tresosdb.api.log.TresosDBException {

		try {
			// Column 1 must hold the id and column 2 the discriminator for any statement handed to
			// the load methods.
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
		
			// The factory maps the discriminator to an implementation class; an unknown
			// discriminator yields null and the row is skipped.
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if (type == null) {
				return null;
			}
			// Subtypes of the interface are accepted, so a row of a derived type is created as
			// that derived class; rows of other component types in the same table are skipped.
			if (!IEcuAbstractionSwComponentType.class.isAssignableFrom(type)) {
				return null;
			}

			// The cache is keyed on AbstractSwComponentType and the id, so all component types
			// stored in this table share one key space and a cached object is returned without
			// reloading it.
			IEcuAbstractionSwComponentType o = (IEcuAbstractionSwComponentType)accessor.getPersistentEntityCache().getEntity(AbstractSwComponentType.class, id);
			if (o != null) {
				return o;
			}

			try {
				// Without an attribute list the two-argument constructor runs its own query; with
				// one, the four-argument constructor reads the already-positioned current row.
				// getConstructor only finds public constructors, so any implementation class needs
				// public constructors with exactly these signatures.
				if (attributes == null) {
					java.lang.reflect.Constructor<?> c = type.getConstructor(lorlara.tresos.tresosdb.api.model.TresosDB.class, long.class);
					o = (IEcuAbstractionSwComponentType)c.newInstance(tresosDB, id);
				}
				else {
					java.lang.reflect.Constructor<?> c = type.getConstructor(lorlara.tresos.tresosdb.api.model.TresosDB.class, long.class, ResultSet.class, java.util.List.class);
					o = (IEcuAbstractionSwComponentType)c.newInstance(tresosDB, id, result, attributes);
				}
				// The object is cached only after construction, so a later row or call with the
				// same id reuses it.
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
			} catch (Exception e) {
				// Reflection failures are not queued like SQL errors; they surface as an unchecked
				// IllegalStateException naming the class.
				throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
			}
			return o;
		}
		catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	// @return		true if load was successfull
	@Override
	public boolean dbLoad() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		// Passing null forces dbLoad to run its own single-row query by id.
		return dbLoad(null, null);
	}

    // Loads the attributes from database.
	// @param		result		optional result set to read attributes from it with other (external) table on the query
	// @param		attributes	optional list of attribute names to read from result set
    // @return		true if load was successfull
	public boolean dbLoad(ResultSet result, java.util.List<String> attributes) throws lorlara.tresos.tresosdb.api.log.TresosDBException {

		// A negative m_dbId marks an object that has no row yet.
		if (m_dbId < 0) {
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (m_tresosDB == null) {
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized(accessor) {

			boolean ownQuery = false;

			// If either argument is null both are replaced, so a result set given without an
			// attribute list is not read.
			if (result == null || attributes == null) {

				// Also forces the attribute list to match the statement built here.
				ownQuery = true;		// flag that new query was made and result must be closed

				PreparedStatement stmnt = accessor.getPreparedStatement("EcuAbstractionSwComponentType_selectClassSingleAttributes");
				// The order of this array fixes the column positions of the single-row select:
				// category in column 3, uuid in column 4, shortName in column 5.
				String attrs[] = new String[3];
				attrs[0] = "category";
				attrs[1] = "uuid";
				attrs[2] = "shortName";
						
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("EcuAbstractionSwComponentType_selectClassSingleAttributes", accessor.createSelectRowById("SWC2_SwComponentType", "ID", "SwComponentType_Type", attrs));
					}
					// The list is replaced so that the indexOf lookups below resolve against the
					// same order the statement was built with.
					attributes = java.util.Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);

					result = accessor.executeQuery(stmnt);
					// Moves the cursor onto the row; a missing row means the id does not exist and
					// the method returns false without queuing an error.
					if (result == null || !result.next()) {
						return false;
					}

				}
				catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
				catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}

			try {
				String discriminator = result.getString(2);
				// Column 2 must hold the discriminator in both the own query and a caller-supplied
				// result set.
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			}
			catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}

			try {
				// While this flag is set, dbSave returns immediately, so any save reached from the
				// setters below during loading does nothing.
				m_dbLoop = true;
				int idx;
				// Column index is the attribute's list position plus 3: with the own list,
				// category is at position 0 and column 3. With a caller list such as shortName,
				// category, category is at position 1 and column 4.
				idx = attributes.indexOf("category") + 3;
				// The column's metadata type, not the row value, decides the case: a column typed
				// NULL marks the attribute invalid instead of setting it.
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					setCategory(result.getString(idx));
				}
				else {
					setCategoryInvalid();
				}
				idx = attributes.indexOf("uuid") + 3;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					setUuid(result.getString(idx));
				}
				else {
					setUuidInvalid();
				}
				idx = attributes.indexOf("shortName") + 3;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					setShortName(result.getString(idx));
				}
				else {
					setShortNameInvalid();
				}
				// Only a result set opened here is closed; a caller's result set stays open so the
				// caller can keep iterating it.
				if (ownQuery) {
					result.close();
				}
			}
			catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			finally {
				// Cleared in finally so an SQL error cannot leave the object blocking all later
				// saves.
				m_dbLoop = false;
			}

			m_customAttributes = null;

			return true;
		}
	}

	@Override
	public void dbLoadReferenced() throws lorlara.tresos.tresosdb.api.log.TresosDBException {

		// Loads each of the eight associations in turn, five contained children, the ARPackage
		// parent and two references, all with the argument false.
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
	public void dbSave() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		// An object without a database or row is not saved by this overload; it only updates an
		// existing row.
		if ((m_tresosDB == null) || (m_dbId < 0)) {
			return;
		}

		// A null database means the bound one, which routes an existing row into the update
		// branch.
		dbSave(null, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		// An explicit database with DB_SAVE_BOTH inserts an unsaved object but returns early for
		// one that already has a row, because of the check below.
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, int refs) throws lorlara.tresos.tresosdb.api.log.TresosDBException {

		// Saves requested while dbLoad is setting attributes are ignored.
		if ((m_dbLoop)) {
			return;
		}

		// An object that already has a row in one database cannot be saved into a different one.
		if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0)) {
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		// refs must contain at least one of the bits of DB_SAVE_BOTH; any other value is rejected.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}

		// With an explicit database and an existing row, only the pure association pass continues;
		// DB_SAVE_ENTITY or DB_SAVE_BOTH return here without updating the row.
		if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS)) {
			return;
		}

		// Binds the object to the given database, or uses the bound one when none is given.
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		}
		else {
			m_tresosDB = tresosDB;
		}

		lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity parentEntity = modelGetParent();
		// The parent is the ARPackage from modelGetParent, and it has to belong to the same
		// database before this row may be written.
		if (parentEntity != null && ((lorlara.tresos.tresosdb.api.model.IEntity)parentEntity).dbGetTresosDB() != tresosDB){
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// An outer transaction is joined; this method only begins, commits and rolls back a
		// transaction it started itself.
		boolean hasTransaction = accessor.hasTransaction();
		try {

			if (!hasTransaction) {
				accessor.beginTransaction();
			}
		
			// refs == DB_SAVE_ASSOCIATIONS on its own is the reference pass and needs an existing row. The contained
			// children get this pass too.
			if (refs == DB_SAVE_ASSOCIATIONS) {

				if (m_dbId < 0) {
					throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_STATE, "Entity is not persistent");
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
			else if (m_dbId < 0) {
				// Insert branch for an object that has no row yet.
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("EcuAbstractionSwComponentType_insertSingleAttributes");

				try {
					if (insertSingleAttributes == null) {
						insertSingleAttributes = accessor.createPreparedStatement("EcuAbstractionSwComponentType_insertSingleAttributes", accessor.createInsertRow("SWC2_SwComponentType", "SwComponentType_Type", new String[] { "category", "uuid", "shortName" }));
					}
					// Parameter 1 is the type column, then 2 to 4 follow the column list category,
					// uuid, shortName; invalid attributes are stored as SQL NULL.
					insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
					if (isCategoryValid()) {
						insertSingleAttributes.setString(2, getCategory());
					}
					else {
						insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
					}
					if (isUuidValid()) {
						insertSingleAttributes.setString(3, getUuid());
					}
					else {
						insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
					}
					if (isShortNameValid()) {
						insertSingleAttributes.setString(4, getShortName());
					}
					else {
						insertSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
					}

					// Anything but exactly one inserted row is queued as an error; the return
					// skips the commit, so the finally block rolls back a transaction started
					// here.
					if (accessor.executeUpdate(insertSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
						return;
					}

					// The generated id makes the object persistent; it must be set before caching
					// and before the children are saved against this row.
					m_dbId = accessor.queryId();
				}
				catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
				dbSaveCustomAttributes();

				// Cached after the id is known, so loads by this id return this same object.
				accessor.getPersistentEntityCache().addEntity(this);

				// The entity pass goes only to the five contained children; the ARPackage parent
				// and the unitGroup and swcMappingConstraint references are handled only in the
				// association pass.
				dbSavePortGroup(DB_SAVE_ENTITY);
				dbSavePort(DB_SAVE_ENTITY);
				dbSaveConsistencyNeeds(DB_SAVE_ENTITY);
				dbSaveInternalBehavior(DB_SAVE_ENTITY);
				dbSaveSymbolProps(DB_SAVE_ENTITY);

				// With DB_SAVE_BOTH the association pass follows directly, after every contained
				// child has a row of its own.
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
				// Update branch for an existing row; it rewrites the row's own attributes only and
				// does not pass anything to children or references.
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("EcuAbstractionSwComponentType_updateSingleAttributes");
				try {
					if (updateSingleAttributes == null) {
						updateSingleAttributes = accessor.createPreparedStatement("EcuAbstractionSwComponentType_updateSingleAttributes", accessor.createUpdateRow("SWC2_SwComponentType", "ID", "SwComponentType_Type", new String[] { "category", "uuid", "shortName" }));
					}
					updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
					if (isCategoryValid()) {
						updateSingleAttributes.setString(2, getCategory());
					}
					else {
						updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
					}
					if (isUuidValid()) {
						updateSingleAttributes.setString(3, getUuid());
					}
					else {
						updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
					}
					if (isShortNameValid()) {
						updateSingleAttributes.setString(4, getShortName());
					}
					else {
						updateSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
					}
					// Parameter 5 selects the row by id after the four value parameters.
					updateSingleAttributes.setLong(5, m_dbId);

					// Zero updated rows, for example when the row no longer exists, is queued as
					// an error and leads to a rollback of a transaction started here.
					if (accessor.executeUpdate(updateSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(("Failed to update row " + m_dbId + " of SWC2_SwComponentType")));
						return;
					}
				}
				catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
			}

			// Committed only when this call began the transaction; an outer caller commits its
			// own.
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		}
		catch (SQLException e){
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally {
			// Still open here means an early return or an SQL error happened before the commit, so
			// the own transaction is rolled back.
			if (!hasTransaction && accessor.hasTransaction()){
				accessor.rollbackTransaction();
		  	}
		}
	}

	@Override
	public void dbDelete() throws lorlara.tresos.tresosdb.api.log.TresosDBException {

		// Deleting an object without a row does nothing.
		if (!dbIsPersistent()) {
			return;
		}

		// All children, references and the parent link are unset before the row itself is removed.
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
		// Custom attributes are removed before the main row.
		dbDeleteCustomAttributes();

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {

			if (!hasTransaction) accessor.beginTransaction();

			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("EcuAbstractionSwComponentType_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("EcuAbstractionSwComponentType_removeSingleAttributes", accessor.deleteRowById("SWC2_SwComponentType", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				// The number of deleted rows is not checked here.
				accessor.executeUpdate(removeSingleAttributes);
			}
			catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}

			if (!hasTransaction) accessor.commitTransaction();
		}
		catch (SQLException e){
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally {
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
		// After the transaction block the object leaves the cache and is unbound, with m_dbId set
		// to -1.
		accessor.getPersistentEntityCache().removeEntity(this);

		// unlink from database
		m_tresosDB = null;
		// With -1 the object counts as unsaved again, so saving it to a database later takes the
		// insert branch and gets a new row.
		m_dbId = -1;
	}

    @Override
	public lorlara.tresos.tresosdb.api.model.ITresosDBFactory dbGetFactory() {
        // All instances share the factory singleton, whose model type also selects the custom
        // attribute definitions.
        return lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory.getInstance();
	}

	public static List<Class<? extends lorlara.tresos.tresosdb.api.model.IEntity>> getParentTypes() {
		// ARPackage and AUTOSAR are listed as parent types, while modelGetParent only ever returns
		// the ARPackage.
		return java.util.Arrays.<Class<? extends lorlara.tresos.tresosdb.api.model.IEntity>>asList(IARPackage.class, IAUTOSAR.class);
	}

	@Override
	public lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity modelGetParent() {

		lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity parent;
		// The ARPackage is the only parent consulted; without one the object has no parent.
		parent = (lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)getARPackage();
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
	public lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity newInstance() {
		
		// Returns an unsaved instance with a fresh UUID and no short name.
		return new lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components.EcuAbstractionSwComponentType();
	}

	@Override
	public String modelGetName(lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity entity) {
		// Collection children are matched by their parent pointer, single-valued children by
		// identity with the current value; references, attributes and unknown entities give null.
		if (entity instanceof IPortGroup && entity.modelGetParent() == this) {
			return "portGroup";
		} else if (entity instanceof IPortPrototype && entity.modelGetParent() == this) {
			return "port";
		} else if (entity instanceof IConsistencyNeeds && entity.modelGetParent() == this) {
			return "consistencyNeeds";
		} else if (entity instanceof ISwcInternalBehavior && getInternalBehavior() == entity) {
			return "internalBehavior";
		} else if (entity instanceof ISymbolProps && getSymbolProps() == entity) {
			return "symbolProps";
		}
		return null;
	}
	
	public boolean modelAcceptsChilds() {
		return true;
	}
	
	/**
	 * Built on first call and then shared by all instances as an unmodifiable list.
	 */
	private static List<String> s_modelChildNames = null;

	@Override
	public List<String> modelGetChildNames() {
		if (s_modelChildNames == null) {
			List<String> modelChildNames = java.util.Arrays.<String>asList("portGroup", "port", "consistencyNeeds", "internalBehavior", "symbolProps");
			s_modelChildNames = java.util.Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	@Override
	public List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> modelGetChilds() {
		// Children come in the fixed order port groups, ports, consistency needs, internal
		// behaviour, symbol props; unset single-valued children are left out.
		List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> results = new java.util.LinkedList<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity>();
	
		// 1:n
		results.addAll(getPortGroups_().values());
		results.addAll(getPorts_().values());
		results.addAll(getConsistencyNeedss_().values());
		
		// 1:0..1
		lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity internalBehavior;
		internalBehavior = (lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)getInternalBehavior();
		if (internalBehavior != null) {
			results.add(internalBehavior);
		}
		lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity symbolProps;
		symbolProps = (lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)getSymbolProps();
		if (symbolProps != null) {
			results.add(symbolProps);
		}

	 	return results;
	}

	@Override
	public List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> modelGetChilds(String name) {
		List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> results = new java.util.LinkedList<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity>();
	
		// Switching on a null name throws NullPointerException, as for every string switch in this
		// class.
		switch (name) {

			case "portGroup":
				results.addAll(getPortGroups_().values());
				break;

			case "port":
				results.addAll(getPorts_().values());
				break;

			case "consistencyNeeds":
				results.addAll(getConsistencyNeedss_().values());
				break;

			case "internalBehavior":
				lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity internalBehavior;
				internalBehavior = (lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)getInternalBehavior();
				if (internalBehavior != null) {
					results.add(internalBehavior);
				}
				break;

			case "symbolProps":
				lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity symbolProps;
				symbolProps = (lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)getSymbolProps();
				if (symbolProps != null) {
					results.add(symbolProps);
				}
				break;

		    default:
				// The accepted names are exactly those of modelGetChildNames.
				throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}

		return results;
	}

	@Override
	public void modelAddChild(String name, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity child) {

		switch (name) {

			case "portGroup":
				if (!(child instanceof IPortGroup)) {
					throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IPortGroup.class.getSimpleName());
				}
				// The type check turns a wrong child type into a TresosDBException instead of a
				// ClassCastException.
				addPortGroup((IPortGroup)child);
				break;

			case "port":
				if (!(child instanceof IPortPrototype)) {
					throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IPortPrototype.class.getSimpleName());
				}
				addPort((IPortPrototype)child);
				break;

			case "consistencyNeeds":
				if (!(child instanceof IConsistencyNeeds)) {
					throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IConsistencyNeeds.class.getSimpleName());
				}
				addConsistencyNeeds((IConsistencyNeeds)child);
				break;

			case "internalBehavior":
				if (!(child instanceof ISwcInternalBehavior)) {
					throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwcInternalBehavior.class.getSimpleName());
				}
				setInternalBehavior((ISwcInternalBehavior)child);
				break;

			case "symbolProps":
				if (!(child instanceof ISymbolProps)) {
					throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISymbolProps.class.getSimpleName());
				}
				setSymbolProps((ISymbolProps)child);
				break;

		    default:
				throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public void modelRemoveChild(String name, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity child) {

		switch (name) {

			case "portGroup":
				if (!(child instanceof IPortGroup)) {
					throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IPortGroup.class.getSimpleName());
				}
				removePortGroup((IPortGroup)child);
				break;

			case "port":
				if (!(child instanceof IPortPrototype)) {
					throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IPortPrototype.class.getSimpleName());
				}
				removePort((IPortPrototype)child);
				break;

			case "consistencyNeeds":
				if (!(child instanceof IConsistencyNeeds)) {
					throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IConsistencyNeeds.class.getSimpleName());
				}
				removeConsistencyNeeds((IConsistencyNeeds)child);
				break;

			case "internalBehavior":
				if (!(child instanceof ISwcInternalBehavior)) {
					throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwcInternalBehavior.class.getSimpleName());
				}
				// The passed child is only type-checked; whatever internal behaviour is currently
				// set is cleared.
				setInternalBehavior(null);
				break;

			case "symbolProps":
				if (!(child instanceof ISymbolProps)) {
					throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISymbolProps.class.getSimpleName());
				}
				// Clears the current symbol props regardless of which instance was passed.
				setSymbolProps(null);
				break;

		    default:
				throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@Override
	public boolean modelIsSingleValueChild(String name) {
		// Internal behaviour and symbol props hold at most one child, the other three names hold
		// collections.
		switch (name) {

			case "portGroup":
				return false;

			case "port":
				return false;

			case "consistencyNeeds":
				return false;

			case "internalBehavior":
				return true;

			case "symbolProps":
				return true;

			default:
				throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		// Only portGroup is reported as not splitable.
		switch (name) {

			case "portGroup":
				return false;

			case "port":
				return true;

			case "consistencyNeeds":
				return true;

			case "internalBehavior":
				return true;

			case "symbolProps":
				return true;

			default:
				throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@Override
	public boolean modelIsChildOrdered(String name) {
		// None of the child collections keeps an order.
		switch (name) {

			case "portGroup":
				return false;

			case "port":
				return false;

			case "consistencyNeeds":
				return false;

			case "internalBehavior":
				return false;

			case "symbolProps":
				return false;

			default:
				throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public Class<?> modelGetChildType(String name) {
		// Gives the interface a child under this name must implement, matching the checks in
		// modelAddChild.
		switch (name) {

			case "portGroup":
				return IPortGroup.class;

			case "port":
				return IPortPrototype.class;

			case "consistencyNeeds":
				return IConsistencyNeeds.class;

			case "internalBehavior":
				return ISwcInternalBehavior.class;

			case "symbolProps":
				return ISymbolProps.class;

			default:
				throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Lazily built unmodifiable list shared by all instances, like the child name list.
	 */
	private static List<String> s_modelReferenceNames = null;
	
	@Override
	public List<String> modelGetReferenceNames() {
		if (s_modelReferenceNames == null) {
			List<String> modelReferenceNames = java.util.Arrays.<String>asList("unitGroup", "swcMappingConstraint");
			s_modelReferenceNames = java.util.Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> modelGetReferences() {
		List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> results = new java.util.LinkedList<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity>();
	
		// 0..* / 1..*
		results.addAll((Collection<? extends lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity>)(Collection)getUnitGroups());
		results.addAll((Collection<? extends lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity>)(Collection)getSwcMappingConstraints());

	 	return results;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> modelGetReferences(String name) {
		List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> results = new java.util.LinkedList<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity>();
	
		switch (name) {

			case "unitGroup":
				results.addAll((Collection<? extends lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity>)(Collection)getUnitGroups());
				break;

			case "swcMappingConstraint":
				results.addAll((Collection<? extends lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity>)(Collection)getSwcMappingConstraints());
				break;

		    default:
				throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}

		return results;
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		// Neither reference kind is reported as splitable.
		switch (name) {

			case "unitGroup":
				return false;

			case "swcMappingConstraint":
				return false;

			default:
				throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		// Both reference kinds are reported as true.
		switch (name) {

			case "unitGroup":
				return true;

			case "swcMappingConstraint":
				return true;

			default:
				throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	@Override
	public boolean modelIsReferenceOrdered(String name) {
		// Neither reference kind keeps an order.
		switch (name) {

			case "unitGroup":
				return false;

			case "swcMappingConstraint":
				return false;

			default:
				throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public void modelAddReference(String name, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity ref) {

		switch (name) {

			case "unitGroup":
				if (!(ref instanceof IUnitGroup)) {
					throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IUnitGroup.class.getSimpleName());
				}
				// Type-checked like the children, then added through the typed adder.
				addUnitGroup((IUnitGroup)ref);
				break;

			case "swcMappingConstraint":
				if (!(ref instanceof ISwComponentMappingConstraints)) {
					throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISwComponentMappingConstraints.class.getSimpleName());
				}
				addSwcMappingConstraint((ISwComponentMappingConstraints)ref);
				break;

			default:
				throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}

	}

	@Override
	public void modelRemoveReference(String name, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity ref) {
			
		switch (name) {

			case "unitGroup":
				if (!(ref instanceof IUnitGroup)) {
					throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IUnitGroup.class.getSimpleName());
				}
				// Type-checked, then removed through the typed remover.
				removeUnitGroup((IUnitGroup)ref);
				break;

			case "swcMappingConstraint":
				if (!(ref instanceof ISwComponentMappingConstraints)) {
					throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISwComponentMappingConstraints.class.getSimpleName());
				}
				removeSwcMappingConstraint((ISwComponentMappingConstraints)ref);
				break;

			default:
				throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}

	}
	
	@Override
	public boolean modelIsSingleValueReference(String name) {
		
		// Both reference kinds hold collections.
		switch (name) {

			case "unitGroup":
				return false;

			case "swcMappingConstraint":
				return false;

			default:
				throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
		
	}

	/**
	 * Lazily built unmodifiable attribute name list shared by all instances.
	 */
	private static List<String> s_modelAttributeNames = null;

	public Class<?> modelGetReferenceType(String name) {
		// Gives the interface a reference under this name must implement.
		switch (name) {

			case "unitGroup":
				return IUnitGroup.class;

			case "swcMappingConstraint":
				return ISwComponentMappingConstraints.class;

			default:
				throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public List<String> modelGetAttributeNames() {
		// Same names and order as the columns used by dbLoad and dbSave.
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = java.util.Arrays.<String>asList("category", "uuid", "shortName");
			s_modelAttributeNames = java.util.Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	@Override
	public List<Object> modelGetAttribute(String name) {

		// The list is empty when the attribute is invalid and holds one value when it is valid.
		List<Object> results = new java.util.LinkedList<Object>();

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
				throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}

		return results;
	}

	/**
	 * Invalid attributes are skipped, so positions shift: with category invalid the result is
	 * uuid, shortName.
	 */
	public List<Object> modelGetAttributes() {

		List<Object> results = new java.util.LinkedList<Object>();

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
	public void modelAddAttribute(String name, Object value) {

		switch (name) {

			case "category":
				// The value must be a String; any other type throws ClassCastException at the
				// cast.
				setCategory((String)value);
				break;

			case "uuid":
				setUuid((String)value);
				break;

			case "shortName":
				setShortName((String)value);
				break;

		    default:
				throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}

	}

	@Override
	public void modelRemoveAttribute(String name, Object value) {

		// The value argument is ignored; the named attribute is simply marked invalid.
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
				throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}

	}
	
	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		
		// All three attributes hold a single value.
		switch (name) {

			case "category":
				return true;

			case "uuid":
				return true;

			case "shortName":
				return true;

			default:
				throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		
	}

	public Class<?> modelGetAttributeType(String name) {
		// All three attributes are strings.
		switch (name) {

			case "category":
				return String.class;

			case "uuid":
				return String.class;

			case "shortName":
				return String.class;

			default:
				throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	@Override
	public void verify(lorlara.tresos.tresosdb.api.model.IVerifier verifier, boolean recursive, lorlara.tresos.lib2.api.log.APIOperationStatus status) {
		// A compatible verifier runs the superclass checks first, then this type's own check; a
		// null or foreign verifier only adds a status entry, and nothing is reported when status
		// is null.
		if (verifier instanceof lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier)verifier).verifyEcuAbstractionSwComponentType(this, status);
		}
		else if (verifier == null) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components.EcuAbstractionSwComponentType"));
			}
		}
		else {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components.EcuAbstractionSwComponentType"));
			}
		}
	}

	//**************************************************************************************************
	// Custom attribute definitions
	//------------------------------------------------------------------------------------------------------------
	@Override
	public java.util.Map<String, lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up by the factory's model type and this entity's fixed name.
		return lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "EcuAbstractionSwComponentType");
	}

	@Override
	public lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		// Looks up one definition by name under the same model type and entity name.
		return lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "EcuAbstractionSwComponentType", attributeName);
	}
}
