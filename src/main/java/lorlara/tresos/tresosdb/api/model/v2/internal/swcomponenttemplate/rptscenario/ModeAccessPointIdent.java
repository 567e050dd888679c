/*
 * Maps one mode access point identity entity onto rows of the shared SWC2_AbstractAccessPoint
 * table, telling its rows apart by a type column that holds this class's discriminator. It also
 * exposes the entity to a generic model layer through name-keyed attribute, child and reference
 * accessors. Static class loaders run a select, build or reuse cached instances by reflection, and
 * can return each row's last-column id so a caller can wire up relations. Instance load, save and
 * delete copy four scalar attributes between fields and columns in a fixed order, inside a
 * transaction opened only when none is running. The one-to-one link to an IModeAccessPoint is
 * loaded lazily for all instances at once and kept on both ends in memory; detaching it deletes
 * this entity from the database.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.rptscenario;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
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
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.accesscount.AbstractAccessPoint;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.ModeAccessPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAtomicSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.rptscenario.IModeAccessPointIdent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.accesscount.RteApiReturnValueProvisionEnum;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.IModeAccessPoint;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * An instance is transient while it has no TresosDB or m_dbId is below zero, and persistent
 * otherwise. Insert sets m_dbId from the database, and delete resets it to -1 and drops the
 * TresosDB, so the same object can move back to the transient state.
 */
public class ModeAccessPointIdent extends AbstractAccessPoint
                                  implements IPersistentEntity,
                                             IIdentifiableClassEntity,
                                             IModeAccessPointIdent,
                                             IConstants,
                                             IModelElementNames {

	/*--- constructors -------------------------------------------------------*/

	/**
	 * ModeAccessPointIdent
	 * 
	 * 
	 */
	protected ModeAccessPointIdent() {
		super();
		// Used by newInstance; the entity starts without a short name, and the fresh random UUID
		// is what a later insert writes to the uuid column.
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * ModeAccessPointIdent
	 * 
	 * 
	 * @param shortName
	 *            shortName
	 */
	public ModeAccessPointIdent(String shortName) {
		super();
		// The assertion runs before any field is set, so an empty or null short name leaves no
		// half-built entity behind.
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}

	/*--- methods ------------------------------------------------------------*/

	/**
	 * getClassType
	 * 
	 * @see lorlara.tresos.tresosdb.api.model.IEntity#getClassType()
	 */
	@Override
	public Class<? extends IEntity> getClassType() {
		// Returns the public interface rather than this implementation class, so type checks that
		// go through getClassType see the API type.
		return IModeAccessPointIdent.class;
	}

	/*--- persistence --------------------------------------------------------*/

	/**
	 * DB discriminator value
	 */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(ModeAccessPointIdent.class);

	/**
	 * DB Constructor - do not use
	 * 
	 * @param tresosDB
	 *            the TresosDB
	 * @param id
	 *            identifier
	 * @deprecated Do not use
	 */
	@Deprecated
	public ModeAccessPointIdent(TresosDB tresosDB, long id) {
		super();
		m_tresosDB = tresosDB;
		m_dbId = id;

		// The two fields must be set first, because dbLoad throws when the id is negative or the
		// TresosDB is null. If the row is missing, dbLoad returns false rather than throwing, so
		// the object is still built with only these two fields set.
		dbLoad();
	}

	/**
	 * DB Constructor - do not use
	 * 
	 * @param tresosDB
	 *            the TresosDB
	 * @param id
	 *            identifier
	 * @param result
	 *            the ResultSet to read the attributes from
	 * @param attributes
	 *            the column names that are used to query the result set
	 * @deprecated Do not use
	 */
	@Deprecated
	public ModeAccessPointIdent(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		super();
		m_tresosDB = tresosDB;
		m_dbId = id;

		// Reads the attributes from the caller's current row without advancing or closing the
		// result set, so the class loader's while loop can go on to the next row.
		dbLoad(result, attributes);
	}

	/**
	 * dbSetTresosDB
	 * 
	 * @param tresosDB
	 *            the TresosDB; nothing happens if it is already set
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// This is an identity comparison, so assigning the same TresosDB again, or null while
		// already null, skips the superclass call entirely.
		if (m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * dbClassLoad
	 * 
	 * @param tresosDB
	 *            tresosDB
	 * @param recurse
	 *            whether to load the complete containtment tree (recursive load)
	 * @return entity
	 * @throws TresosDBException
	 *             when the entity could not be loaded from the database
	 */
	static public LinkedHashSet<IModeAccessPointIdent> dbClassLoadModeAccessPointIdent(TresosDB tresosDB, boolean recurse)
			throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Prepared statements are kept on the accessor under a name and created only on first use;
		// later calls reuse the cached statement.
		PreparedStatement selectIds = accessor.getPreparedStatement("ModeAccessPointIdent_selectIds");
		if (selectIds == null) {
			// Selects the ids of every row in the shared table. Rows of other subclasses are
			// filtered out later, in dbClassLoadCreateClassModeAccessPointIdent.
			selectIds = accessor.createPreparedStatement("ModeAccessPointIdent_selectIds", accessor.createSelectIds(
					"SWC2_AbstractAccessPoint", "ID", "AbstractAccessPoint_Type", null));
		}

		// Attributes are null here, so each matching row becomes an entity through the
		// two-argument constructor, which runs its own per-row query for the scalar columns.
		return dbClassLoadModeAccessPointIdent(tresosDB, selectIds, null, recurse);
	}

	/**
	 * dbClassLoadModeAccessPointIdent
	 * 
	 * @param tresosDB
	 *            tresosDB
	 * @param id
	 *            id
	 * @param recurse
	 *            recurse
	 * @return IModeAccessPointIdent
	 * @throws TresosDBException
	 *             TresosDBException
	 */
	static public IModeAccessPointIdent dbClassLoadModeAccessPointIdent(TresosDB tresosDB, long id, boolean recurse)
			throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Unlike the other loaders, this one creates the statement on every call instead of
		// looking it up first.
		PreparedStatement selectClassById = accessor.createPreparedStatement("ModeAccessPointIdent_selectClassById", accessor
				.createSelectRowById("SWC2_AbstractAccessPoint", "ID", "AbstractAccessPoint_Type", null));

		try {
			// If binding the id fails, the error is queued and null is returned rather than
			// thrown, so a caller sees the same result as for a missing row.
			selectClassById.setLong(1, id);
		}
		catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}

		LinkedHashSet<IModeAccessPointIdent> loadedClasses = dbClassLoadModeAccessPointIdent(tresosDB, selectClassById, null, recurse);

		// At most one row is expected per id. Null means no row, a row of another type, or a
		// failed select.
		return (loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null);
	}

	/**
	 * dbClassLoad
	 * 
	 * @param tresosDB
	 *            tresosDB
	 * @param statement
	 *            statement
	 * @param attributes
	 *            attributes
	 * @param recurse
	 *            whether to load the complete containtment tree (recursive load)
	 * @return entity
	 */
	static public LinkedHashSet<IModeAccessPointIdent> dbClassLoadModeAccessPointIdent(TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse) {
		// Delegates with no referring-id list, so the last column of each row is not read.
		return dbClassLoadModeAccessPointIdent(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * dbClassLoad
	 * 
	 * @param tresosDB
	 *            tresosDB
	 * @param statement
	 *            statement
	 * @param attributes
	 *            attributes
	 * @param recurse
	 *            whether to load the complete containtment tree (recursive load)
	 * @param referingIds
	 *            referingIds
	 * @return entity
	 */
	static public LinkedHashSet<IModeAccessPointIdent> dbClassLoadModeAccessPointIdent(TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse, List<Pair<Long, IModeAccessPointIdent>> referingIds) {
		// The insertion-ordered set keeps row order. A repeated id collapses to one element,
		// because the cache hands back the same instance for it.
		LinkedHashSet<IModeAccessPointIdent> classes = new LinkedHashSet<IModeAccessPointIdent>();

		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Locking the accessor serialises use of its shared statements and result sets with
			// the other loaders and with dbLoad, which lock the same object.
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				}
				catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));

					// A failed query is reported only through the error queue. The empty set
					// returned here looks the same to callers as a query with no rows.
					return classes;
				}
				if (result == null) {
					return classes;
				}

				// The column count is read only when referring ids are collected, because the last
				// column is taken to carry that id. For example, with four columns the pair's id
				// comes from column 4.
				int columns = (referingIds != null ? result.getMetaData().getColumnCount() : -1);

				while (result.next()) {
					IModeAccessPointIdent o = dbClassLoadCreateClassModeAccessPointIdent(tresosDB, result, attributes);

					// A null comes back for a row of another subclass or for a row whose columns
					// could not be read; such a row is skipped without adding anything.
					if (o == null) {
						continue;
					}

					classes.add(o);

					if (referingIds != null) {
						// Each pair holds the last-column id first and the entity second, in the
						// same order as the rows.
						referingIds.add(new Pair<Long, IModeAccessPointIdent>(new Long(result.getLong(columns)), o));
					}
				}

				result.close();
			}

			// dbLoadReferenced runs after the lock is released and the result set is closed, since
			// it issues its own queries against the same accessor.
			if (recurse) {
				for (IModeAccessPointIdent o : classes) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
		}
		catch (SQLException e) {
			// An SQL failure part-way through still returns the entities collected so far, and the
			// error goes on the queue.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}

		return classes;
	}

	/**
	 * dbClassLoadIdentifiable
	 * 
	 * @param tresosDB
	 *            tresosDB
	 * @param statement
	 *            statement
	 * @param attributes
	 *            attributes
	 * @param recurse
	 *            whether to load the complete containtment tree (recursive load)
	 * @return LinkedHashMap&lt;String, IModeAccessPointIdent&gt;
	 */
	static public LinkedHashMap<String, IModeAccessPointIdent> dbClassLoadIdentifiableModeAccessPointIdent(TresosDB tresosDB,
			PreparedStatement statement, List<String> attributes, boolean recurse) {
		// Delegates without collecting referring ids; the map is keyed by short name instead of
		// being a set.
		return dbClassLoadIdentifiableModeAccessPointIdent(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * dbClassLoadIdentifiable
	 * 
	 * @param tresosDB
	 *            tresosDB
	 * @param statement
	 *            statement
	 * @param attributes
	 *            attributes
	 * @param recurse
	 *            whether to load the complete containtment tree (recursive load)
	 * @param referingIds
	 *            referingIds
	 * @return LinkedHashMap&lt;String, IModeAccessPointIdent&gt;
	 */
	static public LinkedHashMap<String, IModeAccessPointIdent> dbClassLoadIdentifiableModeAccessPointIdent(TresosDB tresosDB,
			PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IModeAccessPointIdent>> referingIds) {
		// Keys are short names. A later row with an equal short name replaces the earlier value,
		// but LinkedHashMap keeps the key in its first position.
		LinkedHashMap<String, IModeAccessPointIdent> classes = new LinkedHashMap<String, IModeAccessPointIdent>();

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

				int columns = (referingIds != null ? result.getMetaData().getColumnCount() : -1);

				while (result.next()) {
					IModeAccessPointIdent o = dbClassLoadCreateClassModeAccessPointIdent(tresosDB, result, attributes);

					if (o == null) {
						continue;
					}

					// The short name is read after construction, so it is the value dbLoad set
					// from the row, or the one already held by a cached instance.
					classes.put(o.getShortName(), o);

					if (referingIds != null) {
						referingIds.add(new Pair<Long, IModeAccessPointIdent>(new Long(result.getLong(columns)), o));
					}
				}

				result.close();
			}

			if (recurse) {
				for (IModeAccessPointIdent o : classes.values()) {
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
	 * dbClassLoadCreateClassModeAccessPointIdent
	 * 
	 * @param tresosDB
	 *            tresosDB
	 * @param result
	 *            result
	 * @param attributes
	 *            attributes
	 * @return IModeAccessPointIdent, or null if the row is of another type
	 * @throws TresosDBException
	 *             TresosDBException
	 */
	private static IModeAccessPointIdent dbClassLoadCreateClassModeAccessPointIdent(TresosDB tresosDB, ResultSet result,
			List<String> attributes) throws TresosDBException {
		try {
			// The column layout every select here relies on is column 1 for the id and column 2
			// for the type discriminator, followed by any attribute columns.
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			// The factory maps the discriminator to a class, and any class assignable to
			// IModeAccessPointIdent is accepted. A subclass row is therefore built with that
			// subclass's own constructor, while a row of an unrelated type yields null.
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if (type == null || !IModeAccessPointIdent.class.isAssignableFrom(type)) {
				return null;
			}
			// The cache is keyed by AbstractAccessPoint.class, so every type stored in the shared
			// table shares one id space. An instance already in memory is returned as it is,
			// without reading the row again.
			IModeAccessPointIdent o = (IModeAccessPointIdent) accessor.getPersistentEntityCache().getEntity(AbstractAccessPoint.class, id);

			if (o == null) {
				try {
					Constructor<?> c;
					// Without an attribute list the two-argument constructor loads the entity by
					// its own query. With a list, the four-argument constructor reads the current
					// row of this result set.
					if (attributes == null) {
						c = type.getConstructor(TresosDB.class, long.class);
						o = (IModeAccessPointIdent) c.newInstance(tresosDB, id);
					}
					else {
						c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
						o = (IModeAccessPointIdent) c.newInstance(tresosDB, id, result, attributes);
					}

					// Registering the new entity lets later rows or queries with the same id reuse
					// this instance instead of building another.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
				}
				catch (Exception e) {
					// Any reflection failure, such as a missing constructor or an exception thrown
					// inside one, is rethrown unchecked with the class name added.
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			}
			return o;
		}
		catch (SQLException e) {
			// An SQL error is queued and null is returned, so the calling loop skips the row.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}

		return null;
	}

	/**
	 * dbLoad
	 * 
	 * @return whether the entity has been loaded
	 * @throws TresosDBException
	 *             when the entity could not be loaded from the database
	 */
	@Override
	public boolean dbLoad() throws TresosDBException {
		// Passing nulls makes dbLoad run its own single-row query.
		return dbLoad(null, null);
	}

	/**
	 * dbLoad
	 * 
	 * @param result
	 *            the ResultSet to read the attributes from
	 * @param attributes
	 *            the column names that are used to query the result set
	 * @return whether the entity has been loaded
	 * @throws TresosDBException
	 *             when the entity could not be loaded from the database
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		// Both preconditions throw rather than queue an error, because without an id or a TresosDB
		// there is nothing to query.
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			boolean ownQuery = false;
			// A query is run here when either argument is missing. The ownQuery flag ensures that
			// only a result set opened here is closed afterwards; a caller's result set stays
			// open.
			if (result == null || attributes == null) {
				ownQuery = true;

				PreparedStatement stmnt = accessor.getPreparedStatement("ModeAccessPointIdent_selectClassSingleAttributes");

				// The order of this array fixes the column positions: the attributes occupy
				// columns 3 to 6 of the select, after the id and the discriminator.
				String[] attrs = new String[] { "returnValueProvision", "category", "uuid", "shortName" };

				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("ModeAccessPointIdent_selectClassSingleAttributes", accessor
								.createSelectRowById("SWC2_AbstractAccessPoint", "ID", "AbstractAccessPoint_Type", attrs));
					}

					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// A missing row returns false without queueing an error.
					if (result == null || !result.next()) {
						return false;
					}
				}
				catch (SQLException e) {
					// we failed to query the database.
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}

			// double check if we got the correct type
			try {
				// The discriminator is checked on both paths, so a caller-supplied row of another
				// subclass is refused as well.
				String discriminator = result.getString(2);
				if (!(DB_DISCRIMINATOR_VALUE.equals(discriminator))) {
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			}
			catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}

			try {
				// The flag stays true while the setters below run, so dbSave returns at once if it
				// is reached during the load. The finally block clears it even when reading fails.
				m_dbLoop = true;

				// The +3 skips the id and discriminator columns and turns the zero-based list
				// index into a one-based JDBC column. For example, category at index 1 maps to
				// column 4, and shortName at index 3 maps to column 6.
				int idx = attributes.indexOf("returnValueProvision") + 3;
				// The value 0 is java.sql.Types.NULL. When the result set metadata reports that
				// type for the column, the attribute is marked invalid instead of read.
				if (0 != result.getMetaData().getColumnType(idx)) {
					// The stored text must name an enum constant, because valueOf throws
					// IllegalArgumentException for any other string and NullPointerException for
					// null.
					setReturnValueProvision(RteApiReturnValueProvisionEnum.valueOf(result.getString(idx)));
				}
				else {
					setReturnValueProvisionInvalid();
				}
				idx = attributes.indexOf("category") + 3;
				if (0 != result.getMetaData().getColumnType(idx)) {
					setCategory(result.getString(idx));
				}
				else {
					setCategoryInvalid();
				}
				idx = attributes.indexOf("uuid") + 3;
				if (0 != result.getMetaData().getColumnType(idx)) {
					setUuid(result.getString(idx));
				}
				else {
					setUuidInvalid();
				}
				idx = attributes.indexOf("shortName") + 3;
				if (0 != result.getMetaData().getColumnType(idx)) {
					setShortName(result.getString(idx));
				}
				else {
					setShortNameInvalid();
				}
				// Only a result set opened by this method is closed; a caller-supplied one belongs
				// to the calling loop.
				if (ownQuery) {
					result.close();
				}
			}
			catch (SQLException e) {
				// we failed to query the database.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			finally {
				m_dbLoop = false;
			}

			// Clears the in-memory custom attributes field after the scalar columns are loaded.
			m_customAttributes = null;
			return true;
		}
	}

	/**
	 * dbLoadReferenced
	 * 
	 * @throws TresosDBException
	 *             TresosDBException
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		// Loads the mode access point relation without recursing into the entities it refers to.
		dbLoadModeAccessPoint(false);
	}

	/**
	 * dbSave
	 * 
	 * @throws TresosDBException
	 *             when the entity could not be saved to the database
	 */
	@Override
	public void dbSave() throws TresosDBException {
		// Saving is done only for an entity that is already attached and persistent; a transient
		// entity is left unchanged. The null argument makes the overload keep the current
		// TresosDB.
		if (m_tresosDB != null && m_dbId >= 0) {
			dbSave(null, DB_SAVE_BOTH);
		}
	}

	/**
	 * dbSave
	 * 
	 * @param tresosDB
	 *            the TresosDB to save to
	 * @throws TresosDBException
	 *             when the entity could not be saved to the database
	 */
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		// Saves both the scalar attributes and the associations. An entity already persistent in
		// the given database returns early in the overload below.
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * dbSave
	 * 
	 * @param tresosDB
	 *            tresosDB
	 * @param refs
	 *            refs
	 * @throws TresosDBException
	 *             TresosDBException
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// This is true only while dbLoad copies columns into the setters, so no save can write
		// while a load is in progress.
		if (m_dbLoop) {
			return;
		}
		// A persistent entity can't be moved to a different TresosDB by saving it there.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		// Refs must contain at least one of the bits in DB_SAVE_BOTH, otherwise there would be
		// nothing to save.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}

		// When a database is given explicitly and the entity is already persistent, nothing
		// happens unless only the associations were requested.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
			return;
		}

		// A null argument falls back to the current TresosDB; a non-null one becomes the entity's
		// TresosDB from here on.
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		}
		else {
			m_tresosDB = tresosDB;
		}
		// The parent is resolved through the mode access point. A parent must already belong to
		// the target database, while having no parent is allowed.
		IEntity parentEntity = (IEntity) modelGetParent();
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Nested saves join the outer transaction. Only a transaction begun here is committed or
		// rolled back by this call.
		boolean hasTransaction = accessor.hasTransaction();

		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}

			// An associations-only save requires an existing row, because the associations hang
			// off m_dbId.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				dbSaveModeAccessPoint(DB_SAVE_ASSOCIATIONS);
			}
			else {
				if (m_dbId < 0) {
					// With no id yet, a new row is inserted; otherwise the existing row is updated
					// in the branch below.
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("ModeAccessPointIdent_insertSingleAttributes");
					try {
						if (insertSingleAttributes == null) {
							insertSingleAttributes = accessor.createPreparedStatement(
									"ModeAccessPointIdent_insertSingleAttributes",
									accessor
											.createInsertRow(
													"SWC2_AbstractAccessPoint",
													"AbstractAccessPoint_Type",
													new String[] { "returnValueProvision",
															"category",
															"uuid",
															"shortName" }));
						}

						// Parameter 1 is the discriminator and parameters 2 to 5 follow the
						// attribute array order. An invalid attribute is written as SQL NULL,
						// which dbLoad reads back as invalid.
						insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
						if (isReturnValueProvisionValid()) {
							insertSingleAttributes.setString(2, getReturnValueProvision().toString());
						}
						else {
							insertSingleAttributes.setNull(2, Types.VARCHAR);
						}
						if (isCategoryValid()) {
							insertSingleAttributes.setString(3, getCategory());
						}
						else {
							insertSingleAttributes.setNull(3, Types.VARCHAR);
						}
						if (isUuidValid()) {
							insertSingleAttributes.setString(4, getUuid());
						}
						else {
							insertSingleAttributes.setNull(4, Types.VARCHAR);
						}
						if (isShortNameValid()) {
							insertSingleAttributes.setString(5, getShortName());
						}
						else {
							insertSingleAttributes.setNull(5, Types.VARCHAR);
						}

						// Any row count other than 1 queues an error and returns. The finally
						// block then rolls back a transaction opened by this call.
						if (accessor.executeUpdate(insertSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName()
									+ " to database"));
							return;
						}
						// The id comes from the accessor right after the insert. From here on,
						// m_dbId being zero or more marks the entity as persistent.
						m_dbId = accessor.queryId();
					}
					catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}

					// Custom attributes are saved only after the new id is known, because they are
					// stored against it.
					dbSaveCustomAttributes();

					// Caching the entity lets class loads return this same object for its id.
					accessor.getPersistentEntityCache().addEntity(this);

					// With DB_SAVE_BOTH the associations are written right after the insert; the
					// update branch below writes only the scalar columns.
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						dbSaveModeAccessPoint(DB_SAVE_ASSOCIATIONS);
					}
				}
				else {
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("ModeAccessPointIdent_updateSingleAttributes");
					try {
						if (updateSingleAttributes == null) {
							updateSingleAttributes = accessor
									.createPreparedStatement(
											"ModeAccessPointIdent_updateSingleAttributes",
											accessor
													.createUpdateRow(
															"SWC2_AbstractAccessPoint",
															"ID",
															"AbstractAccessPoint_Type",
															new String[] { "returnValueProvision",
																	"category",
																	"uuid",
																	"shortName" }));
						}

						// Parameters 1 to 5 are laid out the same way as for the insert, and
						// parameter 6 is the row id used to pick the row.
						updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
						if (isReturnValueProvisionValid()) {
							updateSingleAttributes.setString(2, getReturnValueProvision().toString());
						}
						else {
							updateSingleAttributes.setNull(2, Types.VARCHAR);
						}
						if (isCategoryValid()) {
							updateSingleAttributes.setString(3, getCategory());
						}
						else {
							updateSingleAttributes.setNull(3, Types.VARCHAR);
						}
						if (isUuidValid()) {
							updateSingleAttributes.setString(4, getUuid());
						}
						else {
							updateSingleAttributes.setNull(4, Types.VARCHAR);
						}
						if (isShortNameValid()) {
							updateSingleAttributes.setString(5, getShortName());
						}
						else {
							updateSingleAttributes.setNull(5, Types.VARCHAR);
						}
						updateSingleAttributes.setLong(6, m_dbId);
						// A count other than 1, for example when the row has been removed
						// meanwhile, queues an error and returns without committing.
						if (accessor.executeUpdate(updateSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId
									+ " of SWC2_AbstractAccessPoint"));
							return;
						}
					}
					catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}

				}
			}

			// Commits only a transaction begun here; an outer one is left to its owner.
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		}
		catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally {
			// If this call opened a transaction and it is still open, because of an early return
			// or an SQL exception, it is rolled back here.
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}

	/**
	 * dbDelete
	 * 
	 * @throws TresosDBException
	 *             TresosDBException when the entity could not be deleted from the database
	 */
	@Override
	public void dbDelete() throws TresosDBException {
		// A transient entity has nothing to delete.
		if (!dbIsPersistent()) {
			return;
		}

		// When a mode access point is linked, this unlink calls dbDelete again through
		// dbUnsetModeAccessPoint. That inner call runs the full delete and resets m_dbId to -1, so
		// the check below sees a non-persistent entity and returns.
		unsetAllModeAccessPoint();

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

			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("ModeAccessPointIdent_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("ModeAccessPointIdent_removeSingleAttributes", accessor
								.deleteRowById("SWC2_AbstractAccessPoint", "ID"));
				}

				removeSingleAttributes.setLong(1, m_dbId);
				// The number of affected rows is not checked here.
				accessor.executeUpdate(removeSingleAttributes);

			}
			catch (TresosDBException e) {
				// A failed statement is only queued; the transaction opened here is still
				// committed afterwards.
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

		// This runs whatever the outcome of the delete, so the entity always leaves the cache and
		// becomes transient with id -1.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	/*--- factory ------------------------------------------------------------*/

	/**
	 * dbGetFactory
	 * 
	 * @see lorlara.tresos.tresosdb.api.model.IEntity#dbGetFactory()
	 */
	@Override
	public ITresosDBFactory dbGetFactory() {
		// Every instance returns the shared factory singleton.
		return TresosDBFactory.getInstance();
	}

	/*--- accessor methods for relation modeAccessPoint ----------------------*/

	private IModeAccessPoint m_modeAccessPoint = null;

	/** setModeAccessPoint_ */
	@SuppressWarnings("unused")
	protected void setModeAccessPoint_(IModeAccessPoint modeAccessPoint) //
	{
		// Goes through the public setter, so the authorisation checks and side effects apply.
		setModeAccessPoint(modeAccessPoint);
	}

	/** getModeAccessPoint_ */
	protected ModeAccessPoint getModeAccessPoint_() //
	{		
		// Loads the link first. The cast requires the partner to be the ModeAccessPoint
		// implementation, so another IModeAccessPoint class would raise ClassCastException.
		dbLoadModeAccessPoint(false);
		return (ModeAccessPoint) m_modeAccessPoint;
	}

	/** setModeAccessPoint */
	@Override
	public void setModeAccessPoint(IModeAccessPoint modeAccessPoint) throws TresosDBException {
		// Loading first makes the comparison use the persisted link. Setting the current partner
		// again skips both the checks and every side effect.
		dbLoadModeAccessPoint(false);

		if (m_modeAccessPoint == modeAccessPoint) {
			return;
		}

		// The checks run before any state changes, so a refused assignment leaves both ends
		// untouched.
		checkSetModeAccessPoint(modeAccessPoint); // check authorization

		nonRecursiveSetModeAccessPoint(modeAccessPoint);
	}

	/**
	 * nonRecursiveSetModeAccessPoint
	 * 
	 * @param modeAccessPoint
	 *            modeAccessPoint
	 * @throws TresosDBException
	 *             TresosDBException
	 */
	public void nonRecursiveSetModeAccessPoint(IModeAccessPoint modeAccessPoint) throws TresosDBException {
		// Loads again because this method is public and may be called without going through
		// setModeAccessPoint.
		dbLoadModeAccessPoint(false);

		if (m_modeAccessPoint == modeAccessPoint) {
			return;
		}

		IModeAccessPoint old = m_modeAccessPoint;

		// The old partner's back link is cleared first, so it no longer points at this entity.
		if (old instanceof ModeAccessPoint) {
			((ModeAccessPoint) old).nonRecursiveSetIdent(null);
		}
		// Clearing the link deletes this entity from the database because the relation is
		// one-to-one, and then detaches it from its TresosDB.
		if (modeAccessPoint == null) {
			m_modeAccessPoint = null;
			dbUnsetModeAccessPoint(old);
			dbSetTresosDB(null);
		}

		m_modeAccessPoint = modeAccessPoint;

		if (m_modeAccessPoint != null) {
			// The new partner's previous ident loses its link through its own
			// nonRecursiveSetModeAccessPoint(null). If that ident is persistent, this also deletes
			// it from the database.
			if (m_modeAccessPoint.getIdent() instanceof ModeAccessPointIdent) {
				((ModeAccessPointIdent) m_modeAccessPoint.getIdent()).nonRecursiveSetModeAccessPoint(null);
			}
			// The back link is set only on the ModeAccessPoint implementation; other
			// implementations are linked from this side only.
			if (m_modeAccessPoint instanceof ModeAccessPoint) {
				((ModeAccessPoint) m_modeAccessPoint).nonRecursiveSetIdent(this);
			}

			// The entity adopts its partner's TresosDB; dbSetTresosDB does nothing when it is
			// already the same.
			dbSetTresosDB(m_modeAccessPoint.dbGetTresosDB());
			// The reference is written on the partner's side, so this call stores nothing for this
			// entity.
			dbSetModeAccessPoint(m_modeAccessPoint);
		}
	}

	/**
	 * checkSetModeAccessPoint
	 * 
	 * @param modeAccessPoint
	 *            modeAccessPoint
	 * @throws TresosDBException
	 *             TresosDBException
	 */
	private void checkSetModeAccessPoint(IModeAccessPoint modeAccessPoint) throws TresosDBException {
		// Null is always allowed, because clearing the link is handled by deletion.
		if (modeAccessPoint == null) {
			return;
		}

		// check parent IModeAccessPoint
		if (dbGetTresosDB() != null && !modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}

		// check both IModeAccessPoints belong to same TresosDB
		if (dbGetTresosDB() != null && modeAccessPoint.dbGetTresosDB() != null && dbGetTresosDB() != modeAccessPoint.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * unsetAllModeAccessPoint
	 * 
	 * @throws TresosDBException
	 *             TresosDBException
	 */
	protected void unsetAllModeAccessPoint() throws TresosDBException {
		// Passing null deletes this entity if a partner is currently linked.
		setModeAccessPoint((IModeAccessPoint) null);
	}

	/** getModeAccessPoint (optional, lazy) */
	@Override
	public IModeAccessPoint getModeAccessPoint() throws TresosDBException {
		// The link may be null, since the relation is optional.
		dbLoadModeAccessPoint(false);

		return m_modeAccessPoint;
	}

	/** getValidModeAccessPoint */
	@Override
	public IModeAccessPoint getValidModeAccessPoint() throws TresosDBException {
		// Throws when no partner is linked, instead of returning null.
		if (!isModeAccessPointValid()) {
			throw newInvalidQueryException("ModeAccessPoint");
		}

		return getModeAccessPoint();
	}

	/** isModeAccessPointValid */
	@Override
	public boolean isModeAccessPointValid() throws TresosDBException {
		// Validity here means only that a partner is linked after the lazy load.
		dbLoadModeAccessPoint(false);

		return (m_modeAccessPoint != null);
	}

	/** isModeAccessPointOptional */
	@Override
	public boolean isModeAccessPointOptional() {
		// The relation may be empty; getModeAccessPoint can return null.
		return true;
	}

	/** dbSetModeAccessPoint */
	private void dbSetModeAccessPoint(IModeAccessPoint modeAccessPoint) throws TresosDBException {
		// Saves the link with DB_SAVE_BOTH, which writes nothing because the link is stored on the
		// partner.
		dbSetModeAccessPoint(modeAccessPoint, DB_SAVE_BOTH);
	}

	/**
	 * dbSetModeAccessPoint; the reference is stored on the other end, so nothing is written here
	 * 
	 * @param modeAccessPoint
	 *            modeAccessPoint
	 * @param ref
	 *            ref
	 * @throws TresosDBException
	 *             TresosDBException
	 */
	private void dbSetModeAccessPoint(IModeAccessPoint modeAccessPoint, int ref) throws TresosDBException {
	}

	/**
	 * dbUnsetModeAccessPoint
	 * 
	 * @param modeAccessPoint
	 *            modeAccessPoint
	 */
	private void dbUnsetModeAccessPoint(IModeAccessPoint modeAccessPoint) {
		// In a one-to-one link, losing the partner deletes this entity. dbDelete returns at once
		// for a transient entity.
		dbDelete(); // one-to-one
	}

	/**
	 * dbLoadModeAccessPoint
	 * 
	 * @param recurse
	 *            recurse
	 * @throws TresosDBException
	 *             TresosDBException
	 */
	protected void dbLoadModeAccessPoint(boolean recurse) throws TresosDBException {
		// For a transient entity nothing is loaded, and the field keeps its in-memory value.
		if (!dbIsPersistent()) {
			return;
		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();

		synchronized (accessor) {
			// The cache records whether this relation has been loaded for the type as a whole. The
			// same key, 21, is passed to setLoaded below, so once it is set later calls skip the
			// query unless recurse forces a reload.
			if (recurse || !cache.isLoaded(dbGetType(), 21)) {
				// No extra columns are requested from the point table.
				List<String> dbLoadAttributesModeAccessPoint = Arrays.asList(new String[] {});

				PreparedStatement query = accessor.getPreparedStatement("ModeAccessPointIdent_dbLoadModeAccessPoint");
				try {
					if (query == null) {
						// The statement joins the point table with the shared access point table
						// through the ModeAccessPointIdent_ModeAccessPoint_ID column.
						query = accessor.createPreparedStatement("ModeAccessPointIdent_dbLoadModeAccessPoint",
								accessor.createSelectIdsFromJoin("SWC2_ModeAccessPoint", "ID", null, "SWC2_AbstractAccessPoint", "ID",
										"ModeAccessPointIdent_ModeAccessPoint_ID", dbLoadAttributesModeAccessPoint
												.toArray(new String[dbLoadAttributesModeAccessPoint.size()])));
					}

					List<Pair<Long, IModeAccessPoint>> referencedIds = new ArrayList<Pair<Long, IModeAccessPoint>>();
					// Collects one pair per point row: the id from its last column, paired with
					// the point entity.
					ModeAccessPoint.dbClassLoadModeAccessPoint(m_tresosDB, query, dbLoadAttributesModeAccessPoint, recurse, referencedIds);

					// The field is cleared before the loop, so it ends null when no point row
					// refers to this ident.
					m_modeAccessPoint = null;

					// The flag limits the full class load below to at most once per call, even
					// when many ids are missing from the cache.
					boolean isDbClassLoadModeAccessPointIdent = false;
					for (Pair<Long, IModeAccessPoint> referencedId : referencedIds) {
						long id = referencedId.getFirst();

						IModeAccessPointIdent other = (IModeAccessPointIdent) cache.getEntity(dbGetType(), id);
						if (other == null) {
							if (!isDbClassLoadModeAccessPointIdent) {
								// Loads every ident in the table into the cache, after which the
								// lookup is retried.
								dbClassLoadModeAccessPointIdent(m_tresosDB, false);
								isDbClassLoadModeAccessPointIdent = true;

								other = (IModeAccessPointIdent) cache.getEntity(dbGetType(), id);
							}
						}

						// A 1:1 relationship requires both ends of the
						// link, therefore we are setting the field
						// directly bypassing the parent/child mechanisms
						if (other instanceof ModeAccessPointIdent) {
							((ModeAccessPointIdent) other).m_modeAccessPoint = referencedId.getLast();
						}
					}

					// The relation is marked loaded only after the loop succeeds. A
					// TresosDBException skips this line, so the next call tries again.
					cache.setLoaded(dbGetType(), 21);
					clearShortNameCache();
				}
				catch (TresosDBException e) {
					// A failure is queued as FAILED_UPDATE and the link stays as it was after the
					// clear above.
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	/**
	 * dbSaveModeAccessPoint
	 * 
	 * @param ref
	 *            ref
	 * @throws TresosDBException
	 *             TresosDBException
	 */
	protected void dbSaveModeAccessPoint(int ref) throws TresosDBException {
		// Only a persistent entity with a linked partner goes on to save the link.
		if (!dbIsPersistent()) {
			return;
		}

		if (null != m_modeAccessPoint) {
			// The reference is stored on the other end, so the saved link writes nothing here.
			dbSetModeAccessPoint(m_modeAccessPoint, ref);
		}
	}

	/*--- model layer specific -----------------------------------------------*/

	/**
	 * Model: getParentTypes
	 * 
	 * @return List&lt;Class&gt;
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public static List<Class<? extends IEntity>> getParentTypes() {
		// Lists six possible parent types; modelGetParent below resolves the parent only through
		// the mode access point.
		return Arrays.asList((Class<? extends IEntity>) IARPackage.class, (Class<? extends IEntity>) IAUTOSAR.class,
				(Class<? extends IEntity>) IAtomicSwComponentType.class, (Class<? extends IEntity>) IModeAccessPoint.class,
				(Class<? extends IEntity>) IRunnableEntity.class, (Class<? extends IEntity>) ISwcInternalBehavior.class);
	}

	/**
	 * modelGetParent
	 * 
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetParent()
	 */
	@Override
	public IClassEntity modelGetParent() {
		IClassEntity parent = null;

		// May trigger the lazy load of the link, so it can issue a query.
		parent = (IClassEntity) getModeAccessPoint();
		if (parent != null) {
			return parent;
		}

		return null;
	}

	/**
	 * modelHasParent
	 * 
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelHasParent()
	 */
	@Override
	public boolean modelHasParent() {
		// Has the same lazy-load cost as modelGetParent.
		return (modelGetParent() != null);
	}

	/**
	 * newInstance
	 * 
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#newInstance()
	 */
	@Override
	public IClassEntity newInstance() {
		// Gives a new unattached instance with a fresh UUID and no short name.
		IClassEntity instance = new ModeAccessPointIdent();

		return instance;
	}

	/*--- identifiable ------------------------------------------------------*/

	/**
	 * modelGetName
	 * 
	 * @see lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity#modelGetName(lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)
	 */
	@Override
	public String modelGetName(IClassEntity entity) {
		// Returns null for any entity passed in.
		return null;
	}

	/*--- child accessor methods --------------------------------------------*/
	
	/**
	 * modelAcceptsChilds
	 * 
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelAcceptsChilds()
	 */
	public boolean modelAcceptsChilds() {
		// The entity has no child slots; every name-based child accessor below throws.
		return false;
	}
	
	/**
	 * modelGetChildNames
	 * 
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetChildNames()
	 */
	@Override
	public List<String> modelGetChildNames() {
		// Returns an immutable empty list.
		return Collections.emptyList();
	}

	/**
	 * modelGetChilds
	 * 
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetChilds()
	 */
	@Override
	public List<IClassEntity> modelGetChilds() {
		// Returns a new empty mutable list on each call.
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		return results;
	}

	/**
	 * modelGetChilds
	 * 
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetChilds(java.lang.String)
	 */
	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		// The name is ignored and the list is always empty.
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		return results;
	}

	/**
	 * modelAddChild
	 * 
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelAddChild(java.lang.String, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)
	 */
	@Override
	public void modelAddChild(String name, IClassEntity child) {
		// The switch has only a default case, so every name is rejected with CODE_INVALID_TYPE.
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * modelRemoveChild
	 * 
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelRemoveChild(java.lang.String, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)
	 */
	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		// Every name is rejected, as in modelAddChild.
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * modelIsSingleValueChild
	 * 
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsSingleValueChild(java.lang.String)
	 */
	@Override
	public boolean modelIsSingleValueChild(String name) {
		// There is no child name that gives an answer here; each one throws.
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * modelIsChildAtpSplitable
	 * 
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsChildAtpSplitable(java.lang.String)
	 */
	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		// Every name throws CODE_INVALID_TYPE.
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * modelIsChildOrdered
	 * 
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsChildOrdered(java.lang.String)
	 */
	@Override
	public boolean modelIsChildOrdered(String name) {
		// Every name throws CODE_INVALID_TYPE.
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	
	/**
	 * There are no child types to report, so any name throws.
	 */
	public Class<?> modelGetChildType(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/*--- reference accessor methods ----------------------------------------*/
	
	/**
	 * modelGetReferenceNames
	 * 
	 * @see lorlara.tresos.datamodel2.asc.classmodel.IClassEntity#modelGetReferenceNames()
	 */
	@Override
	public List<String> modelGetReferenceNames() {
		// The entity has no association references; the name-based accessors below all throw.
		return Collections.emptyList();
	}
	
	/**
	 * modelGetReferences
	 * 
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetReferences()
	 */
	public List<IClassEntity> modelGetReferences() {
		// Always returns an empty new list.
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		return results;
	}

	/**
	 * modelGetReferences
	 * 
	 * @see lorlara.tresos.datamodel2.asc.classmodel.IClassEntity#modelGetReferences(java.lang.String)
	 */
	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		// Throws for any name, whatever it is.
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}

	/**
	 * modelIsReferenceAtpSplitable
	 * 
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsReferenceAtpSplitable(java.lang.String)
	 */
	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		// Every name throws "Unknown reference type".
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * modelIsReferenceAutosarOrig
	 * 
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsReferenceAutosarOrig(java.lang.String)
	 */
	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		// Every name throws "Unknown reference type".
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * modelIsReferenceOrdered
	 * 
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsReferenceOrdered(java.lang.String)
	 */
	@Override
	public boolean modelIsReferenceOrdered(String name) {
		// Every name throws "Unknown reference type".
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * modelAddReference
	 * 
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelAddReference(java.lang.String, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)
	 */
	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		// Every name throws "Unknown association".
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * modelRemoveReference
	 * 
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelRemoveReference(java.lang.String, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)
	 */
	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		// Every name throws "Unknown association".
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * modelIsSingleValueReference
	 * 
	 * @see lorlara.tresos.datamodel2.asc.classmodel.IClassEntity#modelIsSingleValueReference(java.lang.String)
	 */
	@Override
	public boolean modelIsSingleValueReference(String name) {
		// Every name throws "Unknown association".
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Every name throws "Unknown association".
	 */
	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/*--- attribute accessor methods ----------------------------------------*/

	private static List<String> s_modelAttributeNames = null;

	/**
	 * modelGetAttributeNames
	 * 
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetAttributeNames()
	 */
	@Override
	public List<String> modelGetAttributeNames() {
		// Built once and shared by all instances. The order matches the column arrays used by
		// load, insert and update.
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList(new String[] { "returnValueProvision",
					"category", "uuid",
					"shortName" });
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	/**
	 * modelGetAttribute
	 * 
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetAttribute(java.lang.String)
	 */
	@Override
	public List<Object> modelGetAttribute(String name) {
		// An invalid attribute gives an empty list, while an unknown name throws.
		List<Object> results = new LinkedList<Object>();

		switch (name) {
		case "returnValueProvision":
			if (isReturnValueProvisionValid()) {
				results.add(getReturnValueProvision());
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
	 * modelGetAttributes
	 * 
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetAttributes()
	 */
	public List<Object> modelGetAttributes() {
		// Only valid values are added, so positions can shift. For example, with category invalid
		// the list is returnValueProvision, uuid, shortName.
		List<Object> results = new LinkedList<Object>();

		if (isReturnValueProvisionValid()) {
			results.add(getReturnValueProvision());
		}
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
	 * modelAddAttribute
	 * 
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelAddAttribute(java.lang.String, java.lang.Object)
	 */
	@Override
	public void modelAddAttribute(String name, Object value) {
		// The value is cast to the attribute's type, so a wrong type raises ClassCastException.
		// Every attribute is single-valued, so adding replaces the current value.
		switch (name) {
		case "returnValueProvision":
			setReturnValueProvision((RteApiReturnValueProvisionEnum) value);
			break;
		case "category":
			setCategory((String) value);
			break;
		case "uuid":
			setUuid((String) value);
			break;
		case "shortName":
			setShortName((String) value);
			break;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * modelRemoveAttribute
	 * 
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelRemoveAttribute(java.lang.String, java.lang.Object)
	 */
	@Override
	public void modelRemoveAttribute(String name, Object value) {
		// The value is ignored; the attribute is marked invalid regardless of its current content.
		switch (name) {
		case "returnValueProvision":
			setReturnValueProvisionInvalid();
			break;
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

	/**
	 * modelIsSingleValueAttribute
	 * 
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsSingleValueAttribute(java.lang.String)
	 */
	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		// All four attributes are single-valued; any other name throws.
		switch (name) {
		case "returnValueProvision":
			return true;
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

	/**
	 * Returns the Java type that modelAddAttribute casts to for each name.
	 */
	public Class<?> modelGetAttributeType(String name) {
		switch (name) {
		case "returnValueProvision":
			return RteApiReturnValueProvisionEnum.class;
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

	/*--- verifier ---------------------------------------------------------*/

	/**
	 * verify
	 * 
	 * @see lorlara.tresos.tresosdb.api.model.IEntity#verify(lorlara.tresos.tresosdb.api.model.IVerifier, boolean, lorlara.tresos.lib2.api.log.APIOperationStatus)
	 */
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Only an AbstractVerifier can check this entity. The superclass checks run first, then
		// the entity-specific one.
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier) verifier).verifyModeAccessPointIdent(this, status);
		}
		else if (verifier == null) {
			// With a null status, a missing or incompatible verifier is passed over without any
			// report.
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.rptscenario.ModeAccessPointIdent"));
			}
		}
		else if (status != null) {
			// The report names both the verifier class and this entity's class.
			status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
					"lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.rptscenario.ModeAccessPointIdent"));
		}
	}

	/*--- custom attribute definitions ---------------------------------------------------------*/

	/**
	 * getCustomAttributeDefinitions
	 * 
	 * @see lorlara.tresos.tresosdb.api.model.IEntity#getCustomAttributeDefinitions()
	 */
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Looked up by the factory's model type together with the fixed entity name.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),
				"ModeAccessPointIdent");
	}

	/**
	 * getCustomAttributeDefinition
	 * 
	 * @see lorlara.tresos.tresosdb.api.model.IEntity#getCustomAttributeDefinition(java.lang.String)
	 */
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		// Uses the same model type and entity name, narrowed to a single attribute.
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "ModeAccessPointIdent",
				attributeName);
	}
}
