/*
 * Maps an argument prototype to the SWC_ArgumentPrototype table and keeps it linked in memory to
 * its owning operation prototype, its optional contained SwDataDefProps child and its referenced
 * datatype. Static dbClassLoad methods run a select and turn each row into an instance through the
 * accessor's persistent entity cache, so one database id maps to one object. Instance methods then
 * load, insert or update the four single attributes (shortName, category, uuid, direction) and
 * write the association columns. Each association is loaded lazily by its dbLoad method, which
 * fills the field of every cached instance from one query and marks slot 0, 1 or 2 of this class
 * as loaded in the cache. Generic model methods expose children, references and attributes by name
 * to code that walks the model.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.portinterface;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.datadefproperties.SwDataDefProps;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.datatype.datatypes.AbstractDatatype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes.IDatatype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.DirectionKind;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IArgumentPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IClientServerInterface;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IOperationPrototype;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Holds the inherited identifiable state (short name, category, uuid, database id, TresosDB) and
 * adds the direction attribute plus three association fields declared further down: the contained
 * SwDataDefProps, the referenced datatype and the owning operation prototype.
 */
public class ArgumentPrototype extends AbstractIdentifiable
                               implements IPersistentEntity,
                                          IIdentifiableClassEntity,
                                          IArgumentPrototype,
                                          IConstants,
                                          IModelElementNames {

	/**
	 * Direction of the argument; null means unset, which isDirectionValid reports and the insert
	 * and update statements write as SQL NULL in the fourth column.
	 */
	protected DirectionKind m_direction;

	/**
	 * Used by newInstance; it gives the entity a random uuid but leaves the short name unset,
	 * unlike the public constructor.
	 */
	protected ArgumentPrototype() {
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Builds a detached entity with a required short name; it assigns neither a TresosDB nor a
	 * database id, so nothing is written until dbSave(TresosDB) is called.
	 */
	public ArgumentPrototype(String shortName) {

		Assert.assertNotEmpty("shortName", shortName);

		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Returns the public API interface, whereas dbGetType returns the implementation class, which
	 * is the key used for every cache lookup and loaded flag in this class.
	 */
	@Override
	public Class<? extends IEntity> getClassType() {
		return IArgumentPrototype.class;
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbGetType()
	 */
	@Override
	public Class<?> dbGetType() {
		return ArgumentPrototype.class;
	}

	/**
	 * Creates ArgumentPrototype object from existing database entry.
	 */
	@Deprecated
	public ArgumentPrototype(TresosDB tresosDB, long id) {
		
		// The TresosDB and id must be assigned before dbLoad, because dbLoad throws when the id is
		// negative or the TresosDB is null.
		m_tresosDB = tresosDB;
		m_dbId = id;

		dbLoad();
	}

	/**
	 * Creates ArgumentPrototype object from existing database entry.
	 */
	@Deprecated
	public ArgumentPrototype(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {

		// Reads the attribute columns from the caller's current row, so no extra query runs; the
		// caller keeps ownership of the result set and it is not closed here.
		m_tresosDB = tresosDB;
		m_dbId = id;

		dbLoad(result, attributes);
	}

	/**
	 * The identity check stops the propagation when nothing changes; otherwise the contained
	 * SwDataDefProps is moved along, so parent and child always end up in the same TresosDB. The
	 * datatype is only referenced and is not moved.
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {

		if (m_tresosDB == tresosDB)
			return;

		super.dbSetTresosDB(tresosDB);

		if (m_swDataDefProps != null) {

			((AbstractARObject) m_swDataDefProps).dbSetTresosDB(tresosDB);
		}

	}

	/**
	 * Loads every row of SWC_ArgumentPrototype; the id statement is cached in the accessor under
	 * its name and built only on first use. Null attributes make each new instance run its own
	 * dbLoad query.
	 */
	public static LinkedHashSet<IArgumentPrototype> dbClassLoadArgumentPrototype(
			TresosDB tresosDB, boolean recurse) throws TresosDBException {

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("ArgumentPrototype_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("ArgumentPrototype_selectIds", 
				accessor.createSelectIds("SWC_ArgumentPrototype", "ID", null, null));
		}

		return dbClassLoadArgumentPrototype(tresosDB, selectIds, null, recurse);
	}

	/**
	 * The statement is created on every call rather than fetched from the accessor's cache first.
	 * The result is the first loaded instance, or null when no row matched or the load failed and
	 * queued an error.
	 */
	public static IArgumentPrototype dbClassLoadArgumentPrototype(TresosDB tresosDB,
		long id, boolean recurse) throws TresosDBException {

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		PreparedStatement selectClassById = accessor.createPreparedStatement("ArgumentPrototype_selectClassById", 
			accessor.createSelectRowById("SWC_ArgumentPrototype", "ID", null, null));

		try {
			// Binds the single placeholder, the ID in the WHERE clause; a failure here is queued
			// and reported as null instead of being thrown.
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}

		LinkedHashSet<IArgumentPrototype> loadedClasses = ArgumentPrototype.dbClassLoadArgumentPrototype(tresosDB, 
				selectClassById, null, recurse);
		return loadedClasses != null && loadedClasses.size() > 0 ?
				loadedClasses.iterator().next() : null;
	}

	public static LinkedHashSet<IArgumentPrototype> dbClassLoadArgumentPrototype(
			TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {

		return dbClassLoadArgumentPrototype(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * Core loader for a set of rows. When referingIds is not null, the last column of each row is
	 * read as the id of the referring owner and paired with the loaded instance; for example with
	 * five result columns, getLong(5) supplies the pair's first value. The association loaders of
	 * related classes use those pairs to set their fields.
	 */
	public static LinkedHashSet<IArgumentPrototype> dbClassLoadArgumentPrototype(
			TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, 
			List<Pair<Long, IArgumentPrototype>> referingIds) {

		LinkedHashSet<IArgumentPrototype> classes = new LinkedHashSet<>();

		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

			// The accessor is locked for the whole query and iteration so that no other statement
			// runs on the same accessor while the result set is open.
			synchronized (accessor) {

				ResultSet result = null;
				
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}

				// A null result is treated as no rows, giving an empty set.
				if (result == null)
					return classes;

				
				int columns;
				// The column count is needed only to find the owner-id column; -1 is never read
				// because getLong(columns) runs only under the same referingIds check.
				if (referingIds != null) {
					columns = result.getMetaData().getColumnCount();
				}
				else {
					columns = -1;
				}

				while (result.next()) {

					IArgumentPrototype o = dbClassLoadCreateClassArgumentPrototype(tresosDB, 
							result, attributes);
					if (o == null) 
						continue; /* couldn't load object, error is queued */

					// The LinkedHashSet keeps query order and stores a cached instance only once
					// even when two rows yield the same object.
					classes.add(o);
					
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IArgumentPrototype>(new Long(result.getLong(columns)), o));
					}					
				}

				result.close();
			}

			// References are resolved after the lock block has closed the result set, so
			// dbLoadReferenced can run its own queries on the accessor.
			if (recurse) {
				for (IArgumentPrototype o : classes) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}

			return classes;

		} catch (SQLException e) {
			// Any SQLException from metadata, next or close is queued; the instances collected so
			// far are still returned.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}

		return classes;
	}

	public static LinkedHashMap<String, IArgumentPrototype>
		dbClassLoadIdentifiableArgumentPrototype(
			TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {

		return dbClassLoadIdentifiableArgumentPrototype(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * Same as the set loader, but keyed by short name; a later row with the same short name
	 * replaces the earlier value while the key keeps its first position in the map.
	 */
	public static LinkedHashMap<String, IArgumentPrototype>
		dbClassLoadIdentifiableArgumentPrototype(
			TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, 
			List<Pair<Long, IArgumentPrototype>> referingIds) {

		LinkedHashMap<String, IArgumentPrototype> classes = new LinkedHashMap<>();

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

				if (result == null)
					return classes;

				
				int columns;
				if (referingIds != null) {
					columns = result.getMetaData().getColumnCount();
				}
				else {
					columns = -1;
				}

				while (result.next()) {

					IArgumentPrototype o = dbClassLoadCreateClassArgumentPrototype(tresosDB, 
							result, attributes);
					if (o == null) 
						continue; /* couldn't load object, error is queued */

					classes.put(o.getShortName(), o);

					if (referingIds != null) {
						referingIds.add(new Pair<Long, IArgumentPrototype>(new Long(result.getLong(columns)), o));
					}					
				}

				result.close();
			}

			if (recurse) {
				for (IArgumentPrototype o : classes.values()) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}

			return classes;

		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}

		return classes;
	}

	/**
	 * Column 1 is always the ID. The cache is consulted first, so an object that is already in
	 * memory is reused and its fields are not reread from this row; only a missing id creates and
	 * registers a new instance.
	 */
	private static IArgumentPrototype dbClassLoadCreateClassArgumentPrototype(TresosDB tresosDB, 
			ResultSet result, List<String> attributes) throws TresosDBException {

		try {
			long id = result.getLong(1);

			/* check if entity is already loaded */
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

			IArgumentPrototype o = (IArgumentPrototype) accessor.getPersistentEntityCache().
				getEntity(ArgumentPrototype.class, id);
			if (o == null) {
				// Without an attribute list the id-only constructor issues its own select; with
				// one, the constructor reads the current row directly.
				if (attributes == null) {
					o = new ArgumentPrototype(tresosDB, id);
				}
				else {
					o = new ArgumentPrototype(tresosDB, id, result, attributes);
				}
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
			}
			return o;

		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}

		return null;
	}

	@Override
	public boolean dbLoad() throws TresosDBException {

		return dbLoad(null, null);
	}

	/**
	 * When either the result set or the attribute list is missing, both are replaced by an
	 * internal select of the four single attributes by id. Column positions are computed as the
	 * list index plus 2, because column 1 is the ID and JDBC columns count from 1; for example
	 * "category" at list index 1 is read from column 3 and "direction" at index 3 from column 5.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {

		if (m_dbId < 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");

		if (m_tresosDB == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

		synchronized (accessor) {

			boolean ownQuery = false;

			if (result == null || attributes == null) {
				/* no external prepared statement/attribute list provided*/

				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("ArgumentPrototype_selectClassSingleAttributes");
				String[] attrs = new String[] { "shortName", "category", "uuid", "direction" };

				try {
					/* create query */
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("ArgumentPrototype_selectClassSingleAttributes", 
								accessor.createSelectRowById("SWC_ArgumentPrototype", "ID", null, attrs));
					}

					attributes = Arrays.asList(attrs);

					stmnt.setLong(1, m_dbId);

					result = accessor.executeQuery(stmnt);
					// next() positions the cursor on the single row; false means no row has this
					// id and the load reports failure without queueing an error.
					if (result == null || !result.next()) {
						/* no entity found => failed */
						return false;
					}

				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}

			try {
				// While m_dbLoop is true, the setters below do not write back: setDirection's
				// dbSave returns at its m_dbLoop check, and setShortName skips the parent rename.
				m_dbLoop = true;

				int idx;

				/* load or set NULL attribute shortName (if valid) */
				idx = attributes.indexOf("shortName") + 2;
				// A column whose reported type is NULL marks the attribute unset instead of
				// storing a value.
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setShortName(result.getString(idx));
				else
					setShortNameInvalid();
				/* load or set NULL attribute category (if valid) */
				idx = attributes.indexOf("category") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setCategory(result.getString(idx));
				else
					setCategoryInvalid();
				/* load or set NULL attribute uuid (if valid) */
				idx = attributes.indexOf("uuid") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setUuid(result.getString(idx));
				else
					setUuidInvalid();

				/* load or set NULL attribute direction (if valid) */
				idx = attributes.indexOf("direction") + 2;
				// The stored string must match a DirectionKind constant name exactly, since
				// valueOf throws IllegalArgumentException otherwise; dbSave writes
				// getDirection().toString(), so both sides must agree.
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setDirection(DirectionKind.valueOf(result.getString(idx)));
				else
					setDirectionInvalid();

				// Only a result set this method opened is closed; a caller's result set stays open
				// for the caller's next() loop.
				if (ownQuery) {
					result.close();
				}

			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				// The flag is reset in finally so that a failed load does not leave later setters
				// unable to save.
				m_dbLoop = false;
			}

			/* reset custom attribute cache */
			m_customAttributes = null;

		}

		return true;
	}

	/**
	 * Each association loader fills the field of every cached ArgumentPrototype at once and then
	 * marks its slot as loaded, so calling this on many instances costs one query per association.
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException {

		dbLoadSwDataDefProps(false);
		dbLoadType(false);

		dbLoadOperationPrototype(false);

	}

	/**
	 * Saves object to its assigned TresosDB if it is already persistent.
	 */
	@Override
	public void dbSave() throws TresosDBException {

		// Setters call this form, so a change on a detached or not yet inserted object stays in
		// memory only; the null TresosDB also sends a persistent object past the early return
		// below to the update branch.
		if (m_tresosDB != null && m_dbId >= 0) {
			dbSave(null, DB_SAVE_BOTH);
		}
	}

	/**
	 * Save object to TresosDB. 
	 *
	 * @param tresosDB Target TresosDB
	 */
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {

		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * Save object including configured referenced objects to TresosDB. 
	 *
	 * @param tresosDB Target TresosDB
	 * @param refs Configures which referenced objects shall be saved, see IPersistentEntity.
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {

		// Re-entry while this object is already loading or saving is ignored, which stops cycles
		// between save calls on related entities.
		if (m_dbLoop) /* already in save-process of this object => return */
			return;

		/* check if object was already saved to a different TresosDB */
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB) {
			if (m_dbId >= 0)
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}

		// refs must contain at least one of the bits in DB_SAVE_BOTH; zero is rejected before
		// anything is written.
		if ((refs & DB_SAVE_BOTH) == 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");

		// An explicit TresosDB on an object that is already persistent is a no-op unless only
		// associations are requested, so saving the same object twice does not insert a second
		// row.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
			/* entity already saved to TresosDB */
			return;
		}

		/* if TresosDB was passed set it as new TresosDB, otherwise use current tresosDB */
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		}
		else {
			m_tresosDB = tresosDB;
		}

		/* make sure parent belongs to the same TresosDB */
		IEntity parentEntity = (IEntity) modelGetParent();
		// The parent is found through getOperationPrototype, so an argument can only be saved into
		// the TresosDB its operation prototype already belongs to.
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)	{
			/* parent element is not part of database */
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

		// An outer transaction is joined and left alone; only a transaction begun here is
		// committed here. Any early return before the commit, such as a failed insert, leaves that
		// transaction open, and the finally block rolls it back.
		boolean hasTransaction = accessor.hasTransaction();

		try {

			if (!hasTransaction)
				accessor.beginTransaction();

			// Associations-only saving needs an existing row, because every association write uses
			// m_dbId.
			if (refs == DB_SAVE_ASSOCIATIONS) {

				if (m_dbId < 0) { /* not persistent */
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");					
				}

				dbSaveSwDataDefProps(DB_SAVE_ASSOCIATIONS);
				dbSaveType(DB_SAVE_ASSOCIATIONS);

				dbSaveOperationPrototype(DB_SAVE_ASSOCIATIONS);

			}
			else if (m_dbId < 0) { /* not persistent */

				/*** save object entry with single elements ***/

				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("ArgumentPrototype_insertSingleAttributes");

				try {
					if (insertSingleAttributes == null) {
						insertSingleAttributes = accessor.createPreparedStatement("ArgumentPrototype_insertSingleAttributes", 
								accessor.createInsertRow("SWC_ArgumentPrototype", null, 
									new String[] { "shortName", "category", "uuid", "direction" }));
					}

					/* fill/reuse prepared statement*/
					/* set shortName (if valid) */
					if (isShortNameValid())
						insertSingleAttributes.setString(1, getShortName());
					else
						insertSingleAttributes.setNull(1, Types.VARCHAR);
					/* set category (if valid) */
					if (isCategoryValid())
						insertSingleAttributes.setString(2, getCategory());
					else
						insertSingleAttributes.setNull(2, Types.VARCHAR);
					/* set uuid (if valid) */
					if (isUuidValid())
						insertSingleAttributes.setString(3, getUuid());
					else
						insertSingleAttributes.setNull(3, Types.VARCHAR);

					/* set direction (if valid) */
					if (isDirectionValid())
						insertSingleAttributes.setString(4, 
							getDirection().toString());
					else
						insertSingleAttributes.setNull(4, Types.VARCHAR);

					/* execute fill row */
					if (accessor.executeUpdate(insertSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.
							FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + 
								" to database"));
						/* no object created in database, there is no id */
						return;
					}

					/* set object id */
					m_dbId = accessor.queryId();

				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					/* cannot save custom attributes to database without m_dbId */
					return;
				}

				/* save custom attributes BEFORE calling dbSave() for referenced entities */
				dbSaveCustomAttributes();

				/* add to entity cache */
				accessor.getPersistentEntityCache().addEntity(this);

				/*** save single referenced elements to database ***/

				dbSaveSwDataDefProps(DB_SAVE_ENTITY);

				if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {

					dbSaveSwDataDefProps(DB_SAVE_ASSOCIATIONS);
					dbSaveType(DB_SAVE_ASSOCIATIONS);

					dbSaveOperationPrototype(DB_SAVE_ASSOCIATIONS);
				}


			} /* m_dbId < 0 */
			else {
				/* persistent => update object entry */

				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("ArgumentPrototype_updateSingleAttributes");

				try {

					if (updateSingleAttributes == null) {

						updateSingleAttributes = accessor.createPreparedStatement("ArgumentPrototype_updateSingleAttributes", 
							accessor.createUpdateRow("SWC_ArgumentPrototype", "ID", null,
								new String[] { "shortName", "category", "uuid", "direction" }));
					}

					/* fill/reuse prepared statement*/
					/* set shortName (if valid) */
					if (isShortNameValid())
						updateSingleAttributes.setString(1, getShortName());
					else
						updateSingleAttributes.setNull(1, Types.VARCHAR);
					/* set category (if valid) */
					if (isCategoryValid())
						updateSingleAttributes.setString(2, getCategory());
					else
						updateSingleAttributes.setNull(2, Types.VARCHAR);
					/* set uuid (if valid) */
					if (isUuidValid())
						updateSingleAttributes.setString(3, getUuid());
					else
						updateSingleAttributes.setNull(3, Types.VARCHAR);

					/* set direction (if valid) */
					if (isDirectionValid())
						updateSingleAttributes.setString(4, 
							getDirection().toString());
					else
						updateSingleAttributes.setNull(4, Types.VARCHAR);

					/* WHERE id */
					updateSingleAttributes.setLong(5, m_dbId);

					/* execute update row */
					if (accessor.executeUpdate(updateSingleAttributes) != 1) {
						// An update count other than 1 means no row with this id was changed, so
						// the method queues an error and returns without committing.
						m_tresosDB.queueError(TresosDBOperationStatus.
							FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC_ArgumentPrototype"));
						/* no update no save => exit method */
						return;
					}

				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}


			} /* m_dbId >= 0 */

			if (!hasTransaction)
				accessor.commitTransaction();

		} catch (SQLException e) {

			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));

		} finally {

			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}

	}

	/**
	 * Deletes the object and its references from the database.
	 */
	@Override
	public void dbDelete() throws TresosDBException {

		// Associations are unset before the row is removed. Clearing the operation prototype calls
		// dbUnsetOperationPrototype, which re-enters dbDelete; that inner call finds nothing left
		// to unset, deletes the row and resets the id, so the check after
		// unsetAllOperationPrototype ends the outer call.
		if (!dbIsPersistent())
			return; /* not saved to database => doesn't exist in database */

		/* delete all elements (also references!) */
		unsetAllSwDataDefProps();
		unsetAllType();

		unsetAllOperationPrototype();
		if (!dbIsPersistent())
			return; /* already removed from database while unsetting the parent */

		/* delete custom attributes before the object itself */
		dbDeleteCustomAttributes();

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

		boolean hasTransaction = accessor.hasTransaction();

		try {
			if (!hasTransaction)
				accessor.beginTransaction();

			/* delete data */
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("ArgumentPrototype_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("ArgumentPrototype_removeSingleAttributes", 
							accessor.deleteRowById("SWC_ArgumentPrototype", "ID"));
				}

				removeSingleAttributes.setLong(1, m_dbId);
				// The delete count is not checked, so deleting a row that is already gone passes
				// silently.
				accessor.executeUpdate(removeSingleAttributes);

			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}

			if (!hasTransaction)
				accessor.commitTransaction();

		} catch (SQLException e) {

			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));

		} finally {

			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}

		/* reset TresosDB, so object can be saved to a different TresosDB */
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory() {

		return TresosDBFactory.getInstance();
	}

	/**
	 * The contained child; its row in CMN_SwDataDefProps carries the foreign key back to this
	 * entity.
	 */
	private ISwDataDefProps m_swDataDefProps = null;

	/**
	 * The referenced datatype; the foreign key is stored in this entity's own row, column
	 * ArgumentPrototype_Type_ID.
	 */
	private IDatatype m_type = null;

	/**
	 * The owning parent; setting it to null deletes this entity from the database.
	 */
	private IOperationPrototype m_operationPrototype = null;

	/*** direction (direction) ***/
	
	/**
	 * Sets the attribute direction (Direction)
	 */
	@Override
	public synchronized void setDirection(DirectionKind direction) throws TresosDBException {

		// Synchronized on this instance; the dbSave that follows writes the new value at once only
		// when the object is already persistent.
		m_direction = direction;
		dbSave();
	}

	/**
	 * Gets the attribute direction (Direction)
	 *
	 * @return The direction value
	 */
	@Override
	public synchronized DirectionKind getDirection() {

		return m_direction;
	}
	/**
	 * Checks if the attribute direction is set (Direction)
	 *
	 * @return True if the attribute is set (valid), otherwise false
	 */
	@Override
	public synchronized boolean isDirectionValid() {

		return m_direction != null;
	}

	/**
	 * Checks if the attribute direction is optional (Direction)
	 *
	 * @return True if the attribute is optional (Direction)
	 */
	@Override
	public synchronized boolean isDirectionOptional() {

		return  false;
	}

	/**
	 * Unset the attribute direction (Direction)
	 */
	@Override
	public synchronized void setDirectionInvalid() throws TresosDBException {

		// Clearing also triggers dbSave, so a persistent row gets NULL in its direction column.
		m_direction = null;
		dbSave();
	}
	
	/* **** internal api-implementation - get/set single-container function **** */
	protected void setSwDataDefProps_(ISwDataDefProps swDataDefProps) {

		setSwDataDefProps(swDataDefProps);
	}

	/**
	 * Triggers the lazy load before returning the concrete type, for package-internal callers.
	 */
	protected SwDataDefProps getSwDataDefProps_() {

		dbLoadSwDataDefProps(false);
		return (SwDataDefProps) m_swDataDefProps;
	}
	/**
	 * The field is not assigned here; the change goes through the child's
	 * nonRecursiveSetArgumentPrototype. For null, the current child is asked to detach itself; the
	 * early return above means that child is never null at that point.
	 */
	@Override
	public void setSwDataDefProps(ISwDataDefProps swDataDefProps) throws TresosDBException {

		dbLoadSwDataDefProps(false);
		if (m_swDataDefProps == swDataDefProps) {
			return;
		}
		checkSetSwDataDefProps(swDataDefProps);
		if (swDataDefProps == null) {
			((SwDataDefProps) m_swDataDefProps).nonRecursiveSetArgumentPrototype(null);
		}
		else {
			((SwDataDefProps) swDataDefProps).nonRecursiveSetArgumentPrototype(this);
		}
	}
	
	/**
	 * Assigns the field and, for a non-null child, writes the foreign key on the child's row; it
	 * does not touch the child's own back pointer. Clearing to null writes nothing to the database
	 * here.
	 */
	public void nonRecursiveSetSwDataDefProps(ISwDataDefProps swDataDefProps) throws TresosDBException {

		dbLoadSwDataDefProps(false);
		if (m_swDataDefProps == swDataDefProps) {
			return;
		}

		m_swDataDefProps = swDataDefProps;
		if (m_swDataDefProps != null) {
			dbSetSwDataDefProps(m_swDataDefProps);
		}

		/* swDataDefProps has changed => clear shortName cache */
		clearShortNameCache();
	}
	
	/**
	 * A child that is already in a TresosDB but has no parent counts as a root and is rejected;
	 * the checks also refuse a child from a different TresosDB and check for a short name clash
	 * among this entity's children.
	 */
	private void checkSetSwDataDefProps(ISwDataDefProps swDataDefProps) throws TresosDBException {

		if (swDataDefProps == null)
			return;

		IClassEntity parent = ((IClassEntity) swDataDefProps).modelGetParent();

		/* check if object is part of a TresosDB */
		if (swDataDefProps.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add root entity as child");
		}

		/* check if target TresosDB is the same as associated TresosDB */
		if (dbGetTresosDB() != null && 
				swDataDefProps.dbGetTresosDB() != null) {
			if (dbGetTresosDB() != swDataDefProps.dbGetTresosDB()) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add reference to entity in another TresosDB");
			}
		}

		/* check name space clash */
		if (swDataDefProps instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity) swDataDefProps);
		}
	}

	protected void unsetAllSwDataDefProps() throws TresosDBException {

		setSwDataDefProps(null);
	}

	@Override
	public ISwDataDefProps getSwDataDefProps() throws TresosDBException {

		dbLoadSwDataDefProps(false);
		return m_swDataDefProps;
	}

	@Override
	public boolean isSwDataDefPropsValid() throws TresosDBException {

		dbLoadSwDataDefProps(false);
		return (m_swDataDefProps != null);
	}

	@Override
	public boolean isSwDataDefPropsOptional() {
		
		return true;
	}

	private void dbSetSwDataDefProps(ISwDataDefProps swDataDefProps) throws TresosDBException {

		dbSetSwDataDefProps(swDataDefProps, DB_SAVE_BOTH);
	}

	/**
	 * Runs only when this entity is persistent. A child not yet saved is saved first so that its
	 * id exists; an already saved child is saved again only for an associations-only request.
	 * Parameter 1 is this entity's id (the value set) and parameter 2 the child's id (the WHERE
	 * row).
	 */
	private void dbSetSwDataDefProps(ISwDataDefProps swDataDefProps, int ref) throws TresosDBException {

		if (dbIsPersistent()) {
			/* check if object is already in TresosDB */
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

			synchronized (accessor) {

				/* save if not done already */
				if (!swDataDefProps.dbIsPersistent()) {

					/*** create it first in the database ***/
					((IPersistentEntity) swDataDefProps).dbSave(m_tresosDB, ref);

				} else {

					/*** SwDataDefProps is saved to TresosDB ***/
					if (ref == DB_SAVE_ASSOCIATIONS) {

						((IPersistentEntity) swDataDefProps).dbSave(m_tresosDB, ref);
					}
				}

				long otherId = swDataDefProps.dbGetId();

				PreparedStatement query = accessor.getPreparedStatement("ArgumentPrototype_dbSetSwDataDefProps");

				try {

					/* create query statement for setting the referenced object */
					if (query == null) {
						query = accessor.createPreparedStatement("ArgumentPrototype_dbSetSwDataDefProps", 
							accessor.createUpdateRow("CMN_SwDataDefProps", "ID", null,
								new String[] { 
			 "SwDataDefProps_ArgumentPrototype_ID" }));

					}

					query.setLong(1, m_dbId);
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

	/**
	 * Uses loaded slot 0 of this class. One query returns every SwDataDefProps row together with
	 * its owner's id. Owners missing from the cache trigger one full class load of
	 * ArgumentPrototype, not one per row; for example with owners 7 and 9 where only 7 is cached,
	 * the first miss loads all prototypes and 9 is then found.
	 */
	protected void dbLoadSwDataDefProps(boolean recurse) {

		if (!dbIsPersistent())
			return;

		/* get db accessor and lock it */
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();

		synchronized (accessor) {

			if (!recurse && cache.isLoaded(dbGetType(), 0)) {
				/* entities are already loaded */
				return;
			}


			List<String> dbLoadAttributesSwDataDefProps = 
					Arrays.asList("swCalibrationAccess", "swImplPolicy", "displayFormat" 
			);

			PreparedStatement query = accessor.getPreparedStatement("ArgumentPrototype_dbLoadSwDataDefProps");
			try {

				/* query for reference */
				if (query == null) {
					query = accessor.createPreparedStatement("ArgumentPrototype_dbLoadSwDataDefProps", 
							accessor.createSelectRow("CMN_SwDataDefProps", "ID", null, "SwDataDefProps_ArgumentPrototype_ID",
									dbLoadAttributesSwDataDefProps.toArray(new String[dbLoadAttributesSwDataDefProps.size()])));
				}

				List<Pair<Long, ISwDataDefProps>> referencedIds = new ArrayList<>();
				SwDataDefProps.dbClassLoadSwDataDefProps(m_tresosDB, query, dbLoadAttributesSwDataDefProps, recurse, referencedIds);

				/* reset values, load function has loaded entities already */
				m_swDataDefProps = null;

				boolean isDbClassLoadArgumentPrototype = false;
				for (Pair<Long, ISwDataDefProps> referencedId : referencedIds) {

					long id = referencedId.getFirst();

					/* get referenced object*/
					IArgumentPrototype other = (IArgumentPrototype) cache.getEntity(dbGetType(), id);
					if (other == null && !isDbClassLoadArgumentPrototype) {
						ArgumentPrototype.dbClassLoadArgumentPrototype(m_tresosDB, false);
						isDbClassLoadArgumentPrototype = true;
						other = (IArgumentPrototype) cache.getEntity(dbGetType(), id);
					}

					if (other instanceof ArgumentPrototype) {
						((ArgumentPrototype) other).m_swDataDefProps = referencedId.getLast();
					}
				}
				
				/* mark SwDataDefProps of all open ArgumentPrototype instances as loaded */
				cache.setLoaded(dbGetType(), 0);

				/* recalculate/clear shortname since a new children was loaded */
				clearShortNameCache();

			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}

	protected void dbSaveSwDataDefProps(int ref) throws TresosDBException {

		if (dbIsPersistent() && m_swDataDefProps != null) {
			dbSetSwDataDefProps(m_swDataDefProps, ref);
		}
	}
	
	/* **** internal api-implementation - get/set single-reference function **** */

	protected void setType_(IDatatype type) {

		setType(type);
	}

	/**
	 * checkType runs before the value is handed out, so a datatype deleted elsewhere is returned
	 * as null.
	 */
	protected AbstractDatatype getType_() {

		dbLoadType(false);
		checkType();
		return (AbstractDatatype) m_type;
	}

	/**
	 * The old link is written as NULL before the new one is set, so the foreign key column never
	 * keeps a stale id. Unlike the contained child there is no back pointer to update on the
	 * datatype.
	 */
	@Override
	public void setType(IDatatype type) throws TresosDBException {

		dbLoadType(false);
		if (m_type == type)
			return;

		checkSetType(type);

		if (m_type != null) {
			// unset old association
			dbUnsetType(m_type);
		}
		
		m_type = type;
		
		if (m_type != null) {
			dbSetType(m_type);
		}
	}

	/**
	 * Only the TresosDB is checked; a datatype with no TresosDB yet is accepted here, and
	 * dbSetType later throws if it is still not persistent when written.
	 */
	private void checkSetType(IDatatype type) throws TresosDBException {

		if (type == null)
			return;

		/* check if target TresosDB is the same as associated TresosDB */
		if (dbGetTresosDB() != null && 
				type.dbGetTresosDB() != null) {
			if (dbGetTresosDB() != type.dbGetTresosDB()) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add reference to entity in another TresosDB");
			}
		}

	}

	protected void unsetAllType() throws TresosDBException {

		setType(null);
	}

	@Override
	public IDatatype getType() throws TresosDBException {

		dbLoadType(false);
		checkType();
		return m_type;
	}

	@Override
	public boolean isTypeValid() throws TresosDBException {

		dbLoadType(false);
		checkType();
		return (m_type != null);
	}

	@Override
	public boolean isTypeOptional() {
		
		return false;
	}

	/**
	 * When this entity is persistent but the referenced datatype is not, the reference is cleared
	 * through setType(null), which also writes NULL to the foreign key.
	 */
	private void checkType() throws TresosDBException {

		if (dbIsPersistent() && m_type != null &&
				!m_type.dbIsPersistent()) {
			/* reference was removed => reflect change */
			setType(null);
		}
	}
	private void dbSetType(IDatatype type) throws TresosDBException {

		dbSetType(type, DB_SAVE_BOTH);
	}
	
	/**
	 * True when the foreign key column is known to hold the current type's id. dbSetType skips the
	 * update when it is set, dbUnsetType writes NULL only when it is set, and dbLoadType sets it
	 * for each loaded link; setType's unset-then-set order turns it false and then true again.
	 */
	private boolean m_dbIsSetType = false;

	private void dbSetType(IDatatype type, int ref) throws TresosDBException {

		if (dbIsPersistent()) {
			/* check if object is already in TresosDB */
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

			synchronized (accessor) {

				// A referenced datatype is never saved from here; it must already be persistent,
				// otherwise an exception naming this entity's path is thrown.
				if (!type.dbIsPersistent()) {
					/* referenced type must already be persistent */
					throw new TresosDBException(TresosDBException.CODE_STATE, 
							TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
									"ArgumentPrototype", "type", 
									getNearestIdentifiableAsPath(), "IDatatype"));
				}	
				else {

					/*** type is saved to TresosDB => update Row ***/

					if (!m_dbIsSetType) { /* update only if not already set */
						long otherId = type.dbGetId();

						PreparedStatement query = accessor.getPreparedStatement("ArgumentPrototype_dbSetType");
						try {

							/* create query statement for setting the referenced object */
							if (query == null) {
								query = accessor.createPreparedStatement("ArgumentPrototype_dbSetType", 
										accessor.createUpdateRow("SWC_ArgumentPrototype", "ID", null,
									new String[] { 
			 "ArgumentPrototype_Type_ID" }));
							}

							// Parameter 1 is the datatype id written into
							// ArgumentPrototype_Type_ID, parameter 2 this row's id.
							query.setLong(1, otherId);
							query.setLong(2, m_dbId);

							dbExecuteUpdate(query);

							// The flag is set only after the update ran, so a failed update is
							// retried on the next set or save.
							m_dbIsSetType = true;

						} catch (SQLException e) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						} catch (TresosDBException e) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						}
					}
				}
			}
		}
	}
	private void dbUnsetType(IDatatype type) {

		if (dbIsPersistent() && m_dbIsSetType) {

			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

			synchronized (accessor) {

				// Shares its statement name with dbSetType, since the SQL is the same update of
				// ArgumentPrototype_Type_ID; only NULL is bound instead of an id.
				PreparedStatement query = accessor.getPreparedStatement("ArgumentPrototype_dbSetType");
				try {

					/* create query statement for setting the referenced object */
					if (query == null) {
						query = accessor.createPreparedStatement("ArgumentPrototype_dbSetType", 
								accessor.createUpdateRow("SWC_ArgumentPrototype", "ID", null,
									new String[] { 
			 "ArgumentPrototype_Type_ID" }));
					}
					query.setNull(1, Types.INTEGER);
					query.setLong(2, m_dbId);

					dbExecuteUpdate(query);

				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Reset even when not persistent, so a later dbSetType on a newly saved object writes the
		// column.
		m_dbIsSetType = false;
	}
	/**
	 * Uses loaded slot 1 of this class and a join from SWC_Datatype to SWC_ArgumentPrototype
	 * through ArgumentPrototype_Type_ID; the AbstractDatatype loader builds the datatype objects
	 * and reports each owning prototype id, which gets its m_type and m_dbIsSetType set.
	 */
	protected void dbLoadType(boolean recurse) {

		if (!dbIsPersistent())
			return;

		/* get db accessor and lock it */
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();

		synchronized (accessor) {

			if (!recurse && cache.isLoaded(dbGetType(), 1)) {
				/* entities are already loaded */
				return;
			}


			List<String> dbLoadAttributesType = 
					Arrays.asList("shortName", "category", "uuid", "numberOfBits", "encoding_String", "maxNumberOfChars", "allowNaN", "encoding_Enum", "encoding_String" 
			);

			PreparedStatement query = accessor.getPreparedStatement("ArgumentPrototype_dbLoadType");
			try {

				/* query for reference */
				if (query == null) {
					query = accessor.createPreparedStatement("ArgumentPrototype_dbLoadType", 
							accessor.createSelectIdsFromJoin("SWC_Datatype", "ID", "Datatype_Type",
									"SWC_ArgumentPrototype", "ID", "ArgumentPrototype_Type_ID", 
									dbLoadAttributesType.toArray(new String[dbLoadAttributesType.size()])));
				}

				List<Pair<Long, IDatatype>> referencedIds = new ArrayList<>();
				AbstractDatatype.dbClassLoadAbstractDatatype(m_tresosDB, query, dbLoadAttributesType, recurse, referencedIds);

				/* reset values, load function has loaded entities already */
				m_type = null;

				boolean isDbClassLoadArgumentPrototype = false;
				for (Pair<Long, IDatatype> referencedId : referencedIds) {

					long id = referencedId.getFirst();

					/* get referenced object*/
					IArgumentPrototype other = (IArgumentPrototype) cache.getEntity(dbGetType(), id);
					if (other == null && !isDbClassLoadArgumentPrototype) {
						ArgumentPrototype.dbClassLoadArgumentPrototype(m_tresosDB, false);
						isDbClassLoadArgumentPrototype = true;
						other = (IArgumentPrototype) cache.getEntity(dbGetType(), id);
					}

					// Marking the link as already set stops dbSetType from rewriting a column that
					// was just read from the database.
					if (other instanceof ArgumentPrototype) {
						((ArgumentPrototype) other).m_type = referencedId.getLast();
						((ArgumentPrototype) other).m_dbIsSetType = true;
					}
				}
				
				/* mark type of all open ArgumentPrototype instances as loaded */
				cache.setLoaded(dbGetType(), 1);

				
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			}
		}
	}

	protected void dbSaveType(int ref) throws TresosDBException {

		if (dbIsPersistent() && m_type != null) {
			dbSetType(m_type, ref);
		}
	}
	
	/* **** internal api-implementation - get/set single-reference function **** */

	protected void setOperationPrototype_(IOperationPrototype operationPrototype) {

		setOperationPrototype(operationPrototype);
	}

	protected OperationPrototype getOperationPrototype_() {

		dbLoadOperationPrototype(false);
		return (OperationPrototype) m_operationPrototype;
	}

	@Override
	public void setOperationPrototype(IOperationPrototype operationPrototype) throws TresosDBException {
		// The lazy load runs first so that comparing with the current parent sees the stored
		// value, not an unloaded null.
		dbLoadOperationPrototype(false);
		if (m_operationPrototype == operationPrototype) {
			return;
		}
		checkSetOperationPrototype(operationPrototype);
		nonRecursiveSetOperationPrototype(operationPrototype);
	}

	/**
	 * Order matters: the old parent drops this argument first; clearing deletes this entity from
	 * the database and detaches its TresosDB; a new parent adds this argument and hands over its
	 * TresosDB. Moving from parent A to parent B removes it from A's list and adds it to B's
	 * without a delete.
	 */
	public void nonRecursiveSetOperationPrototype(IOperationPrototype operationPrototype) throws TresosDBException {
		dbLoadOperationPrototype(false);
		if (m_operationPrototype == operationPrototype) {
			return;
		}
		IOperationPrototype old = m_operationPrototype;
		
		if (old instanceof OperationPrototype) {
			/* remove from association end point */
			((OperationPrototype) old).nonRecursiveRemoveArgument(this);
		}
		if (operationPrototype == null) {
			m_operationPrototype = null;
			
			/* remove from database */
			dbUnsetOperationPrototype(old);
			dbSetTresosDB(null);
		}
		m_operationPrototype = operationPrototype;
		if (m_operationPrototype != null) {
			if (m_operationPrototype instanceof OperationPrototype) {
				/* set from association end point */
				((OperationPrototype) m_operationPrototype).nonRecursiveAddArgument(this);
			}
			/* take over the TresosDB of the parent */
			dbSetTresosDB(m_operationPrototype.dbGetTresosDB());

			dbSetOperationPrototype(m_operationPrototype);

		}
	}

	/**
	 * An entity that is already in a TresosDB but has no parent is treated as a root and cannot be
	 * given one; a parent from another TresosDB is also refused.
	 */
	private void checkSetOperationPrototype(IOperationPrototype operationPrototype) throws TresosDBException {

		if (operationPrototype == null)
			return;

		if (dbGetTresosDB() != null && !modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot set parent of root entity");
		}

		/* check if target TresosDB is the same as associated TresosDB */
		if (dbGetTresosDB() != null && 
				operationPrototype.dbGetTresosDB() != null) {
			if (dbGetTresosDB() != operationPrototype.dbGetTresosDB()) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add reference to entity in another TresosDB");
			}
		}

	}

	protected void unsetAllOperationPrototype() throws TresosDBException {

		setOperationPrototype(null);
	}

	@Override
	public IOperationPrototype getOperationPrototype() throws TresosDBException {

		dbLoadOperationPrototype(false);
		return m_operationPrototype;
	}

	@Override
	public boolean isOperationPrototypeValid() throws TresosDBException {

		// Goes through getOperationPrototype, so it also triggers the lazy load.
		return (getOperationPrototype() != null);
	}

	@Override
	public boolean isOperationPrototypeOptional() {
		
		return false;
	}

	private void dbSetOperationPrototype(IOperationPrototype operationPrototype) throws TresosDBException {

		dbSetOperationPrototype(operationPrototype, DB_SAVE_BOTH);
	}

	private void dbSetOperationPrototype(IOperationPrototype operationPrototype, int ref) throws TresosDBException {

		/* nothing to store for this association */
	}

	/**
	 * Clearing the parent deletes this entity from the database through dbDelete; the old parent
	 * passed in is not consulted.
	 */
	private void dbUnsetOperationPrototype(IOperationPrototype operationPrototype) {

		dbDelete();
	}

	/**
	 * Uses loaded slot 2 of this class. One join query loads the owning operation prototypes of
	 * all arguments and assigns each one to its cached argument, loading the whole
	 * ArgumentPrototype class once if an argument is missing from the cache.
	 */
	protected void dbLoadOperationPrototype(boolean recurse) {

		if (!dbIsPersistent())
			return;

		/* get db accessor and lock it */
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();

		synchronized (accessor) {

			if (!recurse && cache.isLoaded(dbGetType(), 2)) {
				/* entities are already loaded */
				return;
			}


			List<String> dbLoadAttributesOperationPrototype = 
					Arrays.asList("shortName", "category", "uuid" 
			);

			PreparedStatement query = accessor.getPreparedStatement("ArgumentPrototype_dbLoadOperationPrototype");
			try {

				/* query for reference */
				if (query == null) {
					query = accessor.createPreparedStatement("ArgumentPrototype_dbLoadOperationPrototype", 
							accessor.createSelectIdsFromJoin("SWC_OperationPrototype", "ID", null,
									"SWC_ArgumentPrototype", "ID", "OperationPrototype_Argument_ID", 
									dbLoadAttributesOperationPrototype.toArray(new String[dbLoadAttributesOperationPrototype.size()])));
				}

				List<Pair<Long, IOperationPrototype>> referencedIds = new ArrayList<>();
				OperationPrototype.dbClassLoadOperationPrototype(m_tresosDB, query, dbLoadAttributesOperationPrototype, recurse, referencedIds);

				/* reset values, load function has loaded entities already */
				m_operationPrototype = null;

				boolean isDbClassLoadArgumentPrototype = false;
				for (Pair<Long, IOperationPrototype> referencedId : referencedIds) {

					long id = referencedId.getFirst();

					/* get referenced object*/
					IArgumentPrototype other = (IArgumentPrototype) cache.getEntity(dbGetType(), id);
					if (other == null && !isDbClassLoadArgumentPrototype) {
						ArgumentPrototype.dbClassLoadArgumentPrototype(m_tresosDB, false);
						isDbClassLoadArgumentPrototype = true;
						other = (IArgumentPrototype) cache.getEntity(dbGetType(), id);
					}

					if (other instanceof ArgumentPrototype) {
						((ArgumentPrototype) other).m_operationPrototype = referencedId.getLast();
					}
				}
				
				/* mark OperationPrototype of all open ArgumentPrototype instances as loaded */
				cache.setLoaded(dbGetType(), 2);

				/* recalculate/clear shortname since a new parent was loaded */
				clearShortNameCache();

			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}

	protected void dbSaveOperationPrototype(int ref) throws TresosDBException {

		if (dbIsPersistent() && m_operationPrototype != null) {
			dbSetOperationPrototype(m_operationPrototype, ref);
		}
	}

	/**
	 * @return List of parents element types.
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.asList(
					IARPackage.class,
					IAUTOSAR.class,
					IClientServerInterface.class,
					IOperationPrototype.class
				);
	}
	
	
	/******************** IClassEntity - model methods ********************/
	
	@Override
	public IClassEntity modelGetParent() {
		
		// The operation prototype is the only parent consulted, and reading it may trigger its
		// lazy load.
		IClassEntity parent;
		
		parent = (IClassEntity) getOperationPrototype();
		if (parent != null)
			return parent;

		return null;
	}

	@Override
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}
	
	@Override
	public IClassEntity newInstance() {
		return new ArgumentPrototype();
	}
	
	/**
	 * Returns the containment role name when the given entity is this argument's current
	 * SwDataDefProps; any other entity yields null.
	 */
	@Override
	public String modelGetName(IClassEntity entity) {

		if (entity instanceof ISwDataDefProps) {			
			if (getSwDataDefProps() == entity)
				return "swDataDefProps";
		}

		return null;
	}

	
	/******************** Containment association information ********************/
	
	public boolean modelAcceptsChilds() {
		return true;
	}

	/**
	 * Built on first request and then shared by all instances as an unmodifiable list.
	 */
	private static List<String>	s_modelChildNames = null;

	@Override
	public List<String> modelGetChildNames() {
		
		if (s_modelChildNames == null) {

			List<String> modelChildNames;
			modelChildNames = Arrays.asList(
					"swDataDefProps" );

			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		
		return s_modelChildNames;
	}

	@Override
	public List<IClassEntity> modelGetChilds() {

		List<IClassEntity> results = new LinkedList<>();

		IClassEntity swDataDefProps = (IClassEntity) getSwDataDefProps();
		if (swDataDefProps != null)
			results.add(swDataDefProps);

		return results;
	}

	@Override
	public List<IClassEntity> modelGetChilds(String name) {

		List<IClassEntity> results = new LinkedList<>();

		// A null name throws NullPointerException from the string switch. These model methods
		// declare no throws clause, so TresosDBException is unchecked and reaches callers as a
		// runtime exception.
		switch(name) {
		case "swDataDefProps":
			IClassEntity swDataDefProps = (IClassEntity) getSwDataDefProps();
			if (swDataDefProps != null)
				results.add(swDataDefProps);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}

		return results;
	}

	public Class<?> modelGetChildType(String name) {

		switch(name) {
		case "swDataDefProps":
			return ISwDataDefProps.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	/**
	 * The role holds one child, so adding replaces any current SwDataDefProps through
	 * setSwDataDefProps.
	 */
	@Override
	public void modelAddChild(String name, IClassEntity child)
	{
		switch(name) {
		case "swDataDefProps":
			if (!(child instanceof ISwDataDefProps))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwDataDefProps.class.getSimpleName());
			setSwDataDefProps((ISwDataDefProps) child);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	/**
	 * Only the child's type is checked; the current child is cleared whichever instance was
	 * passed.
	 */
	@Override
	public void modelRemoveChild(String name, IClassEntity child)
	{
		switch(name) {
		case "swDataDefProps":
			if (!(child instanceof ISwDataDefProps))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwDataDefProps.class.getSimpleName());
			setSwDataDefProps(null);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	
	/******************** Containment association information ********************/
	
	@Override
	public boolean modelIsSingleValueChild(String name) {
		
		switch(name) {
		case "swDataDefProps":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		
		switch(name) {
		case "swDataDefProps":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@Override
	public boolean modelIsChildOrdered(String name) {

		switch(name) {
		case "swDataDefProps":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}


	/**
	 * Neither branch returns, since the only child role is unordered.
	 */
	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {

		switch(name) {
		case "swDataDefProps":
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}


	/******************** Association information ********************/

	
	private static List<String>	s_modelReferenceNames = null;

	@Override
	public List<String> modelGetReferenceNames() {

		if (s_modelReferenceNames == null) {

			List<String> modelReferenceNames = null;
			modelReferenceNames = Arrays.asList(
					"type" );
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}

		return s_modelReferenceNames;
	}


	public Class<?> modelGetReferenceType(String name) {

		switch(name) {
		case "type":
			return IDatatype.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Calls getType twice, and each call can run the lazy load and the persistence check.
	 */
	public List<IClassEntity> modelGetReferences() {

		List<IClassEntity> results = new LinkedList<>();

		if (getType() != null)
			results.add((IClassEntity) getType());

		return results;
	}

	@Override
	public List<IClassEntity> modelGetReferences(String name) {

		List<IClassEntity> results = new LinkedList<>();

		switch(name) {
		case "type":
			if (getType() != null)
				results.add((IClassEntity) getType());
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}

		return results;
	}

	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		
		switch(name) {
		case "type":
			if (!(ref instanceof IDatatype))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDatatype.class.getSimpleName());
			setType((IDatatype) ref);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	
	}
	/**
	 * As with children, only the type is checked and the current datatype is cleared regardless of
	 * the instance given.
	 */
	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {

		switch(name) {
		case "type":
			if (!(ref instanceof IDatatype))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDatatype.class.getSimpleName());
			setType(null);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	@Override
	public boolean modelIsSingleValueReference(String name) {

		switch(name) {
		case "type":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {

		switch(name) {
		case "type":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		
		switch(name) {
		case "type":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	@Override
	public boolean modelIsReferenceOrdered(String name) {
		
		switch(name) {
		case "type":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
		
		switch(name) {
		case "type":
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/******************** Attribute information ********************/
	
	private static List<String>	s_modelAttributeNames = null;

	@Override
	public List<String> modelGetAttributeNames() {

		if (s_modelAttributeNames == null) {

			List<String> modelAttributeNames = null;
			modelAttributeNames = Arrays.asList(
					"shortName",
		"category",
		"uuid",
		"direction" );
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}

		return s_modelAttributeNames;
	}

	/**
	 * Returns an empty list for an unset attribute and a one-element list otherwise.
	 */
	@Override
	public List<Object> modelGetAttribute(String name) {

		List<Object> results = new LinkedList<>();

		switch(name) {
		case "shortName":
			if (isShortNameValid()) {
				results.add(getShortName());
			}
			break;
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
		case "direction":
			if (isDirectionValid()) {
				results.add(getDirection());
			}
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}

		return results;
	}

	/**
	 * Values are collected in fixed order without names and unset ones are skipped, so positions
	 * shift: with category unset the list is shortName, uuid, direction.
	 */
	public List<Object> modelGetAttributes() {

		List<Object> results = new LinkedList<>();

		if (isShortNameValid()) {
			results.add(getShortName());
		}
		if (isCategoryValid()) {
			results.add(getCategory());
		}	
		if (isUuidValid()) {
			results.add(getUuid());
		}		
		if (isDirectionValid()) {
			results.add(getDirection());
		}
		return results;
	}

	/**
	 * The value is cast to the attribute's type, so a wrong type throws ClassCastException;
	 * setting direction also saves a persistent entity at once.
	 */
	@Override
	public void modelAddAttribute(String name, Object value) {

		switch(name) {
		case "shortName":
			setShortName((String) value);
			break;
		case "category":
			setCategory((String) value);
			break;
		case "uuid":
			setUuid((String) value);
			break;
		case "direction":
			setDirection((DirectionKind) value);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * The value argument is ignored; the named attribute is simply marked unset.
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
		case "direction":
			setDirectionInvalid();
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
		case "direction":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public Class<?> modelGetAttributeType(String name) {

		switch(name) {
		case "shortName":
			return String.class;
		case "category":
			return String.class;
		case "uuid":
			return String.class;
		case "direction":
			return DirectionKind.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}


	/**
	 * Verification is not supported; this is reported to the given status.
	 *
	 * @param verifier Verifier
	 * @param recursive Recursive mode
	 * @param status Status information
	 */
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {

		// With a null status nothing is reported.
		if (status != null)
			status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED(ArgumentPrototype.class.getName()));
	}

	/******************** attribute definition methods ********************/
	
	/**
	 * Access to all attribute definitions of type ArgumentPrototype.
	 *
	 * @return {@link Map} of attribute definitions <attribute-name; {@link AbstractAttributeDefinition}>.
	 */
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {

		// The registry is keyed by the factory's model type and the fixed entity name
		// "ArgumentPrototype".
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),
				"ArgumentPrototype");
	}

	/**
	 * Access to attribute definition of type ArgumentPrototype.
	 *
	 * @param attributeName Name of attribute.
	 * @return {@link AbstractAttributeDefinition} if attribute name was found in attribute definition registry, otherwise NULL.
	 */
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {

		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(),
				"ArgumentPrototype", attributeName);
	}

	/**
	 * Sets the shortName and, if a parent operation prototype exists, renames the argument there as well.
	 */
	@Override
	public void setShortName(String shortName) throws TresosDBException {

		// Equal values, including null to null, return early, so no rename or save runs.
		if (m_shortName == shortName || (m_shortName != null && m_shortName.equals(shortName)))
			return;
		
		// While dbLoad fills fields, the parent lookup and rename are skipped and only the local
		// value is set.
		if (!m_dbLoop) {
			IEntity parent = (IEntity) getOperationPrototype();
			if (parent != null) {
				if (!(parent instanceof OperationPrototype)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
							"parent is not derived from " + OperationPrototype.class.getSimpleName());
				}
				
				// renameArgument runs before the local field changes, under the parent's lock, so
				// if it throws the old name stays in place.
				synchronized(parent) {
					((OperationPrototype) parent).renameArgument(this, shortName);
					super.setShortName(shortName);
				}
				return;
			}
		}

		super.setShortName(shortName);
	}

}
