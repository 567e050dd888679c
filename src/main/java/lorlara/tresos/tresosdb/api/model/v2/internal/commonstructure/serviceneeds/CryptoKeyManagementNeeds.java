/*
 * Maps crypto key management service needs to a row of the CMN2_ServiceNeeds table, where the
 * ServiceNeeds_Type column tells the row's type and category, uuid and shortName hold the data.
 * The static dbClassLoad methods run a select and turn each row into an entity, either by reusing
 * one from the accessor's entity cache or by building one through reflection. They can then load
 * each entity's referenced objects. The instance methods dbLoad, dbSave and dbDelete read, write
 * and remove that row; they share m_tresosDB and m_dbId, and a negative id means the entity has no
 * row yet. The model methods expose three single-valued String attributes, no children and no
 * references, and derive the parent from three dependency links.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds;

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
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleDependency;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ICryptoKeyManagementNeeds;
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
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Persistent entity whose stored state is three optional String attributes, each of which can be
 * valid or invalid. The parent is never stored as a column; it comes from the dependency links.
 */
public class CryptoKeyManagementNeeds
extends AbstractServiceNeeds
implements IPersistentEntity, IIdentifiableClassEntity, ICryptoKeyManagementNeeds, IConstants, IModelElementNames
{

	//
	//	Constructors
	//

	protected CryptoKeyManagementNeeds() {
		// Used by newInstance: the entity gets a random UUID but no short name, TresosDB or
		// database id.
		setUuid(UUID.randomUUID().toString());
	}

	public CryptoKeyManagementNeeds(String shortName) {
		// The short name is checked before it is stored, so a public instance is meant to start
		// with a usable name and a fresh random UUID.
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}

	@Override
	public Class<? extends IEntity> getClassType() {
		// Reports the API interface rather than this implementation class, so type checks against
		// the public model types match.
		return ICryptoKeyManagementNeeds.class;
	}

	//
	//	DataBaseAccess
	//

	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(CryptoKeyManagementNeeds.class);

	/*
	 * Internal constructor to create TresosDB entity from database.
	 */
	@Deprecated
	public CryptoKeyManagementNeeds(TresosDB tresosDB, long id) {
		// Both fields must be set before dbLoad, because dbLoad throws when the id is negative or
		// the TresosDB is null. This constructor issues its own single-row query.
		this.m_tresosDB = tresosDB;
		this.m_dbId = id;
		this.dbLoad();
	}
	
	/*
	 * Internal constructor to create TresosDB entity from ResultSet.
	 */
	@Deprecated
	public CryptoKeyManagementNeeds(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		this.m_tresosDB = tresosDB;
		this.m_dbId = id;
		// Reads the attributes from the row the ResultSet cursor is already on. Because result and
		// attributes are both non-null, dbLoad skips its own query and does not close the set.
		this.dbLoad(result, attributes);
	}

	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Reattaching to the same TresosDB instance changes nothing, so the base-class handling is
		// skipped.
		if(this.m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
	}


	/**
	 * Load TresosDB entities of a class from Database.
	 * @param tresosDB An instance of tresosDB.
	 * @param recurse Indicates if class contains any object references
	 * If set to true, these objects will be loaded as well.
	 * @return Returns a set of loaded entities.
	 */
	public static LinkedHashSet<ICryptoKeyManagementNeeds> dbClassLoadCryptoKeyManagementNeeds(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("CryptoKeyManagementNeeds_selectIds");
		// Prepared statements are kept in the accessor under a name; the first call builds and
		// registers this one, and later calls reuse it.
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement(
					"CryptoKeyManagementNeeds_selectIds", accessor.createSelectIds(
							"CMN2_ServiceNeeds", "ID", "ServiceNeeds_Type", null));
		}
		// Passing null attributes makes each row be built with the (TresosDB, long) constructor,
		// which fetches its own attributes with a second query per entity.
		return dbClassLoadCryptoKeyManagementNeeds(tresosDB, selectIds, null, recurse);
	}
	
	/**
	 * Load TresosDB entity from database
	 * @param tresosDB An instance of tresosDB.
	 * @param id The id of the entity.
	 * @param recurse Indicates if class contains any object references
	 * If set to true, these objects will be loaded as well.
	 * @return Returns an entity.
	 */
	public static ICryptoKeyManagementNeeds dbClassLoadCryptoKeyManagementNeeds(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Builds and registers the by-id statement under its name on every call; the only
		// parameter is the id bound below.
		PreparedStatement selectClassById = accessor.createPreparedStatement("CryptoKeyManagementNeeds_selectClassById", accessor.createSelectRowById(
				"CMN2_ServiceNeeds", "ID", "ServiceNeeds_Type", null));
		try {
			selectClassById.setLong(1, id);
		}
		catch (SQLException e) {
			// A failure to bind the id is not thrown; it is queued as a FAILED_SELECT and the
			// caller gets null.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<ICryptoKeyManagementNeeds> loadedClasses = CryptoKeyManagementNeeds.dbClassLoadCryptoKeyManagementNeeds(tresosDB, selectClassById, null, recurse);

		// Returns the single matching entity or null. For example, a row whose type column names
		// an unrelated class is skipped by the loader, the set is empty, and null results.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator()
				.next() : null;
	}
	
	/**
	 * Load TresosDB entities of a class from Database.
	 * @param tresosDB An instance of tresosDB.
	 * @param statement A statement to select the entities.
	 * @param attributes A list of attributes added to the select statement.
	 * @param recurse Determines if the references to objects.
	 * @return A set of loaded entities.
	 */
	public static LinkedHashSet<ICryptoKeyManagementNeeds> dbClassLoadCryptoKeyManagementNeeds(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		// Same as the five-argument form without collecting referring ids.
		return CryptoKeyManagementNeeds.dbClassLoadCryptoKeyManagementNeeds(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * Load TresosDB entities of a class from Database.
	 * @param tresosDB An instance of tresosDB.
	 * @param statement A statement to select the entities.
	 * @param attributes A list of attributes added to the select statement.
	 * @param recurse Determines if the references to objects.
	 * @param referingIds Optional collection which links the loaded entities to their db id.
	 * @return A set of loaded entities.
	 */
	public static LinkedHashSet<ICryptoKeyManagementNeeds> dbClassLoadCryptoKeyManagementNeeds(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ICryptoKeyManagementNeeds>> referingIds) {
		LinkedHashSet<ICryptoKeyManagementNeeds> classes = new LinkedHashSet<ICryptoKeyManagementNeeds>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Locks the shared accessor for the whole query-and-iterate step, so no other thread
			// uses its statements or connection while rows are read.
			synchronized(accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				}
				catch(TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					// A failed query queues FAILED_SELECT and yields an empty set instead of an
					// exception.
					return classes;
				}
				if(result == null) {
					return classes;
				}
				// When referring ids are wanted, they are read from the last column of each row.
				// For example, a result with 6 columns reads result.getLong(6). Otherwise -1 is
				// stored and never used.
				int columns = (referingIds != null ? result.getMetaData().getColumnCount() : -1);
				while(result.next()) {
					ICryptoKeyManagementNeeds o = dbClassLoadCreateClassCryptoKeyManagementNeeds(tresosDB, result, attributes);
					// Null means the row's discriminator is unknown or names a type that is not a
					// crypto key management needs; such rows are left out.
					if(o == null) {continue;}
					// The LinkedHashSet keeps row order, and a cached instance returned twice for
					// the same id appears once.
					classes.add(o);
					if(referingIds != null) {
						referingIds.add(new Pair<Long, ICryptoKeyManagementNeeds>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			// References are loaded only after the result set is closed and the accessor lock is
			// released, so the nested loads run their own queries.
			if (recurse) {
				for (ICryptoKeyManagementNeeds o : classes) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
		}
		catch (SQLException e) {
			// An SQLException during iteration is queued, and the entities read so far are still
			// returned.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	/**
	 * Load TresosDB entities of a class into a map and identify them by short name.
	 * @param tresosDB An instance of tresosDB.
	 * @param statement A statement to select the entities.
	 * @param attributes A list of attributes added to the select statement.
	 * @param recurse Determines if the references to objects.
	 */
	public static LinkedHashMap<String, ICryptoKeyManagementNeeds> dbClassLoadIdentifiableCryptoKeyManagementNeeds(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		// Same as the five-argument form without collecting referring ids.
		return CryptoKeyManagementNeeds.dbClassLoadIdentifiableCryptoKeyManagementNeeds(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Load TresosDB entities of a class into a map and identify them by short name.
	 * @param tresosDB An instance of tresosDB.
	 * @param statement A statement to select the entities.
	 * @param attributes A list of attributes added to the select statement.
	 * @param recurse Determines if the references to objects.
	 * @param referingIds Optional collection which links the loaded entities to their db id.
	 */
	public static LinkedHashMap<String, ICryptoKeyManagementNeeds> dbClassLoadIdentifiableCryptoKeyManagementNeeds(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ICryptoKeyManagementNeeds>> referingIds) {
		LinkedHashMap<String, ICryptoKeyManagementNeeds> classes = new LinkedHashMap<String, ICryptoKeyManagementNeeds>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Same locking, error handling and row filtering as the set loader; only the
			// collection differs.
			synchronized(accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				}
				catch(TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if(result == null) {
					return classes;
				}
				int columns = (referingIds != null ? result.getMetaData().getColumnCount() : -1);
				while(result.next()) {
					ICryptoKeyManagementNeeds o = dbClassLoadCreateClassCryptoKeyManagementNeeds(tresosDB, result, attributes);
					if(o == null) {continue;}
					// Keyed by short name. Two rows with the same name leave only the later entity
					// in the map, at the first one's position, while referingIds still receives a
					// pair for both rows.
					classes.put(o.getShortName(), o);
					if(referingIds != null) {
						referingIds.add(new Pair<Long, ICryptoKeyManagementNeeds>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			if (recurse) {
				// Only the entities kept in the map get their references loaded.
				for (ICryptoKeyManagementNeeds o : classes.values()) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
		}
		catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		
		return classes;
	}

	/**
	 * Turns the current row into an entity. Column 1 must hold the database id and column 2 the
	 * discriminator.
	 */
	private static ICryptoKeyManagementNeeds dbClassLoadCreateClassCryptoKeyManagementNeeds(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

			String discriminator = result.getString(2);
			// The factory maps the discriminator to a class. The instanceof-style check also
			// accepts subtypes of the interface.
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if(type == null || !ICryptoKeyManagementNeeds.class.isAssignableFrom(type)) {
				return null;
			}

			// The cache is looked up under AbstractServiceNeeds and the id, so an entity already
			// loaded for that row is returned instead of a second object.
			ICryptoKeyManagementNeeds o = (ICryptoKeyManagementNeeds)
				accessor.getPersistentEntityCache().getEntity(AbstractServiceNeeds.class, id);

			if(o == null) {
			
				try {
					// With no attribute list the (TresosDB, long) constructor is used and loads
					// itself. Otherwise the four-argument constructor reads the listed columns
					// from this same row.
					if (attributes == null)
					{
						Constructor<?> c = type.getConstructor(new Class<?>[] {
								TresosDB.class, long.class });
						o = (ICryptoKeyManagementNeeds) c.newInstance(tresosDB, id);
					}
					else
					{
						Constructor<?> c = type.getConstructor(new Class<?>[] {
								TresosDB.class, long.class, ResultSet.class, List.class });
						o = (ICryptoKeyManagementNeeds) c.newInstance(tresosDB, id, result, attributes);
					}

					// The new instance is cached right away, so later loads of the same id return
					// this object.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
				}
				catch (Exception e) {
					// Any reflection failure, such as a missing constructor or an exception inside
					// it, is raised as an IllegalStateException and is not queued.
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


	/**
	 * Load class from database if object is connected to database.
	 * @throws TresosDBException Exception is thrown if the id or TresosDB is not set.
	 */
	@Override
	public boolean dbLoad() throws TresosDBException {
		// With both arguments null the method runs its own single-row query.
		return dbLoad(null, null);
	}

	/**
	 * Load class from database if object is connected to database.
	 * @param result A result set to load the class from; queried if null.
	 * @param attributes A list of attributes added to the database statement
	 * @return True if loading was successful.
	 * @throws TresosDBException Exception is thrown if the id or TresosDB is not set.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		// Both checks throw, unlike the query errors below, which are queued and reported as
		// false.
		if(this.m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if(this.m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}

		DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
		synchronized(accessor) {

			boolean ownQuery = false;
			// If either argument is missing, the method runs its own query for the three
			// attributes, and the attribute list is replaced to match that query's column order.
			if((result == null) || (attributes == null)) {
				ownQuery = true;

				PreparedStatement stmnt = accessor.getPreparedStatement("CryptoKeyManagementNeeds_selectClassSingleAttributes");
				String[] attrs = {"category","uuid","shortName"};
				try {
					if (stmnt == null)
					{
						stmnt = accessor.createPreparedStatement("CryptoKeyManagementNeeds_selectClassSingleAttributes",
								accessor.createSelectRowById("CMN2_ServiceNeeds", "ID", "ServiceNeeds_Type", attrs));
					}

					// The list must match attrs exactly, because the column index of each
					// attribute is computed from its position in this list.
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, this.m_dbId);
					result = accessor.executeQuery(stmnt);
	
					// False when no row exists for this id. No error is queued in that case.
					if(result == null || !result.next()) {
						return false;
					}
				}
				catch(SQLException e) {
					this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
				catch(TresosDBException e) {
					this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}

			try {
				// The stored type must equal this class's discriminator exactly. For example, a
				// row saved as another service-needs type is rejected with INVALID_TYPE and none
				// of its attributes are read.
				String discriminator = result.getString(2);
				if(!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
					this.m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(this.m_dbId)));
					return false;
				}
			}
			catch(SQLException e) {
				this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			try {
				// While this flag is set, dbSave returns at once, so a save reached through the
				// setters below does not write back values that are still being loaded.
				this.m_dbLoop = true;
				// Columns 1 and 2 are id and discriminator, so an attribute's column is its list
				// position plus 3. For example, "category" at position 0 reads column 3 and
				// "shortName" at position 2 reads column 5.
				int idx = attributes.indexOf("category") + 3;
				// A column whose metadata type is NULL marks the attribute invalid instead of
				// setting a value.
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
				{
					setCategory(result.getString(idx));
				}
				else
				{
					setCategoryInvalid();
				}
				idx = attributes.indexOf("uuid") + 3;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
				{
					setUuid(result.getString(idx));
				}
				else
				{
					setUuidInvalid();
				}
				idx = attributes.indexOf("shortName") + 3;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
				{
					setShortName(result.getString(idx));
				}
				else
				{
					setShortNameInvalid();
				}
				// Only a result set this method opened is closed; a caller's set stays open for
				// the caller's loop.
				if(ownQuery) {
					result.close();
				}
			}
			catch(SQLException e) {
				this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			finally {
				// The flag is reset whether loading succeeds or fails.
				this.m_dbLoop = false;
			}
			// Reset only after a successful load; it is left as it was when a step above returns
			// false.
			this.m_customAttributes = null;
			
			return true;
		}
	}

	/**
	 * Load all referenced objects from Database.
	 * @throws TresosDBException Exception is thrown if TresosDB is null or an error occurs.
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		// Loads the three dependency links that modelGetParent checks, each called with false.
		dbLoadSwcServiceDependency(false);
		dbLoadBswModuleDependency(false);
		dbLoadBswServiceDependency(false);
	}

	/**
	 * Save class to database.
	 * References to objects are not saved.
	 * @throws TresosDBException Exception is thrown if TresosDB is null, save fails or object is already in database.
	 */
	@Override
	public void dbSave() throws TresosDBException {
		// Acts only on an attached, persisted entity. With a null TresosDB it passes the
		// early-return checks and takes the update branch, rewriting the three columns.
		if(this.m_tresosDB != null && this.m_dbId >= 0) {
			dbSave(null, DB_SAVE_BOTH);
		}
	}

	/**
	 * Save class to database.
	 * References to objects are saved as well.
	 * @param tresosDB An instance of tresosDB.
	 * @throws TresosDBException Exception is thrown if TresosDB is null or if TresosDB's differ.
	 */
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		// For an entity already persisted in the given TresosDB this writes nothing: a non-null
		// TresosDB, id >= 0 and refs other than DB_SAVE_ASSOCIATIONS hit the early return.
		this.dbSave(tresosDB, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// Ignores saves triggered while dbLoad is setting attributes.
		if(this.m_dbLoop) {
			return;
		}
		// tresosDB does not match, throw error
		if(tresosDB != null && this.m_tresosDB != null && tresosDB != this.m_tresosDB && this.m_dbId >= 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Object is already saved to another TresosDB");
		}

		// At least one of the bits in DB_SAVE_BOTH must be set.
		if((refs & DB_SAVE_BOTH) == 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"refs is not set");
		}

		// object is not new and no deep save, return
		if(tresosDB != null && this.m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
		{
			return;
		}

		// no TresosDB pointer, set instance
		if(tresosDB == null) {
			tresosDB = this.m_tresosDB;
		}
		else {
			this.m_tresosDB = tresosDB;
		}

		// The parent comes from the dependency links and must already belong to the same TresosDB,
		// so that the saved links point into this database.
		IEntity parentEntity = (IEntity) modelGetParent();
		if ((null != parentEntity) && (parentEntity.dbGetTresosDB() != tresosDB))
		{
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Whether a transaction was already open decides ownership: this method begins, commits
		// and rolls back only a transaction it started itself, so it can nest inside a caller's.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			try {
				if(!hasTransaction) {
					accessor.beginTransaction();
				}

				// deep save, no insert, just references
				if(refs == DB_SAVE_ASSOCIATIONS) {
					// Saving only the associations needs an existing row, since the links refer to
					// this entity's id.
					if(this.m_dbId < 0) {
						throw new TresosDBException(TresosDBException.CODE_STATE,
								"Entity is not persistent");
					}

					dbSaveSwcServiceDependency(DB_SAVE_ASSOCIATIONS);
					dbSaveBswModuleDependency(DB_SAVE_ASSOCIATIONS);
					dbSaveBswServiceDependency(DB_SAVE_ASSOCIATIONS);
				}
				// insert, reference too if required
				else if(this.m_dbId < 0) {

					PreparedStatement insertSingleAttributes =
						accessor.getPreparedStatement("CryptoKeyManagementNeeds_insertSingleAttributes");

					try {
						if (insertSingleAttributes == null)
						{
							insertSingleAttributes = accessor.createPreparedStatement("CryptoKeyManagementNeeds_insertSingleAttributes",
									accessor.createInsertRow("CMN2_ServiceNeeds", "ServiceNeeds_Type",
											new String[] {"category","uuid","shortName"}));
						}
						// Parameter 1 is the discriminator and 2 to 4 follow the column order
						// category, uuid, shortName. An invalid attribute is stored as a VARCHAR
						// NULL.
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

						// Exactly one inserted row is expected. Otherwise an error is queued and
						// the return leaves the transaction open, so the finally block rolls it
						// back if this method started it.
						if (accessor.executeUpdate(insertSingleAttributes) != 1) {
							this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
							return;
						}
						// The new database id is taken from the accessor right after the insert.
						// From here on the entity counts as persisted, and later saves take the
						// update branch.
						this.m_dbId = accessor.queryId();
						
					}
					catch(TresosDBException e) {
						this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}

					// Custom attributes are saved only after the id exists, and the entity is then
					// cached so loads by id return this object.
					dbSaveCustomAttributes();
					
					accessor.getPersistentEntityCache().addEntity(this);

					// Links are saved only when refs includes the associations bit, after the row
					// itself exists.
					if((refs & DB_SAVE_ASSOCIATIONS) != 0) {

						dbSaveSwcServiceDependency(DB_SAVE_ASSOCIATIONS);
						dbSaveBswModuleDependency(DB_SAVE_ASSOCIATIONS);
						dbSaveBswServiceDependency(DB_SAVE_ASSOCIATIONS);

					}
				}
				// update
				else {

					PreparedStatement updateSingleAttributes = 
						accessor.getPreparedStatement("CryptoKeyManagementNeeds_updateSingleAttributes");

					try {
						if (updateSingleAttributes == null)
						{
							updateSingleAttributes = accessor.createPreparedStatement("CryptoKeyManagementNeeds_updateSingleAttributes",
									accessor.createUpdateRow("CMN2_ServiceNeeds", "ID", "ServiceNeeds_Type",
											new String[] {"category","uuid","shortName"}));
						}
						// Same parameter layout as the insert, with the row id bound last as
						// parameter 5 for the WHERE clause.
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
						updateSingleAttributes.setLong(5, this.m_dbId);

						// An update that does not hit exactly one row is queued as FAILED_UPDATE
						// naming the row id, and the method returns without committing.
						if (accessor.executeUpdate(updateSingleAttributes) != 1) {
							this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + this.m_dbId + " of CMN2_ServiceNeeds"));
							return;
						}
					}
					catch(TresosDBException e) {
						this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
				}
				
				// Commits only a transaction this method began. A caller's transaction is left for
				// the caller to finish.
				if(!hasTransaction) {
					accessor.commitTransaction();
				}
			}
			catch (SQLException e) {
				this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				return;
			}
		}
		finally {
			// After any early return or exception, a transaction this method began that is still
			// open is rolled back.
			if(!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}
	

	/**
	 * Remove connection of referenced objects from database and delete this class if it is connected to database.
	 * @throws TresosDBException Exception is thrown if TresosDB is null.
	 */
	@Override
	public void dbDelete() throws TresosDBException {
		// cannot be deleted if it is not persistent
		if(!this.dbIsPersistent()) {
			// An entity without a row has nothing to delete.
			return;
		}

		// Unset all dependencies to ensure that data base is in consistent state.

		unsetAllSwcServiceDependency();
		// The links are cleared before the row is removed, and clearing them may itself delete
		// this entity, hence the second check below.
		unsetAllBswModuleDependency();
		unsetAllBswServiceDependency();
		// Unsetting the parent may already have deleted this entity.
		if(!this.dbIsPersistent()) {
			return;
		}
		// Custom attributes are removed before the row they belong to.
		dbDeleteCustomAttributes();

		DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			try {
				if(!hasTransaction) {
					accessor.beginTransaction();
				}

				try {
					PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("CryptoKeyManagementNeeds_removeSingleAttributes");
					if (removeSingleAttributes == null)
					{
						removeSingleAttributes = accessor.createPreparedStatement("CryptoKeyManagementNeeds_removeSingleAttributes",
								accessor.deleteRowById("CMN2_ServiceNeeds", "ID"));
					}

					removeSingleAttributes.setLong(1, this.m_dbId);
					// A TresosDBException from the delete is queued, and the transaction is still
					// committed.
					accessor.executeUpdate(removeSingleAttributes);
				}
				catch(TresosDBException e) {
					this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}

				if(!hasTransaction) {
					accessor.commitTransaction();
				}
			}
			catch (SQLException e) {
				this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
		finally {
			if(!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}

		// Runs even when the delete failed. The entity leaves the cache and is detached with id
		// -1, so a later dbSave with a TresosDB takes the insert branch and creates a new row.
		accessor.getPersistentEntityCache().removeEntity(this);
		this.m_tresosDB = null;
		this.m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory() {
		// Every instance uses the same factory singleton.
		return TresosDBFactory.getInstance();
	}

 	//
	//	modelIClassEntity
	//

	public static List<Class<? extends IEntity>> getParentTypes() {
		// The nine container types under which this element may appear in the model.
		return Arrays.<Class<? extends IEntity>>asList(
			IARPackage.class,
			IAUTOSAR.class,
			IAtomicSwComponentType.class,
			IBswInternalBehavior.class,
			IBswModuleDependency.class,
			IBswModuleDescription.class,
			IBswServiceDependency.class,
			ISwcInternalBehavior.class,
			ISwcServiceDependency.class
		);
	}

	@Override
	public IClassEntity modelGetParent() {
		// The parent is the first non-null link, checked in a fixed order: SWC service dependency,
		// then BSW module dependency, then BSW service dependency. Null means the entity is
		// unattached.
		IClassEntity parent = (IClassEntity)getSwcServiceDependency();
		if (parent!=null)
			return parent;
		parent = (IClassEntity)getBswModuleDependency();
		if (parent!=null)
			return parent;
		parent = (IClassEntity)getBswServiceDependency();
		if (parent!=null)
			return parent;
		return null;
	}

	@Override
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}
	
	@Override
	public IClassEntity newInstance() {
		// Creates a detached copy-less instance with only a fresh random UUID set.
		return new CryptoKeyManagementNeeds();
	}
	
	@Override
	public String modelGetName(IClassEntity entity) {
		// Gives null for any entity passed in.
		return null;
	}

	//
	//	modelIClassEntityContainer
	//

	public boolean modelAcceptsChilds() {
		// This element can hold no children, so every child operation below either returns empty
		// or rejects the name.
		return false;
	}

	@Override
	public List<String> modelGetChildNames() {
		return Collections.<String> emptyList();
	}

	@Override
	public List<IClassEntity> modelGetChilds() {
		// Returns a new mutable list on each call, so callers may add to it without touching the
		// entity.
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// no childs
		return results;
	}
	
	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		return new LinkedList<IClassEntity>();
	}
	
	@Override
	public void modelAddChild(String name, IClassEntity child) {
		// The switch has only a default, so every name, known or not, raises CODE_INVALID_TYPE.
		// The same holds for the other child and reference lookups below.
		switch (name) {
		// no childs
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {
		// no childs
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueChild(String name) {
		switch (name) {
		// no childs
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
		// no childs
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@Override
	public boolean modelIsChildOrdered(String name) {
		switch (name) {
		// no childs
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public Class<?> modelGetChildType(String name) {
		switch (name) {
		// no childs
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	//
	//	modelIClassEntityReferrer
	//

	@Override
	public List<String> modelGetReferenceNames() {
		// No reference names exist, so callers iterating the names never reach the throwing
		// lookups below.
		return Collections.<String> emptyList();
	}
	
	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// no references
		return results;
	}

	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		// Throws for every name, whereas modelGetChilds(name) returns an empty list for any name.
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {
		// no references
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
		// no references
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
		// no references
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {
		// no references
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
		// no references
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch (name) {
		// no references
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
		// no references
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	//
	// modelIClassEntityAttributes
	//

	private static List<String> s_modelAttributeNames = null;
	
	@Override
	public List<String> modelGetAttributeNames() {
		// Built once on first use and shared by all instances as an unmodifiable list. Two threads
		// racing here would each build an equal list.
		if (s_modelAttributeNames == null)
		{
			List<String> modelAttributeNames = Arrays.asList(new String[] {"category","uuid","shortName"});
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	@Override
	public List<Object> modelGetAttribute(String name) {
		// The result is empty for an invalid attribute and holds exactly one element for a valid
		// one. An unknown name throws.
		List<Object> results = new LinkedList<Object>();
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
	 * Valid values follow the fixed order category, uuid, shortName, and invalid ones are skipped,
	 * so positions shift. For example, with category invalid, the uuid is at index 0.
	 */
	public List<Object> modelGetAttributes() {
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
	public void modelAddAttribute(String name, Object value) {
		switch (name) {
		case "category":
			// The value is cast to String, so any other type fails with ClassCastException before
			// the setter runs.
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

	@Override
	public void modelRemoveAttribute(String name, Object value) {
		// The passed value is ignored; removal always marks the whole attribute invalid.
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
		// All three attributes hold at most one value, which matches the zero- or one-element
		// lists from modelGetAttribute.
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

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		// Only an AbstractVerifier can check this entity: it runs the inherited checks first, then
		// the class-specific ones.
		if (verifier instanceof AbstractVerifier)
		{
			super.verify(verifier, recursive, status);
			((AbstractVerifier) verifier).verifyCryptoKeyManagementNeeds(this, status);
		}
		else if (verifier == null)
		{
			// With no verifier, a MISSING_VERIFIER status is recorded, and nothing is recorded
			// when status is null. An incompatible verifier is reported the same way.
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.CryptoKeyManagementNeeds"));
			}
		}
		else
		{
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.CryptoKeyManagementNeeds"));
			}
		}
	}
	
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		// Custom attribute definitions are looked up in the registry by the factory's model type
		// and the entity name "CryptoKeyManagementNeeds".
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(
				dbGetFactory().getModelType(), "CryptoKeyManagementNeeds");
	}
	
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
		// Single-definition lookup keyed the same way, with the attribute name added.
		return AttributeDefinitionRegistry.getAttributeDefinition(
				dbGetFactory().getModelType(), "CryptoKeyManagementNeeds", attributeName);
	}
}
