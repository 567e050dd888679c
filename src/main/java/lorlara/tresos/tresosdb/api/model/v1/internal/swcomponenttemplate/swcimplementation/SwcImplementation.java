/*
 * Maps a software-component implementation between its in-memory model object and the
 * CMN_Implementation table, where the Implementation_Type discriminator column tells the row types
 * apart. The static dbClassLoad methods run a query and turn each row into an instance, either one
 * already held in the shared PersistentEntityCache or one built through a reflective constructor.
 * The instance dbLoad copies ten columns into attributes, and dbSave inserts or updates them
 * inside a transaction that it opens only if none is running. PerInstanceMemorySize children are
 * linked through an owner-id column in SWC_PerInstanceMemorySize, and the single behavior
 * reference through rows in REF_InternalBehavior_implementation; both are loaded lazily and
 * flagged as loaded in the cache. The model* methods expose the children, the behavior reference
 * and the ten attributes by name, for generic traversal and editing.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcimplementation;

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
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.implementation.ICode;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.implementation.ProgramminglanguageEnum;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.resourceconsumption.IResourceConsumption;
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.implementation.Implementation;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.InternalBehavior;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcimplementation.IPerInstanceMemorySize;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcimplementation.ISwcImplementation;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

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
import java.util.Set;
import java.util.UUID;

/**
 * Besides the inherited Implementation attributes it adds requiredRTEVendor, a set of
 * PerInstanceMemorySize children and one InternalBehavior reference; an m_dbId below zero marks an
 * object that has no row yet.
 */
public class SwcImplementation extends Implementation implements IPersistentEntity, IIdentifiableClassEntity, ISwcImplementation, IConstants, IModelElementNames {

	/**
	 * protected constructor
	 */
	protected SwcImplementation() {
		// Used by newInstance; the object gets a fresh random UUID but no short name.
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * constructor using short name
	 * @param shortName shortName
	 */
	public SwcImplementation(final String shortName) {
		
		// An empty or missing short name is rejected before any state is set; the UUID is always a
		// new random one, never taken from the caller.
		Assert.assertNotEmpty("shortName", shortName);
		
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * get the class type
	 * {@inheritDoc}
	 */
	public Class<? extends IEntity> getClassType() { return ISwcImplementation.class; }
	
	/**
	 * name of the database discriminator
	 */
	public final static String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(SwcImplementation.class);

	/** the component attribute: Vendor of RTE to be used */
	protected String m_requiredRTEVendor;
	
	/**
	 * instantiate a new object of type SwcImplementation
	 * @deprecated this constructor should only be used by the data layer, use SwcImplementation
	 */
	@Deprecated
	public SwcImplementation(TresosDB tresosDB, long id) {
		// Data-layer path for a row known only by its id: dbLoad without a result set runs its own
		// select and fills every attribute. Both fields must be assigned first, since dbLoad
		// throws if either is missing.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * instantiate a new object of type SwcImplementation
	 * @deprecated this constructor should only be used by the data layer, use SwcImplementation
	 */
	@Deprecated
	public SwcImplementation(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		// Data-layer path for a caller that already stands on the row: dbLoad reads the current
		// row at the positions given by attributes and leaves closing the result set to the
		// caller.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}
	
	// PersistentElement implementation
	/////////////////////////////////////////////////////////////////////////////////////////////
	
	public void dbSetTresosDB(final TresosDB tresosDB) {
		
		// Assigning the same database again returns at once, so the children are not walked again.
		if (m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
		
		// pass the database on to the already loaded children
		if (m_perInstanceMemorySizes != null) { 
			// Only children already held in memory are updated; a null set means they were never
			// loaded, and a later load reads them through the new database. The behavior reference
			// is not passed on here.
			for (IPerInstanceMemorySize child : m_perInstanceMemorySizes) {
				((AbstractARObject) child).dbSetTresosDB(tresosDB);
			}
		}
	}

	/**
	 * Loads every CMN_Implementation row whose discriminator resolves to an ISwcImplementation
	 * type. The statement is built once and then fetched by name from the accessor, so later calls
	 * reuse it.
	 */
	public static LinkedHashSet<ISwcImplementation> dbClassLoadSwcImplementation(final TresosDB tresosDB, final boolean recurse) throws TresosDBException {

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("SwcImplementation_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("SwcImplementation_selectIds",
					accessor.createSelectIds("CMN_Implementation", "ID", "Implementation_Type", null));
		}
		// A null attribute list makes each newly created object load its own columns by id.
		return dbClassLoadSwcImplementation(tresosDB, selectIds, null, recurse);
	}

	public static ISwcImplementation dbClassLoadSwcImplementation(final TresosDB tresosDB, final long id, final boolean recurse) throws TresosDBException {

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Unlike the select-all statement, this one is created on every call rather than looked up
		// by name first.
		PreparedStatement selectClassById = accessor.createPreparedStatement("SwcImplementation_selectClassById",
				accessor.createSelectRowById("CMN_Implementation", "ID", "Implementation_Type", null));

		try {
			// The id binds to the single placeholder; a binding failure is queued as an error and
			// null is returned instead of an exception.
			selectClassById.setLong(1, id);
		}
		catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}

		LinkedHashSet<ISwcImplementation> loadedClasses = dbClassLoadSwcImplementation(tresosDB, selectClassById, null, recurse);
		// The query matches at most the one row with this id, so the first element is the answer;
		// null when that row is missing or not of an ISwcImplementation type.
		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}

	public static LinkedHashSet<ISwcImplementation> dbClassLoadSwcImplementation(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse) {
		return dbClassLoadSwcImplementation(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * Core loader shared by the set variants: it runs the statement, converts each row through
	 * dbClassLoadCreateClassSwcImplementation and keeps the result order in the LinkedHashSet.
	 * When referingIds is given, the last column of each row is read as the id of the entity that
	 * refers to the loaded object and paired with it. Query errors are queued on tresosDB, not
	 * thrown, so callers may get an empty or partial set.
	 */
	public static LinkedHashSet<ISwcImplementation> dbClassLoadSwcImplementation(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse, List<Pair<Long, ISwcImplementation>> referingIds) {

		LinkedHashSet<ISwcImplementation> classes = new LinkedHashSet<>();

		try {

			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// While the result set is walked, no other code that also locks the accessor can run a
			// query on it.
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

				// The -1 is never read, because pairs are built only when referingIds is set. For
				// example, a row of five columns takes the referring id from column 5.
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;

				while (result.next()) {

					ISwcImplementation o = dbClassLoadCreateClassSwcImplementation(tresosDB, result, attributes);
					// A row of another Implementation subtype yields null and is skipped; the loop
					// goes on with the next row.
					if (o == null) {
						continue;
					}

					classes.add(o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, ISwcImplementation>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}

			// Referenced data is loaded only after the lock block has ended and the result set is
			// closed, and for every object in the set, including objects that came from the cache.
			if (recurse) {
				for (ISwcImplementation o : classes) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
		}
		catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	public static LinkedHashMap<String, ISwcImplementation> dbClassLoadIdentifiableSwcImplementation(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse) {
		return dbClassLoadIdentifiableSwcImplementation(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * Same as the set loader, but keyed by short name; when two rows share a short name only the
	 * later object stays, at the map position of the first.
	 */
	public static LinkedHashMap<String, ISwcImplementation> dbClassLoadIdentifiableSwcImplementation(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse, List<Pair<Long, ISwcImplementation>> referingIds) {

		LinkedHashMap<String, ISwcImplementation> classes = new LinkedHashMap<>();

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

				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;

				while (result.next()) {

					ISwcImplementation o = dbClassLoadCreateClassSwcImplementation(tresosDB, result, attributes);
					if (o == null) {
						continue;
					}

					// An object without a valid short name goes in under whatever getShortName
					// returns for it.
					classes.put(o.getShortName(), o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, ISwcImplementation>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}

			if (recurse) {
				for (ISwcImplementation o : classes.values()) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
		}
		catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	/**
	 * Column 1 must hold the row id and column 2 the discriminator, which the factory maps to a
	 * Java class.
	 */
	private static ISwcImplementation dbClassLoadCreateClassSwcImplementation(final TresosDB tresosDB, final ResultSet result, final List<String> attributes) throws TresosDBException {

		try {

			long id = result.getLong(1);

			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

			String discriminator = result.getString(2);
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			// An unknown discriminator, or a class outside the ISwcImplementation hierarchy,
			// returns null, which the loaders treat as a row to skip.
			if (type == null || !ISwcImplementation.class.isAssignableFrom(type)) {
				return null;
			}

			// The cache is keyed by the Implementation base class and the id, so an object already
			// loaded with this id is reused as it is, without rereading its columns.
			ISwcImplementation o = (ISwcImplementation) accessor.getPersistentEntityCache().getEntity(Implementation.class, id);
			if (o == null) {
				try {
					// Without an attribute list the concrete class loads itself through its
					// (TresosDB, long) constructor; with one it reads the current row through the
					// four-argument constructor. Every class the factory can return here must
					// therefore offer both public constructors.
					if (attributes == null) {
						Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
						o = (ISwcImplementation) c.newInstance(tresosDB, id);
					}
					else {
						Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
						o = (ISwcImplementation) c.newInstance(tresosDB, id, result, attributes);
					}
					// The new object is registered at once, so later rows or reference lookups for
					// the same id get this instance.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
				}
				catch (Exception e) {
					// Reflection failures, including exceptions thrown inside the constructor,
					// surface as an unchecked IllegalStateException that names the class.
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

	public boolean dbLoad() throws TresosDBException {
		// Passing two nulls forces the self-query path of the full method.
		return dbLoad(null, null);
	}

	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {

		// A negative id marks an object that was never stored, so there is no row to read.
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			
			boolean ownQuery = false;
			// Either argument missing means there is no usable row, so the method selects its own;
			// it then owns that result set and closes it.
			if (result == null || attributes == null) {

				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("SwcImplementation_selectClassSingleAttributes");

				// This order fixes the column order of the select, and each name is found below by
				// its position in this list.
				String[] attrs = { "codeGenerator", "programmingLanguage", "swMajorVersion", "swMinorVersion", "swPatchVersion", "vendorId", "category", "shortName", "uuid", "requiredRTEVendor" };

				try {

					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("SwcImplementation_selectClassSingleAttributes",
								accessor.createSelectRowById("CMN_Implementation", "ID", "Implementation_Type", attrs));
					}

					attributes = Arrays.asList(attrs);

					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);

					// When no row has this id, false is returned and no attribute changes.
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
				// Only an exact match of this class's discriminator is accepted, so a row written
				// for a subclass is reported as INVALID_TYPE instead of being loaded into this
				// instance.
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

				// Each setter below calls dbSave; with m_dbLoop set, dbSave returns at once, so
				// loading does not write every value straight back. The finally block clears the
				// flag on every exit.
				m_dbLoop = true;

				// Columns 1 and 2 hold the id and the discriminator, so the attribute at list
				// index i is column i + 3: with the own query, codeGenerator at index 0 is column
				// 3 and requiredRTEVendor at index 9 is column 12. A caller-supplied list must
				// contain all ten names.
				int idx = attributes.indexOf("codeGenerator") + 3;
				// A column whose metadata type is Types.NULL makes the attribute invalid instead
				// of reading a value from it.
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setCodeGenerator(result.getString(idx));
				}
				else {
					setCodeGeneratorInvalid();
				}

				idx = attributes.indexOf("programmingLanguage") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					// Enum.valueOf accepts only constant names and throws IllegalArgumentException
					// for any other text, and this block catches only SQLException.
					setProgrammingLanguage(ProgramminglanguageEnum.valueOf(result.getString(idx)));
				}
				else {
					setProgrammingLanguageInvalid();
				}

				idx = attributes.indexOf("swMajorVersion") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setSwMajorVersion(result.getLong(idx));
				}
				else {
					setSwMajorVersionInvalid();
				}

				idx = attributes.indexOf("swMinorVersion") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setSwMinorVersion(result.getLong(idx));
				}
				else {
					setSwMinorVersionInvalid();
				}

				idx = attributes.indexOf("swPatchVersion") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setSwPatchVersion(result.getLong(idx));
				}
				else {
					setSwPatchVersionInvalid();
				}

				idx = attributes.indexOf("vendorId") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setVendorId(result.getLong(idx));
				}
				else {
					setVendorIdInvalid();
				}

				idx = attributes.indexOf("category") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setCategory(result.getString(idx));
				}
				else {
					setCategoryInvalid();
				}

				idx = attributes.indexOf("shortName") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setShortName(result.getString(idx));
				}
				else {
					setShortNameInvalid();
				}

				idx = attributes.indexOf("uuid") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setUuid(result.getString(idx));
				}
				else {
					setUuidInvalid();
				}

				idx = attributes.indexOf("requiredRTEVendor") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setRequiredRTEVendor(result.getString(idx));
				}
				else {
					setRequiredRTEVendorInvalid();
				}
				// A caller-supplied result set stays open, because the caller is still walking it.
				if (ownQuery) {
					result.close();
				}
			}
			catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			finally {
				m_dbLoop = false;
			}

			// Reset only after a successful load; the early returns above leave it as it was.
			m_customAttributes = null;
			return true;
		}
	}
	
	/**
	 * Reads every containment and reference of this object once, without recursion; the class
	 * loaders call this when recurse is set. The two loads defined in this class return early once
	 * the cache flags them as done.
	 */
	public void dbLoadReferenced() throws TresosDBException {
		dbLoadResourceConsumption(false);
		dbLoadCodeDescriptor(false);
		dbLoadARPackage(false);
		dbLoadPerInstanceMemorySize(false);
		dbLoadBehavior(false);
	}

	public void dbSave() throws TresosDBException {
		// Write-through used by the setters: only an object that already has a row is saved, with
		// both entity data and associations; a transient object stays in memory.
		if (m_tresosDB != null && m_dbId >= 0) {
			dbSave(null, DB_SAVE_BOTH);
		}
	}

	public void dbSave(final TresosDB tresosDB) throws TresosDBException {
		// Entry point for the first store into a given database, writing entity data and
		// associations together.
		dbSave(tresosDB, DB_SAVE_BOTH);
	}
	
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		
		// Set while dbLoad applies column values; returning here keeps the save in each setter
		// from touching the database during a load.
		if (m_dbLoop) {
			return;
		}
		// A stored object cannot be saved into a second database; a transient one may take on any
		// database.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		// refs must contain at least one bit of DB_SAVE_BOTH; zero or only unrelated bits are
		// rejected.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		// Saving an already stored object with an explicit database does nothing unless only
		// associations are requested, so calling dbSave(db) twice inserts one row.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
			return;
		}

		// A null argument means the database already set on this object; otherwise the new one is
		// taken on before anything is written.
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		}
		else {
			m_tresosDB = tresosDB;
		}

		IEntity parentEntity = (IEntity) modelGetParent();
		// The parent, taken from getARPackage, must live in the same database, so this entity is
		// never stored apart from its package.
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is begun only when none is running; an outer caller's transaction is
		// joined and is neither committed nor rolled back here.
		boolean hasTransaction = accessor.hasTransaction();
		try {

			if (!hasTransaction) {
				accessor.beginTransaction();
			}

			// Associations-only pass: writes the references and child links of an object that
			// already has a row, without touching its own columns.
			if (refs == DB_SAVE_ASSOCIATIONS) {

				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}

				dbSaveResourceConsumption(DB_SAVE_ASSOCIATIONS);
				dbSaveCodeDescriptor(DB_SAVE_ASSOCIATIONS);
				dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
				dbSavePerInstanceMemorySize(DB_SAVE_ASSOCIATIONS);
				dbSaveBehavior(DB_SAVE_ASSOCIATIONS);
			}
			
			else if (m_dbId < 0) {

				// Insert branch for an object with no row yet. Parameter 1 takes the discriminator
				// and parameters 2 to 11 follow the array order of the ten attribute names, each
				// set to NULL when that attribute is invalid.
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("SwcImplementation_insertSingleAttributes");
				try {
		
					if (insertSingleAttributes == null) {
						insertSingleAttributes = accessor.createPreparedStatement("SwcImplementation_insertSingleAttributes",
								accessor.createInsertRow("CMN_Implementation", "Implementation_Type",
								new String[] { "codeGenerator", "programmingLanguage", "swMajorVersion", "swMinorVersion", "swPatchVersion", "vendorId", "category", "shortName", "uuid", "requiredRTEVendor" } ));
					}
					insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
					if (isCodeGeneratorValid()) {
						insertSingleAttributes.setString(2, getCodeGenerator());
					}
					else {
						insertSingleAttributes.setNull(2, Types.VARCHAR);
					}
					if (isProgrammingLanguageValid()) {
						insertSingleAttributes.setString(3, getProgrammingLanguage().toString());
					}
					else {
						insertSingleAttributes.setNull(3, Types.VARCHAR);
					}
					if (isSwMajorVersionValid()) {
						insertSingleAttributes.setLong(4, getSwMajorVersion());
					}
					else {
						insertSingleAttributes.setNull(4, Types.INTEGER);
					}
					if (isSwMinorVersionValid()) {
						insertSingleAttributes.setLong(5, getSwMinorVersion());
					}
					else {
						insertSingleAttributes.setNull(5, Types.INTEGER);
					}
					if (isSwPatchVersionValid()) {
						insertSingleAttributes.setLong(6, getSwPatchVersion());
					}
					else {
						insertSingleAttributes.setNull(6, Types.INTEGER);
					}
					if (isVendorIdValid()) {
						insertSingleAttributes.setLong(7, getVendorId());
					}
					else {
						insertSingleAttributes.setNull(7, Types.INTEGER);
					}
					if (isCategoryValid()) {
						insertSingleAttributes.setString(8, getCategory());
					}
					else {
						insertSingleAttributes.setNull(8, Types.VARCHAR);
					}
					if (isShortNameValid()) {
						insertSingleAttributes.setString(9, getShortName());
					}
					else {
						insertSingleAttributes.setNull(9, Types.VARCHAR);
					}
					if (isUuidValid()) {
						insertSingleAttributes.setString(10, getUuid());
					}
					else {
						insertSingleAttributes.setNull(10, Types.VARCHAR);
					}
					if (isRequiredRTEVendorValid()) {
						insertSingleAttributes.setString(11, getRequiredRTEVendor());
					}
					else {
						insertSingleAttributes.setNull(11, Types.VARCHAR);
					}
	
					// Any count other than one inserted row queues an error and returns before the
					// commit; the finally block then rolls back a transaction begun here.
					if (accessor.executeUpdate(insertSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
						return;
					}
					// The generated key becomes m_dbId before any child is saved, because the
					// child link writes below store this id in the child rows.
					m_dbId = accessor.queryId();
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
				dbSaveCustomAttributes();
				// Registered only once the id exists, since the cache holds it under that id.
				accessor.getPersistentEntityCache().addEntity(this);

				// Contained children get their own rows here; the package and the behavior are not
				// contained by this object and are written only in the associations pass below.
				dbSaveResourceConsumption(DB_SAVE_ENTITY);
				dbSaveCodeDescriptor(DB_SAVE_ENTITY);
				dbSavePerInstanceMemorySize(DB_SAVE_ENTITY);

				// With DB_SAVE_BOTH all links are written in the same transaction; with the entity
				// bit alone they wait for a later associations-only save.
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {

					dbSaveResourceConsumption(DB_SAVE_ASSOCIATIONS);
					dbSaveCodeDescriptor(DB_SAVE_ASSOCIATIONS);
					dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
					dbSavePerInstanceMemorySize(DB_SAVE_ASSOCIATIONS);
					dbSaveBehavior(DB_SAVE_ASSOCIATIONS);
				}
			}

			else {

				// Update branch: rewrites the ten columns of the row with this id and leaves
				// children and references alone. Parameter 12 binds the row id.
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("SwcImplementation_updateSingleAttributes");
				try {
		
					if (updateSingleAttributes == null) {
						updateSingleAttributes = accessor.createPreparedStatement("SwcImplementation_updateSingleAttributes",
								accessor.createUpdateRow("CMN_Implementation", "ID", "Implementation_Type",
								new String[] { "codeGenerator", "programmingLanguage", "swMajorVersion", "swMinorVersion", "swPatchVersion", "vendorId", "category", "shortName", "uuid", "requiredRTEVendor" } ));
					}
					updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
					if (isCodeGeneratorValid()) {
						updateSingleAttributes.setString(2, getCodeGenerator());
					}
					else {
						updateSingleAttributes.setNull(2, Types.VARCHAR);
					}
					if (isProgrammingLanguageValid()) {
						updateSingleAttributes.setString(3, getProgrammingLanguage().toString());
					}
					else {
						updateSingleAttributes.setNull(3, Types.VARCHAR);
					}
					if (isSwMajorVersionValid()) {
						updateSingleAttributes.setLong(4, getSwMajorVersion());
					}
					else {
						updateSingleAttributes.setNull(4, Types.INTEGER);
					}
					if (isSwMinorVersionValid()) {
						updateSingleAttributes.setLong(5, getSwMinorVersion());
					}
					else {
						updateSingleAttributes.setNull(5, Types.INTEGER);
					}
					if (isSwPatchVersionValid()) {
						updateSingleAttributes.setLong(6, getSwPatchVersion());
					}
					else {
						updateSingleAttributes.setNull(6, Types.INTEGER);
					}
					if (isVendorIdValid()) {
						updateSingleAttributes.setLong(7, getVendorId());
					}
					else {
						updateSingleAttributes.setNull(7, Types.INTEGER);
					}
					if (isCategoryValid()) {
						updateSingleAttributes.setString(8, getCategory());
					}
					else {
						updateSingleAttributes.setNull(8, Types.VARCHAR);
					}
					if (isShortNameValid()) {
						updateSingleAttributes.setString(9, getShortName());
					}
					else {
						updateSingleAttributes.setNull(9, Types.VARCHAR);
					}
					if (isUuidValid()) {
						updateSingleAttributes.setString(10, getUuid());
					}
					else {
						updateSingleAttributes.setNull(10, Types.VARCHAR);
					}
					if (isRequiredRTEVendorValid()) {
						updateSingleAttributes.setString(11, getRequiredRTEVendor());
					}
					else {
						updateSingleAttributes.setNull(11, Types.VARCHAR);
					}
					updateSingleAttributes.setLong(12, m_dbId);
	
					if (accessor.executeUpdate(updateSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of CMN_Implementation"));
						return;
					}
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
			}

			// Reached only when every step succeeded; the early returns above skip the commit.
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		}
		catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			return;
		}
		finally {
			// A transaction still open here means the commit was skipped by an early return or an
			// exception, so the one begun here is undone.
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}

	public void dbDelete() throws TresosDBException {

		// A transient object has no row to delete.
		if (!dbIsPersistent()) {
			return;
		}

		// Containments and references are cleared before the row is removed, so no child owner
		// column or behavior join row is left holding this id.
		unsetAllResourceConsumption();
		unsetAllCodeDescriptor();
		unsetAllPerInstanceMemorySize();
		unsetAllBehavior();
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

			if (!hasTransaction) {
				accessor.beginTransaction();
			}

			try {

				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("SwcImplementation_removeSingleAttributes");

				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("SwcImplementation_removeSingleAttributes",
							accessor.deleteRowById("CMN_Implementation", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);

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

		// The cache entry and the fields below are reset even when the delete queued an error, so
		// the object counts as transient afterwards.
		accessor.getPersistentEntityCache().removeEntity(this);

		// With no database and id -1 the object is transient again and may later be stored into
		// any database.
		m_tresosDB = null;
		m_dbId = -1;
	}

	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}
	
	/**
	 * Lazily filled set of contained children; null means it was not yet loaded for this instance.
	 */
	private LinkedHashSet<IPerInstanceMemorySize> m_perInstanceMemorySizes = null;
	/**
	 * The single behavior reference; whether its join row exists is tracked separately in
	 * m_dbIsSetBehavior.
	 */
	private IInternalBehavior m_behavior = null;

	/**
	 * set requiredRTEVendor
	 * @param requiredRTEVendor requiredRTEVendor
	 * {@inheritDoc}
	 */
	synchronized public void setRequiredRTEVendor(String requiredRTEVendor) throws TresosDBException {

		// The value is stored first and then written through when the object is persistent; null
		// is the invalid state, as isRequiredRTEVendorValid shows.
		m_requiredRTEVendor = requiredRTEVendor;
		dbSave();
	}

	/**
	 * get requiredRTEVendor
	 * @return requiredRTEVendor
	 * {@inheritDoc}
	 */
	synchronized public String getRequiredRTEVendor() { return m_requiredRTEVendor; }

	/**
	 * returns if requiredRTEVendor is valid
	 * @return requiredRTEVendor valid
	 * {@inheritDoc}
	 */
	synchronized public boolean isRequiredRTEVendorValid() { return (m_requiredRTEVendor != null); }

	/**
	 * returns if requiredRTEVendor is optional
	 * @return requiredRTEVendor optional
	 * {@inheritDoc}
	 */
	synchronized public boolean isRequiredRTEVendorOptional() { return true; }

	/**
	 * set requiredRTEVendor to invalid
	 * {@inheritDoc}
	 */
	synchronized public void setRequiredRTEVendorInvalid() throws TresosDBException {

		// Null is how an invalid value is represented, so a following save writes SQL NULL for
		// this column.
		m_requiredRTEVendor = null;
		dbSave();
	}
	
	protected void setPerInstanceMemorySizes_(final Set<IPerInstanceMemorySize> perInstanceMemorySizes) {
		
		// The current children are copied into a list before removal, since
		// removePerInstanceMemorySize changes the set being walked.
		Set<? extends IPerInstanceMemorySize> entities = getPerInstanceMemorySizes();
		if (entities != null) {
			for (IPerInstanceMemorySize entity : new ArrayList<IPerInstanceMemorySize>(entities)) {
				removePerInstanceMemorySize(entity);
			}
		}
		
		// A null argument leaves the object with no children.
		if (perInstanceMemorySizes != null) {
			for (IPerInstanceMemorySize entity : perInstanceMemorySizes) {
				addPerInstanceMemorySize(entity);
			}
		}
	}
	
	protected LinkedHashSet<PerInstanceMemorySize> getPerInstanceMemorySizes_() {
		
		dbLoadPerInstanceMemorySize(false);
	    // Returns the live internal set, not a copy; the unchecked cast assumes every element is a
	    // PerInstanceMemorySize.
	    Object result = m_perInstanceMemorySizes; 
	    return (LinkedHashSet<PerInstanceMemorySize>) result;
	}
		
	/**
	 * add a perInstanceMemorySize
	 * @param perInstanceMemorySize perInstanceMemorySize
	 * @throws TresosDBException 
	 * {@inheritDoc}
	 */
	public void addPerInstanceMemorySize(final IPerInstanceMemorySize perInstanceMemorySize) throws TresosDBException {

		Assert.assertNotNull("perInstanceMemorySize", perInstanceMemorySize);

		dbLoadPerInstanceMemorySize(false);
		// Adding a child that is already present does nothing.
		if (m_perInstanceMemorySizes.contains(perInstanceMemorySize)) {
			return;
		}
		// Validation runs before any change; the link itself is handed to the child's
		// nonRecursiveSetSwcImplementation, and this method does not add to the set directly.
		checkAddPerInstanceMemorySize(perInstanceMemorySize);
		((PerInstanceMemorySize) perInstanceMemorySize).nonRecursiveSetSwcImplementation((ISwcImplementation) this);
	}

	/**
	 * add a perInstanceMemorySize without recursion
	 * @param perInstanceMemorySize perInstanceMemorySize
	 * @throws TresosDBException 
	 * {@inheritDoc}
	 */
	public void nonRecursiveAddPerInstanceMemorySize(final IPerInstanceMemorySize perInstanceMemorySize) throws TresosDBException {

		// Lower half of the link: records the child, writes its owner column when this object is
		// persistent and drops cached short-name lookups, since the child set changed. There is no
		// null check or validation here.
		dbLoadPerInstanceMemorySize(false);
		m_perInstanceMemorySizes.add(perInstanceMemorySize);
		dbSetPerInstanceMemorySize(perInstanceMemorySize);
		clearShortNameCache();
	}

	private void checkAddPerInstanceMemorySize(final IPerInstanceMemorySize perInstanceMemorySize) throws TresosDBException {
		
		if (perInstanceMemorySize == null) {
			return;
		}
		
		IClassEntity parent = ((IClassEntity) perInstanceMemorySize).modelGetParent();
		// A child that is stored but has no parent is a root entity and cannot be moved under this
		// object.
		if (perInstanceMemorySize.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		// Two stored entities must share one database; a transient side is accepted either way.
		if (dbGetTresosDB() != null && perInstanceMemorySize.dbGetTresosDB() != null && dbGetTresosDB() != perInstanceMemorySize.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
		// An identifiable child must not clash with the short names already present among the
		// children.
		if (perInstanceMemorySize instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity) perInstanceMemorySize);
		}
	}

	/**
	 * remove a perInstanceMemorySize
	 * @param perInstanceMemorySize perInstanceMemorySize
	 * @throws TresosDBException 
	 * {@inheritDoc}
	 */
	public void removePerInstanceMemorySize(final IPerInstanceMemorySize perInstanceMemorySize) throws TresosDBException {
		
		Assert.assertNotNull("perInstanceMemorySize", perInstanceMemorySize);
		
		dbLoadPerInstanceMemorySize(false);
		// Removing a child that is not in the set does nothing.
		if (m_perInstanceMemorySizes.contains(perInstanceMemorySize)) {

			m_perInstanceMemorySizes.remove(perInstanceMemorySize);
			// The child leaves the set before its back link is cleared, so a call back through
			// nonRecursiveRemovePerInstanceMemorySize finds nothing left to remove.
			perInstanceMemorySize.setSwcImplementation(null);

			dbUnsetPerInstanceMemorySize(perInstanceMemorySize);
			clearShortNameCache();
		}
	}
	
	/**
	* remove a perInstanceMemorySize without recursion
	* @param perInstanceMemorySize perInstanceMemorySize
	* @throws TresosDBException 
	* {@inheritDoc}
	*/
	public void nonRecursiveRemovePerInstanceMemorySize(final IPerInstanceMemorySize perInstanceMemorySize) throws TresosDBException {
		
		Assert.assertNotNull("perInstanceMemorySize", perInstanceMemorySize);
		
		dbLoadPerInstanceMemorySize(false);
		if (m_perInstanceMemorySizes.contains(perInstanceMemorySize)) {

			// Child-side counterpart: clears the set membership and the stored owner column
			// without touching the child's own back link.
			m_perInstanceMemorySizes.remove(perInstanceMemorySize);
			dbUnsetPerInstanceMemorySize(perInstanceMemorySize);
			clearShortNameCache();
		}
	}

	protected void unsetAllPerInstanceMemorySize() throws TresosDBException {
		
		dbLoadPerInstanceMemorySize(false);
		
		if (m_perInstanceMemorySizes == null) {
			return;
		}
		
		// Walks a copy, so any change that the child's setSwcImplementation(null) makes to this
		// set cannot break the loop; the set is then cleared in one step.
		for (IPerInstanceMemorySize perInstanceMemorySize : new ArrayList<>(m_perInstanceMemorySizes)) {
			perInstanceMemorySize.setSwcImplementation(null);
			dbUnsetPerInstanceMemorySize(perInstanceMemorySize);
		}
		m_perInstanceMemorySizes.clear();
		clearShortNameCache();
	}

	
	/**
	 * get all perInstanceMemorySizes
	 * @return perInstanceMemorySizes
	 * @throws TresosDBException 
	 * {@inheritDoc}
	 */
	public Set<? extends IPerInstanceMemorySize> getPerInstanceMemorySizes() throws TresosDBException { 
		dbLoadPerInstanceMemorySize(false);
		// Callers get a read-only view that still reflects later changes to the set.
		return Collections.unmodifiableSet(m_perInstanceMemorySizes);
	}
	
	/**
	* returns if perInstanceMemorySizes is optional
	* @return perInstanceMemorySizes optional
	* {@inheritDoc}
	*/
	public boolean isPerInstanceMemorySizeOptional() { return true; }

	private void dbSetPerInstanceMemorySize(final IPerInstanceMemorySize perInstanceMemorySize) throws TresosDBException {
		dbSetPerInstanceMemorySize(perInstanceMemorySize, DB_SAVE_BOTH);
	}

	/**
	 * Children whose owner column is known to hold this object's id in the database; it prevents
	 * repeated updates and tells the unset path whether there is a row to clear.
	 */
	private HashSet<IPerInstanceMemorySize> m_dbIsSetPerInstanceMemorySizes = new HashSet<IPerInstanceMemorySize>(4);

	private void dbSetPerInstanceMemorySize(final IPerInstanceMemorySize perInstanceMemorySize, final int ref) throws TresosDBException {

		// For a transient owner nothing is written; the links are written once this object is
		// stored, through dbSavePerInstanceMemorySize.
		if (dbIsPersistent()) {

			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {

				// A child not yet stored is saved first so that it has an id. An already stored
				// child is saved again only in the reference pass (ref == DB_SAVE_ASSOCIATIONS).
				if (!perInstanceMemorySize.dbIsPersistent()) {

					((IPersistentEntity) perInstanceMemorySize).dbSave(m_tresosDB, ref);
				}
				else if (ref == DB_SAVE_ASSOCIATIONS) {

					((IPersistentEntity) perInstanceMemorySize).dbSave(m_tresosDB, ref);
				}

				// The owner column is written once per child; after a failure the child is not
				// recorded, so the next call tries again.
				if (!m_dbIsSetPerInstanceMemorySizes.contains(perInstanceMemorySize)) {

					long otherId = perInstanceMemorySize.dbGetId();

					PreparedStatement query = accessor.getPreparedStatement("SwcImplementation_dbSetPerInstanceMemorySize");
					try {

						if (query == null) {
							query = accessor.createPreparedStatement("SwcImplementation_dbSetPerInstanceMemorySize",
									accessor.createUpdateRow("SWC_PerInstanceMemorySize", "ID", null, new String[] { "PerInstanceMemorySize_SwcImplementation_ID" }));
						}
						// Parameter 1 is the new column value, this object's id; parameter 2
						// selects the child row by its own id.
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);

						dbExecuteUpdate(query);

						m_dbIsSetPerInstanceMemorySizes.add(perInstanceMemorySize);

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

	private void dbUnsetPerInstanceMemorySize(final IPerInstanceMemorySize perInstanceMemorySize) {

		// Only a link known to be in the database is cleared; in every case the child is dropped
		// from the tracking set at the end.
		if (dbIsPersistent() && perInstanceMemorySize.dbIsPersistent() && m_dbIsSetPerInstanceMemorySizes.contains(perInstanceMemorySize)) {

			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {

				long otherId = perInstanceMemorySize.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("SwcImplementation_dbSetPerInstanceMemorySize");
				try {

					if (query == null) {
						query = accessor.createPreparedStatement("SwcImplementation_dbSetPerInstanceMemorySize",
								accessor.createUpdateRow("SWC_PerInstanceMemorySize", "ID", null, new String[] { "PerInstanceMemorySize_SwcImplementation_ID" }));
					}
					// Same update statement as the set path, but the owner column is set to NULL
					// instead of this id.
					query.setNull(1, Types.INTEGER);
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

		m_dbIsSetPerInstanceMemorySizes.remove(perInstanceMemorySize);
	}

	@SuppressWarnings("unchecked")
	protected void dbLoadPerInstanceMemorySize(final boolean recurse) {
		
		// A transient object skips the database and just gets an empty set below.
		if (dbIsPersistent()) {
			
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// The query binds no owner id and its rows are spread over every owner found, so
				// the cache flag (dbGetType(), 0) stands for the children of all SwcImplementation
				// objects. Once it is set, a non-recursive call only makes sure this instance has
				// a set, while a recursive call drops this instance's set and reads everything
				// again.
				if (cache.isLoaded(dbGetType(), 0)) {
					if (!recurse) {
						if (m_perInstanceMemorySizes == null) {
							m_perInstanceMemorySizes = new LinkedHashSet<>();
						}
						return;
					}
					m_perInstanceMemorySizes = null;
				}
					
				// Only these two child attributes are selected; the child loader passes the list
				// on to the child constructors.
				List<String> dbLoadAttributesPerInstanceMemorySize = Arrays.asList(new String[] { "size", "alignment" });
				PreparedStatement query = accessor.getPreparedStatement("SwcImplementation_dbLoadPerInstanceMemorySize");
				try {

					if (query == null) {
						query = accessor.createPreparedStatement("SwcImplementation_dbLoadPerInstanceMemorySize",
								accessor.createSelectRow("SWC_PerInstanceMemorySize", "ID", null, "PerInstanceMemorySize_SwcImplementation_ID", dbLoadAttributesPerInstanceMemorySize.toArray( new String[dbLoadAttributesPerInstanceMemorySize.size()])));
					}
					// Filled by the child loader with pairs of owning id, taken from the last
					// column of each row, and child.
					List<Pair<Long, IPerInstanceMemorySize>> referencedIds = new ArrayList<Pair<Long, IPerInstanceMemorySize>>();
					PerInstanceMemorySize.dbClassLoadPerInstanceMemorySize(m_tresosDB, query, dbLoadAttributesPerInstanceMemorySize, recurse, referencedIds);
					
					// Loading all SwcImplementation objects is tried at most once per call, so an
					// owner id that stays unknown afterwards is skipped instead of triggering a
					// reload for each child.
					boolean isDbClassLoadSwcImplementation = false;
					for ( Pair<Long, IPerInstanceMemorySize> referencedId : referencedIds ) {
						long id = referencedId.getFirst();
						ISwcImplementation other = (ISwcImplementation) cache.getEntity(dbGetType(), id);
						if ( other == null && !isDbClassLoadSwcImplementation) {	// prevent endless loop
							dbClassLoadSwcImplementation(m_tresosDB, false);
							isDbClassLoadSwcImplementation = true;
					        other = (ISwcImplementation) cache.getEntity(dbGetType(), id);
						}
						// Children are attached straight to the owner's fields, bypassing add and
						// its saves, and are recorded as already linked in the database.
						if (other instanceof SwcImplementation) {
							if (((SwcImplementation) other).m_perInstanceMemorySizes == null) {
								((SwcImplementation) other).m_perInstanceMemorySizes = new LinkedHashSet<>();
							}
							((SwcImplementation) other).m_perInstanceMemorySizes.add(referencedId.getLast());
							((SwcImplementation) other).m_dbIsSetPerInstanceMemorySizes.add(referencedId.getLast());							
						}
					}
					
					// Flagged as loaded even when some owners were not found; a TresosDBException
					// thrown above skips this, so the next call tries again.
					cache.setLoaded(dbGetType(), 0);
					clearShortNameCache();
					
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		
		// Guarantees a non-null set on every path, including transient objects and failed loads,
		// so callers can use it without checks.
		synchronized (this) {
			if (m_perInstanceMemorySizes == null) {
				m_perInstanceMemorySizes = new LinkedHashSet<>();
			}
		}
	}

	protected void dbSavePerInstanceMemorySize(final int ref) throws TresosDBException {

		if (dbIsPersistent()) {

			// Called by dbSave with the entity or the associations bit; each child is saved and
			// linked through dbSetPerInstanceMemorySize. A set never loaded is replaced by an
			// empty one rather than read from the database.
			if (m_perInstanceMemorySizes != null) {
				for (IPerInstanceMemorySize o : m_perInstanceMemorySizes) {
					dbSetPerInstanceMemorySize(o, ref);
				}
			}
			else {
				m_perInstanceMemorySizes = new LinkedHashSet<>();
			}
		}
	}
	
	protected void setBehavior_(final IInternalBehavior behavior) {
		setBehavior(behavior);
	}

	@SuppressWarnings("unchecked")
	protected InternalBehavior getBehavior_() {
		
		// Loads the reference if needed and drops it if its target is no longer stored, then
		// returns the concrete class through an unchecked cast.
		dbLoadBehavior(false);
	    checkBehavior();
	    
	    return (InternalBehavior) m_behavior;
	}
	
	/**
	 * set behavior
	 * @param behavior
	 * @throws TresosDBException 
	 * {@inheritDoc}
	 */
	@Override
	public void setBehavior(final IInternalBehavior behavior) throws TresosDBException {
		
		dbLoadBehavior(false);
		// Setting the current value again does nothing, so no join row is written twice.
		if (m_behavior == behavior) {
			return;
		}
		checkSetBehavior(behavior);
		nonRecursiveSetBehavior(behavior);
	}

	/**
	 * set behavior without recursion
	 * @param behavior behavior
	 * {@inheritDoc}
	 */
	public void nonRecursiveSetBehavior(final IInternalBehavior behavior) throws TresosDBException {
		
		dbLoadBehavior(false);
		if (m_behavior == behavior) {
			return;
		}

		// The old link goes first: the field is cleared before old.removeImplementation, so any
		// call back into setBehavior(null) meets the identity check and returns, and then the join
		// row is deleted.
		IInternalBehavior old = m_behavior;
		if (old != null) {

			m_behavior = null;
			old.removeImplementation((ISwcImplementation) this);

			dbUnsetBehavior(old);
		}

		// The new target is told about this implementation and the join row is written;
		// dbSetBehavior throws if this object is stored but the target is not.
		m_behavior = behavior;
		if (m_behavior != null) {
			m_behavior.addImplementation((ISwcImplementation) this);
			dbSetBehavior(m_behavior);
		}
	}
	
	private void checkSetBehavior(final IInternalBehavior behavior) throws TresosDBException {

		if (behavior == null) {
			return;
		}
		// Only links across two databases are rejected; a null behavior always passes.
		if (dbGetTresosDB() != null && behavior.dbGetTresosDB() != null && dbGetTresosDB() != behavior.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllBehavior() throws TresosDBException {
		// Clearing takes the same path as setting null, including the join row delete.
		setBehavior(null);
	}

	/**
	 * get behavior
	 * @return behavior
	 * @throws TresosDBException
	 * {@inheritDoc}
	 */
	public IInternalBehavior getBehavior() throws TresosDBException {
		dbLoadBehavior(false);
		checkBehavior();
		return m_behavior;
	}
	
	/**
	 * returns if behavior is valid
	 * @return behavior valid
	 * @throws TresosDBException 
	 * {@inheritDoc}
	 */
	public boolean isBehaviorValid() throws TresosDBException { return (getBehavior() != null); }

	/**
	 * returns if behavior is optional
	 * @return behavior optional
	 * {@inheritDoc}
	 */
	public boolean isBehaviorOptional() { return false; }
	
	private void checkBehavior() throws TresosDBException {

		// A stored object whose behavior is not stored loses the link when it is read: the target
		// is told, and the join row for this id is removed.
		if (dbIsPersistent() && (m_behavior != null) && !m_behavior.dbIsPersistent()) {
			
			IInternalBehavior old = m_behavior;
			m_behavior = null;
			
			old.removeImplementation((ISwcImplementation) this);
			dbUnsetBehavior(old);
		}
	}
	
	private void dbSetBehavior(IInternalBehavior behavior) throws TresosDBException {
		dbSetBehavior(behavior, DB_SAVE_BOTH);
	}

	/**
	 * True once the join row linking this object to its behavior is known to exist.
	 */
	private boolean m_dbIsSetBehavior = false;
	
	private void dbSetBehavior(IInternalBehavior behavior, int ref) throws TresosDBException {

		if (dbIsPersistent()) {
			
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				
				// The join row needs the target's id, so a stored implementation cannot refer to
				// an unsaved behavior.
				if (!behavior.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE,
							TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("SwcImplementation", "behavior", this.getNearestIdentifiableAsPath(), "IInternalBehavior"));
				}

				// Only one join row is written while the flag is set; dbUnsetBehavior resets it.
				if (!m_dbIsSetBehavior) {
				
					long otherId = behavior.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("SwcImplementation_dbSetBehavior");
					try {

						if (query == null) {
							query = accessor.createPreparedStatement("SwcImplementation_dbSetBehavior",
									accessor.createInsertRow("REF_InternalBehavior_implementation", null, new String[] { "InternalBehavior_Implementation_ID", "ID" }));
						}
						// InternalBehavior_Implementation_ID receives this object's id, and ID the
						// behavior's id.
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);

						dbExecuteUpdate(query);
						m_dbIsSetBehavior = true;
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
	
	private void dbUnsetBehavior(final IInternalBehavior behavior) {
		
		// The delete is keyed by this object's id alone, so it removes every join row of this
		// implementation; the flag is reset even when nothing was deleted.
		if (dbIsPersistent() && (behavior == null || behavior.dbIsPersistent()) && m_dbIsSetBehavior) {
			
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				
				PreparedStatement query = accessor.getPreparedStatement("SwcImplementation_dbUnSetBehavior");
				try {
					
					if (query == null) {					
						query = accessor.createPreparedStatement("SwcImplementation_dbUnSetBehavior",
								accessor.deleteRowById("REF_InternalBehavior_implementation", "InternalBehavior_Implementation_ID"));
					}
					query.setLong(1, m_dbId);
					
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
		
		m_dbIsSetBehavior = false;
	}
	
	protected void dbLoadBehavior(final boolean recurse) {
		
		if (dbIsPersistent()) {
			
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
					
				// The cache flag (dbGetType(), 1) covers the behavior links of all
				// SwcImplementation objects, since the join query binds no id; a recursive call
				// always reloads.
				if ( !recurse && cache.isLoaded(dbGetType(), 1)) {
					return;
				}
					
				// Behavior columns read along with the join and passed on to the InternalBehavior
				// loader.
				List<String> dbLoadAttributesBehavior = Arrays.asList(new String[] { "category", "shortName", "uuid", "supportsMultipleInstantiation" });
				
				PreparedStatement query = accessor.getPreparedStatement("SwcImplementation_dbLoadBehavior");
				try {

					if (query == null) {						
						query = accessor.createPreparedStatement("SwcImplementation_dbLoadBehavior",
								accessor.createSelectIdsFromJoin("SWC_InternalBehavior", "ID", null, "REF_InternalBehavior_implementation", "InternalBehavior_Implementation_ID", "ID",
										dbLoadAttributesBehavior.toArray( new String[dbLoadAttributesBehavior.size()])));
					}
					// Pairs of implementation id and behavior, one per join row.
					List<Pair<Long, IInternalBehavior>> referencedIds = new ArrayList<Pair<Long, IInternalBehavior>>();
					InternalBehavior.dbClassLoadInternalBehavior(m_tresosDB, query, dbLoadAttributesBehavior, recurse, referencedIds);
					
					// Reset first, so this object ends with no behavior when the join table has no
					// row for it.
					m_behavior = null;

					boolean isDbClassLoadSwcImplementation = false;
					for ( Pair<Long, IInternalBehavior> referencedId : referencedIds ) {
						long id = referencedId.getFirst();
						ISwcImplementation other = (ISwcImplementation) cache.getEntity(dbGetType(), id);
						if ( other == null && !isDbClassLoadSwcImplementation) {	// prevent endless loop
							dbClassLoadSwcImplementation(m_tresosDB, false);
							isDbClassLoadSwcImplementation = true;
					        other = (ISwcImplementation) cache.getEntity(dbGetType(), id);
						}
						// Assigned directly, bypassing setBehavior, and flagged as already present
						// in the database; when several rows name the same implementation, the
						// last one wins.
						if (other instanceof SwcImplementation) {
							((SwcImplementation) other).m_behavior = referencedId.getLast();
							((SwcImplementation) other).m_dbIsSetBehavior = true;
						}
					}
					// Flagged only after the loop; a thrown TresosDBException leaves the flag
					// unset, so the next access tries again.
					cache.setLoaded(dbGetType(), 1);
					
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}			
		}
	}

	protected void dbSaveBehavior(int ref) throws TresosDBException {

		// Without a behavior there is no join row to write; removing one is left to
		// dbUnsetBehavior.
		if (dbIsPersistent() && m_behavior != null) {
			dbSetBehavior(m_behavior, ref);
		}
	}
	
	public static List<Class<? extends IEntity>> getParentTypes() {
		// Types accepted as parent; modelGetParent below looks only at the package.
		return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class });
	}

	/**
	 * retrieve the parent element
	 * @return parent parent element or null if this element has no parent or is not part of a model
	 * {@inheritDoc}
	 */
	public IClassEntity modelGetParent() {

		// The package is the only parent source here; null means the element has no parent in the
		// model.
		IClassEntity parent = (IClassEntity) getARPackage();
		if (parent != null) {
			return parent;
		}

		return null;
	}

	/**
	 * check if this element has a parent element
	 * @return true if the element has a parent element
	 * {@inheritDoc}
	 */
	public boolean modelHasParent() { return modelGetParent() != null; }

	/**
	 * create a new element of the same class. This element is not part of the model.
	 * @return a new element of the same class
	 * {@inheritDoc}
	 */
	public IClassEntity newInstance() { return new SwcImplementation(); }

	/**
	 * retrieve the model name of this element in the model structure
	 * @param entity element in the model structure or null if it is the root element
	 * @return the model name
	 * {@inheritDoc}
	 */
	public String modelGetName(final IClassEntity entity) {
		
		// Resource consumption is matched by identity with the single slot, list children by their
		// own parent pointer; anything else yields null.
		if (entity instanceof IResourceConsumption && getResourceConsumption() == entity) {
			return "resourceConsumption";
		}
		
		if (entity instanceof ICode && entity.modelGetParent() == this) {
			return "codeDescriptor";
		}
		
		if (entity instanceof IPerInstanceMemorySize && entity.modelGetParent() == this) {
			return "perInstanceMemorySize";
		}
		
		return null; 
	}

	/**
	 * check if this element accepts child element of the same class
	 * @return true if child elements of the same class are accepted
	 * {@inheritDoc}
	 */
	public boolean modelAcceptsChilds() { return true; }

	private static List<String> s_modelChildNames = null;
	
	/**
	 * retrieve the model names of all child elements of this element
	 * @return the model names of all child elements
	 * {@inheritDoc}
	 */
	public List<String> modelGetChildNames() {
		
		// Built once and shared by all instances; callers cannot modify the list.
		if (s_modelChildNames == null) {
			List<String> modelChildNames = Arrays.asList(new String[] { "resourceConsumption", "codeDescriptor", "perInstanceMemorySize" });
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}
	
	/**
	 * get all child elements of this element
	 * @return a list of all child elements
	 * {@inheritDoc}
	 */
	public List<IClassEntity> modelGetChilds() {
		
		// Result order is resource consumption, then code descriptors, then per-instance memory
		// sizes; reading the last may trigger their lazy load.
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		IClassEntity resourceConsumption = (IClassEntity) getResourceConsumption();
		if (resourceConsumption != null) {
			results.add(resourceConsumption);
		}

		results.addAll(getCodeDescriptors_().values());

		results.addAll(getPerInstanceMemorySizes_());
		
		return results;
	}

	/**
	 * get all child elements by model name
	 * @param name model name
	 * @return a list of child elements
	 * {@inheritDoc}
	 */
	public List<IClassEntity> modelGetChilds(final String name) {
		
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		
		// A name outside the three containments throws CODE_INVALID_TYPE instead of returning an
		// empty list.
		switch(name) {
		case "resourceConsumption":
			IClassEntity resourceConsumption = (IClassEntity) getResourceConsumption();
			if (resourceConsumption != null) {
				results.add(resourceConsumption);
			}
			break;

		case "codeDescriptor":
			results.addAll(getCodeDescriptors_().values());
			break;

		case "perInstanceMemorySize":
			results.addAll(getPerInstanceMemorySizes_());
			break;
			
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}

		return results;
	}

	/**
	 * add a child element
	 * @param name model name
	 * @param child child element to add
	 * {@inheritDoc}
	 */
	public void modelAddChild(final String name, final IClassEntity child) {
		
		switch(name) {
		case "resourceConsumption":
			if (!(child instanceof IResourceConsumption)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IResourceConsumption.class.getSimpleName());
			}
		    // The type is checked before delegating, so a wrong child type fails with
		    // CODE_INVALID_TYPE rather than a ClassCastException.
		    setResourceConsumption((IResourceConsumption) child);
			break;

		case "codeDescriptor":
			if (!(child instanceof ICode)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ICode.class.getSimpleName());
			}
		    addCodeDescriptor((ICode) child);
			break;

		case "perInstanceMemorySize":
			if (!(child instanceof IPerInstanceMemorySize)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IPerInstanceMemorySize.class.getSimpleName());
			}
		    addPerInstanceMemorySize((IPerInstanceMemorySize) child);
			break;
			
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * remove a child element. If the child element is not contained in this element nothing is done.
	 * @param name model name of the containment reference
	 * @param child child element to remove
	 * {@inheritDoc}
	 */
	public void modelRemoveChild(final String name, final IClassEntity child) {
		
		switch(name) {
		case "resourceConsumption":
			if (!(child instanceof IResourceConsumption)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IResourceConsumption.class.getSimpleName());
			}
		    // The single slot is cleared; the child argument only has to pass the type check.
		    setResourceConsumption(null);
			break;

		case "codeDescriptor":
			if (!(child instanceof ICode)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ICode.class.getSimpleName());
			}
		    removeCodeDescriptor((ICode) child);
			break;

		case "perInstanceMemorySize":
			if (!(child instanceof IPerInstanceMemorySize)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IPerInstanceMemorySize.class.getSimpleName());
			}
		    removePerInstanceMemorySize((IPerInstanceMemorySize) child);
			break;
			
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	/**
	 * check if this containment reference is a single value or list value
	 * @param name model name of the containment reference
	 * @return true if the containment reference is a single value, false if it is a list
	 * @throws TresosDBException
	 * {@inheritDoc}
	 */
	public boolean modelIsSingleValueChild(final String name) {
		
		// Only resourceConsumption holds a single child; the other two are sets.
		switch(name) {
		case "resourceConsumption":
			return true;

		case "codeDescriptor":
			return false;

		case "perInstanceMemorySize":
			return false;
			
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * check if this containment reference is ATP splitable
	 * @param name model name of the containment reference
	 * @return true if the containment reference is ATP splitable
	 * @throws TresosDBException
	 * {@inheritDoc}
	 */
	public boolean modelIsChildAtpSplitable(final String name) {
		
		switch(name) {
		case "resourceConsumption":
			return false;

		case "codeDescriptor":
			return false;

		case "perInstanceMemorySize":
			return false;
			
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * check if this containment reference is ordered
	 * @param name model name of the containment reference
	 * @return true if the containment reference is ordered
	 * {@inheritDoc}
	 */
	public boolean modelIsChildOrdered(final String name) {
		
		switch(name) {
		case "resourceConsumption":
			return false;

		case "codeDescriptor":
			return false;

		case "perInstanceMemorySize":
			return false;
			
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * sort all ordered child elements in this containment reference.<br>
	 * The comparator is created by the model API.
	 * @param name model name of a ordered containment reference
	 * {@inheritDoc}
	 */
	public void modelSortOrderedChilds(final String name, final Comparator<IClassEntity> comparator) {
		
		// None of the containments is ordered, so every name throws, known or not, each with its
		// own message.
		switch(name) {
		case "resourceConsumption":
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");

		case "codeDescriptor":
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");

		case "perInstanceMemorySize":
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
			
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	/**
	 * retrieve the type of the containment reference
	 * @param name model name of the containment reference
	 * @return the type of the containment reference
	 * @throws TresosDBException
	 * {@inheritDoc}
	 */
	public Class<?> modelGetChildType(final String name) {
		
		switch(name) {
		case "resourceConsumption":
			return IResourceConsumption.class;

		case "codeDescriptor":
			return ICode.class;
			
		case "perInstanceMemorySize":
			return IPerInstanceMemorySize.class;
			
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	private static List<String> s_modelReferenceNames = null;
	
	/**
	 * retrieve the model names of all references of this element
	 * @return the model names of all references
	 * {@inheritDoc}
	 */
	public List<String> modelGetReferenceNames() {

		// behavior is the only reference name.
		if (s_modelReferenceNames == null) {
			List<String> modelReferenceNames = Arrays.asList(new String[] { "behavior" });
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}
	
	/**
	 * get all references of this element
	 * @return a list of all references
	 * {@inheritDoc}
	 */
	public List<IClassEntity> modelGetReferences() {
		
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		
		// Each getBehavior call runs the lazy load and the persistence check; a null behavior
		// gives an empty list.
		if (getBehavior() != null) {
			results.add((IClassEntity) getBehavior());
		}
		return results;
	}

	/**
	 * get all references by model name
	 * @param name model name
	 * @return a list of references
	 * {@inheritDoc}
	 */
	public List<IClassEntity> modelGetReferences(final String name) {
		
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		
		switch(name) {
		case "behavior":
		if (getBehavior() != null) {
			results.add((IClassEntity) getBehavior());
		}
			return results;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * check if the reference is ATP splitable
	 * @param name model name
	 * @return true if the reference is ATP splitable
	 * {@inheritDoc}
	 */
	public boolean modelIsReferenceAtpSplitable(final String name) {

		switch(name) {
		case "behavior":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * check if the reference is AUTOSAR origin
	 * @param name model name
	 * @return true if the reference is AUTOSAR origin
	 * {@inheritDoc}
	 */
	public boolean modelIsReferenceAutosarOrig(final String name) {

		switch(name) {
		case "behavior":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * check if the reference is ordered
	 * @param name model name
	 * @return true if the reference is ordered
	 * {@inheritDoc}
	 */
	public boolean modelIsReferenceOrdered(final String name) {

		switch(name) {
		case "behavior":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * sort all ordered references of this name.<br>
	 * The comparator is created by the model API.
	 * @param name model name of a ordered reference
	 * {@inheritDoc}
	 */
	public void modelSortOrderedReferences(final String name, final Comparator<IClassEntity> comparator) {

		switch(name) {
		case "behavior":
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * add a reference. If the flag for single value is set the reference is updated, existing references are 
	 * removed. If the reference is already set nothing is done.
	 * @param name model name of the reference
	 * @param ref reference to add
	 * {@inheritDoc}
	 */
	public void modelAddReference(final String name, final IClassEntity ref) {
		
		switch(name) {
		case "behavior":
			if (!(ref instanceof IInternalBehavior)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IInternalBehavior.class.getSimpleName());
			}
			// The reference holds one value, so adding replaces any existing behavior.
			setBehavior((IInternalBehavior) ref);
			return;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	/**
	 * remove a reference. If the reference is not contained in this element nothing is done.
	 * @param name model name of the reference
	 * @param ref reference to remove
	 * {@inheritDoc}
	 */
	public void modelRemoveReference(final String name, final IClassEntity ref) {

		switch(name) {
		case "behavior":
			if (!(ref instanceof IInternalBehavior)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IInternalBehavior.class.getSimpleName());
			}
			// Clears the reference whatever behavior is passed; ref only has to pass the type
			// check.
			setBehavior(null);
			return;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	/**
	 * check if this reference is a single value or list value
	 * @param name model name of the reference
	 * @return true if the reference is a single value, false if it is a list
	 * @throws TresosDBException
	 * {@inheritDoc}
	 */
	public boolean modelIsSingleValueReference(final String name) {
		
		switch(name) {
		case "behavior":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	/**
	 * retrieve the type of the reference
	 * @param name model name of the reference
	 * @return the type of the reference
	 * @throws TresosDBException
	 * {@inheritDoc}
	 */
	public Class<?> modelGetReferenceType(final String name) {
		
		switch(name) {
		case "behavior":
			return IInternalBehavior.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	private static List<String> s_modelAttributeNames = null;
	
	/**
	 * retrieve the model names of all attributes
	 * @return the model names of all attributes
	 * {@inheritDoc}
	 */
	public List<String> modelGetAttributeNames() {
		
		if (s_modelAttributeNames == null) {
			// Same order as the columns read by dbLoad and written by dbSave.
			List<String> modelAttributeNames = Arrays.asList(new String[] { "codeGenerator", "programmingLanguage", "swMajorVersion", "swMinorVersion", "swPatchVersion", "vendorId", "category", "shortName", "uuid", "requiredRTEVendor" });
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}
	
	/**
	 * get all attributes by model name
	 * @param name model name
	 * @return a list of attributes
	 * {@inheritDoc}
	 */
	public List<Object> modelGetAttribute(final String name) {
		
		// The list is empty for an invalid attribute and holds exactly one value otherwise.
		List<Object> results = new LinkedList<Object>();

		switch(name) {
		case "codeGenerator":
			if (isCodeGeneratorValid()) {
				results.add(getCodeGenerator());
			}
			break;

		case "programmingLanguage":
			if (isProgrammingLanguageValid()) {
				results.add(getProgrammingLanguage());
			}
			break;

		case "swMajorVersion":
			if (isSwMajorVersionValid()) {
				results.add(getSwMajorVersion());
			}
			break;

		case "swMinorVersion":
			if (isSwMinorVersionValid()) {
				results.add(getSwMinorVersion());
			}
			break;

		case "swPatchVersion":
			if (isSwPatchVersionValid()) {
				results.add(getSwPatchVersion());
			}
			break;

		case "vendorId":
			if (isVendorIdValid()) {
				results.add(getVendorId());
			}
			break;

		case "category":
			if (isCategoryValid()) {
				results.add(getCategory());
			}
			break;

		case "shortName":
			if (isShortNameValid()) {
				results.add(getShortName());
			}
			break;

		case "uuid":
			if (isUuidValid()) {
				results.add(getUuid());
			}
			break;

		case "requiredRTEVendor":
			if (isRequiredRTEVendorValid()) {
				results.add(getRequiredRTEVendor());
			}
			break;
			
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}

		return results;
	}

	/**
	 * get all attributes of this element
	 * @return a list of all attributes
	 * {@inheritDoc}
	 */
	public List<Object> modelGetAttributes() {
		
		// Only valid attributes are added, so positions in the list do not map to fixed names.
		List<Object> results = new LinkedList<Object>();

		if (isCodeGeneratorValid()) {
			results.add(getCodeGenerator());
		}

		if (isProgrammingLanguageValid()) {
			results.add(getProgrammingLanguage());
		}

		if (isSwMajorVersionValid()) {
			results.add(getSwMajorVersion());
		}

		if (isSwMinorVersionValid()) {
			results.add(getSwMinorVersion());
		}

		if (isSwPatchVersionValid()) {
			results.add(getSwPatchVersion());
		}

		if (isVendorIdValid()) {
			results.add(getVendorId());
		}

		if (isCategoryValid()) {
			results.add(getCategory());
		}

		if (isShortNameValid()) {
			results.add(getShortName());
		}

		if (isUuidValid()) {
			results.add(getUuid());
		}

		if (isRequiredRTEVendorValid()) {
			results.add(getRequiredRTEVendor());
		}

		return results;
	}

	/**
	 * set an attribute. If the flag for single value is set the attribute is updated, existing values are 
	 * removed.
	 * @param name model name of the attribute
	 * @param value value to add
	 * {@inheritDoc}
	 */
	public void modelAddAttribute(final String name, final Object value) {
		
		// value is cast to the Java type of the attribute, and a wrong type fails with
		// ClassCastException; numeric attributes are expected as Long.
		switch(name) {
		case "codeGenerator":
			setCodeGenerator((String) value);
			return;

		case "programmingLanguage":
			setProgrammingLanguage((ProgramminglanguageEnum) value);
			return;

		case "swMajorVersion":
			setSwMajorVersion((Long) value);
			return;

		case "swMinorVersion":
			setSwMinorVersion((Long) value);
			return;

		case "swPatchVersion":
			setSwPatchVersion((Long) value);
			return;

		case "vendorId":
			setVendorId((Long) value);
			return;

		case "category":
			setCategory((String) value);
			return;

		case "shortName":
			setShortName((String) value);
			return;

		case "uuid":
			setUuid((String) value);
			return;

		case "requiredRTEVendor":
			setRequiredRTEVendor((String) value);
			return;
			
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	/**
	 * remove a value. If the attribute is not set nothing is done.
	 * @param name model name of the attribute
	 * @param value is ignored
	 * {@inheritDoc}
	 */
	public void modelRemoveAttribute(final String name, final Object value) {

		// value is not consulted; each case just makes the named attribute invalid.
		switch(name) {
		case "codeGenerator":
			setCodeGeneratorInvalid();
			return;

		case "programmingLanguage":
			setProgrammingLanguageInvalid();
			return;

		case "swMajorVersion":
			setSwMajorVersionInvalid();
			return;

		case "swMinorVersion":
			setSwMinorVersionInvalid();
			return;

		case "swPatchVersion":
			setSwPatchVersionInvalid();
			return;

		case "vendorId":
			setVendorIdInvalid();
			return;

		case "category":
			setCategoryInvalid();
			return;

		case "shortName":
			setShortNameInvalid();
			return;

		case "uuid":
			setUuidInvalid();
			return;

		case "requiredRTEVendor":
			setRequiredRTEVendorInvalid();
			return;
			
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	/**
	 * check if this property is a single value or list value
	 * @param name model name of the property
	 * @return true if the property is a single value, false if it is a list
	 * @throws TresosDBException
	 * {@inheritDoc}
	 */
	public boolean modelIsSingleValueAttribute(final String name) {
		
		switch(name) {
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
		case "category":
			return true;
		case "shortName":
			return true;
		case "uuid":
			return true;
		case "requiredRTEVendor":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	/**
	 * retrieve the type of the attribute
	 * @param name model name of the attribute
	 * @return the type of the attribute
	 * @throws TresosDBException
	 * {@inheritDoc}
	 */
	public Class<?> modelGetAttributeType(final String name) {
		
		// Numeric attributes report the primitive long, while modelAddAttribute casts values to
		// the boxed Long.
		switch(name) {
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
			return long.class;
		case "category":
			return String.class;
		case "shortName":
			return String.class;
		case "uuid":
			return String.class;
		case "requiredRTEVendor":
			return String.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * verify this element using the specified verifier
	 * @param verifier verifier
	 * @param recursive flag to indicate if all child elements should be verified, too
	 * @param status status
	 * {@inheritDoc}
	 */
	public void verify(final IVerifier verifier, final boolean recursive, final APIOperationStatus status) {
		
		// Only AbstractVerifier subclasses can check this type: the base-class checks run first,
		// then the checks for this class.
		if (verifier instanceof AbstractVerifier) {
			
			super.verify(verifier, recursive, status);
			((AbstractVerifier) verifier).verifySwcImplementation(this, status);
			
			// The per-instance memory sizes are visited here directly, loading them if needed.
			if (recursive) {
				for (IPerInstanceMemorySize child : getPerInstanceMemorySizes_()) {
					child.verify(verifier, true, status);
				}
			}
		}
		else if (verifier == null) {
			// A missing verifier is reported only when a status object exists to receive it.
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcimplementation.SwcImplementation"));
			}
		}
		else if (status != null) {
			// Any other verifier type is reported as incompatible, under its class name.
			status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcimplementation.SwcImplementation"));
		}
	}
	
	/**
	 * get a list of all custom attributes definitions
	 * @return map of custom attribute names to definitions
	 */
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up by the factory's model type and the entity key
		// SwcImplementation.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "SwcImplementation");
	}

	/**
	 * get the custom attribute definition for an attribute name
	 * @param attributeName custom attribute name
	 * @return attribute definition or null
	 */
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		
		// Returns the one definition for this name under the same model type and entity key, or
		// null.
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "SwcImplementation", attributeName);
	}
}
