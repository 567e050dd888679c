/*
 * Maps one model element type onto rows of the CMN2_ServiceNeeds table, where a discriminator
 * column tells the types apart. The row holds an optional verification status indication mode plus
 * the inherited category, uuid and short name. Static loaders run a query under the accessor's
 * lock and turn each row into an instance through the shared entity cache and reflective
 * construction; they can then pull in each instance's parent-side associations. Instance methods
 * load, insert or update, and delete the row inside a transaction they open only when none is
 * active, and they queue most database failures on the TresosDB instead of throwing them. Setters
 * write through to the database at once, while a flag set during loading keeps loaded values from
 * being written back. A generic model view exposes the four attributes by name and reports no
 * children or references.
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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ISecureOnBoardCommunicationNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.VerificationStatusIndicationModeEnum;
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
import java.sql.Types;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Persistent entity for SecureOnBoardCommunicationNeeds, stored in the CMN2_ServiceNeeds table.
 */
public class SecureOnBoardCommunicationNeeds
	extends AbstractServiceNeeds
	implements IPersistentEntity, IIdentifiableClassEntity, ISecureOnBoardCommunicationNeeds, IConstants, IModelElementNames {

	/**
	 * Used by newInstance; unlike the public constructor it does not check the short name, so the
	 * new object starts without one but always gets a random UUID.
	 */
	protected SecureOnBoardCommunicationNeeds() {
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Rejects an empty short name through Assert before setting anything, then gives the object a
	 * fresh random UUID; the object is not attached to a database until dbSave(TresosDB) is
	 * called.
	 */
	public SecureOnBoardCommunicationNeeds(String shortName) {
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Reports the public interface rather than this implementation class, so type checks against
	 * this entity see ISecureOnBoardCommunicationNeeds.
	 */
	@Override
	public Class<? extends IEntity> getClassType() {
		return ISecureOnBoardCommunicationNeeds.class;
	}

	/**
	 * Computed once by the factory when the class initialises; insert and update write it into the
	 * discriminator column, and dbLoad rejects any row whose discriminator differs from it.
	 */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(SecureOnBoardCommunicationNeeds.class);
	//-------------------------------------
	//  attribute verificationStatusIndicationMode
	//-------------------------------------

	/**
	* The verification status indication mode; {@code null} when the attribute is invalid.
	*/
	protected VerificationStatusIndicationModeEnum m_verificationStatusIndicationMode;

	/**
	 * Reached reflectively from the row loader when no attribute list is given; it runs dbLoad
	 * with its own single-row query, so the id must already exist in the table.
	 */
	@Deprecated
	public SecureOnBoardCommunicationNeeds(TresosDB tresosDB, long id) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Reached reflectively from the row loader when an attribute list is given; it reads attribute
	 * values from the row the result set is currently on instead of querying again.
	 */
	@Deprecated
	public SecureOnBoardCommunicationNeeds(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	/**
	 * Skips the superclass work when the same database instance is passed again, so re-attaching
	 * to the current database does nothing.
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		if (m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * Loads every row of the table with this type's discriminator, without attributes, so each
	 * instance loads itself through the two-argument constructor. The id-select statement is
	 * cached under a class-specific key and built only on the first call.
	 */
	public static LinkedHashSet<ISecureOnBoardCommunicationNeeds> dbClassLoadSecureOnBoardCommunicationNeeds(
		TresosDB tresosDB,
		boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement(SecureOnBoardCommunicationNeeds.class.getSimpleName() + "_selectIds");
		if (selectIds == null) {
			// The trailing null means no attribute columns are selected, so only ID and
			// discriminator come back.
			selectIds = accessor.createPreparedStatement(SecureOnBoardCommunicationNeeds.class.getSimpleName() + "_selectIds", accessor.createSelectIds(
				"CMN2_ServiceNeeds",
				"ID",
				"ServiceNeeds_Type",
				null));
		}

		return dbClassLoadSecureOnBoardCommunicationNeeds(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Loads a single row by id and returns its instance, or null when the row is missing, has
	 * another discriminator, or the parameter cannot be bound.
	 */
	public static ISecureOnBoardCommunicationNeeds dbClassLoadSecureOnBoardCommunicationNeeds(
		TresosDB tresosDB,
		long id,
		boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		PreparedStatement selectClassById =
			accessor.createPreparedStatement(
				SecureOnBoardCommunicationNeeds.class.getSimpleName() + "_selectClassById",
				accessor.createSelectRowById("CMN2_ServiceNeeds", "ID", "ServiceNeeds_Type", null));
		try {
			// Parameter 1 is the ID in the WHERE clause built by createSelectRowById.
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}

		LinkedHashSet<ISecureOnBoardCommunicationNeeds> loadedClasses =
			dbClassLoadSecureOnBoardCommunicationNeeds(tresosDB, selectClassById, null, recurse);
		// The set has at most one element here because the query selects by primary id.
		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}

	/**
	 * Convenience overload that collects no referring ids.
	 */
	public static LinkedHashSet<ISecureOnBoardCommunicationNeeds> dbClassLoadSecureOnBoardCommunicationNeeds(
		TresosDB tresosDB,
		PreparedStatement statement,
		List<String> attributes,
		boolean recurse) {
		return dbClassLoadSecureOnBoardCommunicationNeeds(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Shared row loop behind the set loaders. Rows keep query order in the LinkedHashSet, and a
	 * cached instance is reused, so loading the same id twice yields the same object once. On any
	 * SQL failure the error is queued and the rows gathered so far are returned.
	 */
	public static LinkedHashSet<ISecureOnBoardCommunicationNeeds> dbClassLoadSecureOnBoardCommunicationNeeds(
		TresosDB tresosDB,
		PreparedStatement statement,
		List<String> attributes,
		boolean recurse,
		List<Pair<Long, ISecureOnBoardCommunicationNeeds>> referingIds) {
		LinkedHashSet<ISecureOnBoardCommunicationNeeds> classes = new LinkedHashSet<ISecureOnBoardCommunicationNeeds>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Holding the accessor's lock keeps other users of the same connection from
			// interleaving while the result set is open.
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				// A null result is treated as no rows, not as an error.
				if (result == null) {
					return classes;
				}
				// When referring ids are wanted, the caller's query must end with the referring id
				// column; the column count is that last column's index, e.g. ID, discriminator and
				// referring id give column 3.
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					ISecureOnBoardCommunicationNeeds o =
						dbClassLoadCreateClassSecureOnBoardCommunicationNeeds(tresosDB, result, attributes);
					// Null means the row's discriminator named another type, so the row is
					// skipped.
					if (o == null)
						continue;
					classes.add(o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, ISecureOnBoardCommunicationNeeds>(new Long(result.getLong(columns)), o));
					}
				}

				result.close();
			}
			// Associations are loaded only after the lock is released and the result set is
			// closed, because each dbLoadReferenced runs its own queries.
			if (recurse) {
				for (ISecureOnBoardCommunicationNeeds o : classes) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	/**
	 * Convenience overload of the map loader that collects no referring ids.
	 */
	public static LinkedHashMap<String, ISecureOnBoardCommunicationNeeds> dbClassLoadIdentifiableSecureOnBoardCommunicationNeeds(
		TresosDB tresosDB,
		PreparedStatement statement,
		List<String> attributes,
		boolean recurse) {
		return dbClassLoadIdentifiableSecureOnBoardCommunicationNeeds(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Same row loop as the set loader, but results are keyed by short name. With duplicate short
	 * names the later row's instance replaces the earlier one, while the key keeps its first
	 * position; recurse then loads associations only for the survivors. Referring-id pairs are
	 * still added for every row.
	 */
	public static LinkedHashMap<String, ISecureOnBoardCommunicationNeeds> dbClassLoadIdentifiableSecureOnBoardCommunicationNeeds(
		TresosDB tresosDB,
		PreparedStatement statement,
		List<String> attributes,
		boolean recurse,
		List<Pair<Long, ISecureOnBoardCommunicationNeeds>> referingIds) {
		LinkedHashMap<String, ISecureOnBoardCommunicationNeeds> classes = new LinkedHashMap<String, ISecureOnBoardCommunicationNeeds>();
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
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					ISecureOnBoardCommunicationNeeds o =
						dbClassLoadCreateClassSecureOnBoardCommunicationNeeds(tresosDB, result, attributes);
					if (o == null)
						continue;
					classes.put(o.getShortName(), o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, ISecureOnBoardCommunicationNeeds>(new Long(result.getLong(columns)), o));
					}
				}

				result.close();
			}
			if (recurse) {
				for (ISecureOnBoardCommunicationNeeds o : classes.values()) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}

	}

	/**
	 * Turns the current row into an instance: column 1 is the ID and column 2 the discriminator.
	 * The factory maps the discriminator to a class, which must implement the interface; otherwise
	 * null is returned and the row is ignored.
	 */
	private static ISecureOnBoardCommunicationNeeds dbClassLoadCreateClassSecureOnBoardCommunicationNeeds(
		TresosDB tresosDB,
		ResultSet result,
		List<String> attributes) throws TresosDBException {

		try {
			long id = result.getLong(1);

			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

			String discriminator = result.getString(2);

			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if (type == null || !ISecureOnBoardCommunicationNeeds.class.isAssignableFrom(type)) {
				return null;
			}

			ISecureOnBoardCommunicationNeeds o =
				(ISecureOnBoardCommunicationNeeds) accessor.getPersistentEntityCache().getEntity(AbstractServiceNeeds.class, id);
			if (o == null) {
				try {
					// The choice of constructor decides how attributes are read: without an
					// attribute list the instance runs its own query, with one it reads the
					// current row.
					if (attributes == null) {
						Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
						o = (ISecureOnBoardCommunicationNeeds) c.newInstance(tresosDB, id);
					} else {
						Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);

						o = (ISecureOnBoardCommunicationNeeds) c.newInstance(tresosDB, id, result, attributes);
					}
					// Caching right after construction lets later loads of the same id return this
					// object instead of building another.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
				} catch (Exception e) {
					// Any reflective failure, such as a missing constructor, becomes an unchecked
					// exception rather than a queued error.
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			}

			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	/**
	 * Reloads all attributes with a fresh query of this object's own row.
	 */
	@Override
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}

	/**
	 * Fills the attributes from a row, and requires both an id and an attached TresosDB. If either
	 * argument is null, it runs its own query with a fixed attribute list and moves to the first
	 * row, returning false when there is none. It returns true only after the discriminator check
	 * and all four reads succeed.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

		synchronized (accessor) {

			boolean ownQuery = false;
			if (result == null || attributes == null) {
				ownQuery = true;
				// The per-class statement cache means the select is built once and then only
				// rebound with the id.
				PreparedStatement stmnt = accessor.getPreparedStatement(SecureOnBoardCommunicationNeeds.class.getSimpleName() + "_selectClassSingleAttributes");
				String attrs[] = { "category", "uuid", "shortName", "verificationStatusIndicationMode" };
				try {
					if (stmnt == null) {
						stmnt =
							accessor.createPreparedStatement(
								SecureOnBoardCommunicationNeeds.class.getSimpleName() + "_selectClassSingleAttributes",
								accessor.createSelectRowById("CMN2_ServiceNeeds", "ID", "ServiceNeeds_Type", attrs));
					}

					// The attribute list must match the column order in attrs, because column
					// positions below are derived from it.
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);

					result = accessor.executeQuery(stmnt);
					if (result == null || !result.next()) {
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
				String discriminator = result.getString(2);
				// Matches the exact discriminator, so a row stored for any other type is refused
				// with an INVALID_TYPE error and false.
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}

			try {
				// The setters below call dbSave, and dbSave returns at once while this flag is
				// set, so loading does not write the values straight back.
				m_dbLoop = true;

				// attribute columns follow the ID and discriminator columns
				//-------------------------------------
				//  attribute category
				//-------------------------------------
				int idx = attributes.indexOf("category") + 3;
				// A column typed Types.NULL marks the attribute as invalid instead of storing a
				// value; the same check repeats for each attribute.
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setCategory(result.getString(idx));
				} else {
					setCategoryInvalid();
				}

				//-------------------------------------
				//  attribute uuid
				//-------------------------------------
				idx = attributes.indexOf("uuid") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setUuid(result.getString(idx));
				} else {
					setUuidInvalid();
				}

				//-------------------------------------
				//  attribute shortName
				//-------------------------------------
				idx = attributes.indexOf("shortName") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setShortName(result.getString(idx));
				} else {
					setShortNameInvalid();
				}

				//-------------------------------------
				//  attribute verificationStatusIndicationMode
				//-------------------------------------
				idx = attributes.indexOf("verificationStatusIndicationMode") + 3;
				// The stored text must name an enum constant, because valueOf throws
				// IllegalArgumentException for any other string.
				String verificationStatusIndicationMode =
					result.getMetaData().getColumnType(idx) != Types.NULL ? result.getString(idx) : null;
				if (verificationStatusIndicationMode != null) {
					setVerificationStatusIndicationMode(
						VerificationStatusIndicationModeEnum.valueOf(
							verificationStatusIndicationMode));
				} else
					setVerificationStatusIndicationModeInvalid();

				// A caller-supplied result set is left open for the caller's row loop; only the
				// statement run here is closed.
				if (ownQuery) {
					result.close();
				}

			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				// Cleared in finally so a failed load still leaves later setters able to save.
				m_dbLoop = false;
			}
			// Reset after each successful load, so whatever it held before does not survive a
			// reload.
			m_customAttributes = null;
			return true;
		}
	}

	/**
	 * Loads the three associations that modelGetParent consults, in the same order, so the parent
	 * is known after a recursive class load.
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException {

		//-------------------------------------
		//dbLoadSwcServiceDependency
		//-------------------------------------
		dbLoadSwcServiceDependency(false);

		//-------------------------------------
		//dbLoadBswModuleDependency
		//-------------------------------------
		dbLoadBswModuleDependency(false);

		//-------------------------------------
		//dbLoadBswServiceDependency
		//-------------------------------------
		dbLoadBswServiceDependency(false);

	}

	/**
	 * Saves only when attached and already persistent. Setters call this, so changing a detached
	 * or unsaved object only changes memory.
	 */
	@Override
	public void dbSave() throws TresosDBException {
		if (m_tresosDB != null && m_dbId >= 0) {
			dbSave(null, DB_SAVE_BOTH);
		}
	}

	/**
	 * Saves attributes and associations to the given database, or to the attached one when it is
	 * null.
	 */
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * A null database means the attached one. DB_SAVE_ASSOCIATIONS alone saves only the
	 * associations and needs an existing row. Any other non-zero refs inserts a new row, and
	 * associations follow only if that bit is also set, or updates the existing one. Failures are
	 * queued, and the rollback in finally undoes a transaction this call opened.
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		if (m_dbLoop) {
			return;
		}

		// An object with a row in one database cannot be saved into another.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}

		// At least one of the bits in DB_SAVE_BOTH must be set; zero is rejected.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}

		// Passing a database to an already persistent object is a no-op except for an
		// associations-only save.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
			return;
		}
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}
		// A parent attached to a different database, or to none, makes the save fail, so the
		// parent must be saved first; an object with no parent skips this check.
		IEntity parentEntity = (IEntity) modelGetParent();
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		// Only a transaction opened here is committed here; an outer caller's transaction is left
		// for that caller.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}

				dbSaveSwcServiceDependency(DB_SAVE_ASSOCIATIONS);
				dbSaveBswModuleDependency(DB_SAVE_ASSOCIATIONS);
				dbSaveBswServiceDependency(DB_SAVE_ASSOCIATIONS);

			} else {
				if (m_dbId < 0) {
					PreparedStatement insertSingleAttributes =
						accessor.getPreparedStatement(SecureOnBoardCommunicationNeeds.class.getSimpleName() + "_insertSingleAttributes");
					try {
						if (insertSingleAttributes == null) {
							insertSingleAttributes = accessor.createPreparedStatement(
								SecureOnBoardCommunicationNeeds.class.getSimpleName() + "_insertSingleAttributes",
								accessor.createInsertRow(
									"CMN2_ServiceNeeds",
									"ServiceNeeds_Type",
									new String[] {
										"category",
										"uuid",
										"shortName",
										"verificationStatusIndicationMode" }));
						}

						// Insert parameter 1 is the discriminator; the four attributes follow as
						// parameters 2 to 5 in the order given to createInsertRow.
						insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

						//-------------------------------------
						//  attribute category
						//-------------------------------------
						if (isCategoryValid()) {
							insertSingleAttributes.setString(2, getCategory());
						} else {
							insertSingleAttributes.setNull(2, Types.VARCHAR);
						}

						//-------------------------------------
						//  attribute uuid
						//-------------------------------------
						if (isUuidValid()) {
							insertSingleAttributes.setString(3, getUuid());
						} else {
							insertSingleAttributes.setNull(3, Types.VARCHAR);
						}

						//-------------------------------------
						//  attribute shortName
						//-------------------------------------
						if (isShortNameValid()) {
							insertSingleAttributes.setString(4, getShortName());
						} else {
							insertSingleAttributes.setNull(4, Types.VARCHAR);
						}

						//-------------------------------------
						//  attribute verificationStatusIndicationMode
						//-------------------------------------
						if (isVerificationStatusIndicationModeValid()) {
							insertSingleAttributes.setString(5, getVerificationStatusIndicationMode().toString());
						} else {
							insertSingleAttributes.setNull(5, Types.VARCHAR);
						}

						// Anything other than exactly one inserted row returns without committing,
						// so the finally block rolls back a transaction opened here.
						if (accessor.executeUpdate(insertSingleAttributes) != 1) {
							m_tresosDB.queueError(
								TresosDBOperationStatus.FAILED_UPDATE(
									"Failed to add " + getClass().getSimpleName() + " to database"));
							return;
						}

						// The id comes from the database after the insert, and from here on the
						// object counts as persistent.
						m_dbId = accessor.queryId();
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					// Custom attributes and the cache entry are added only after the row exists,
					// because both depend on the new id.
					dbSaveCustomAttributes();
					accessor.getPersistentEntityCache().addEntity(this);

					// Associations are saved after the row, since their links need this row's id.
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						dbSaveSwcServiceDependency(DB_SAVE_ASSOCIATIONS);
						dbSaveBswModuleDependency(DB_SAVE_ASSOCIATIONS);
						dbSaveBswServiceDependency(DB_SAVE_ASSOCIATIONS);
					}

				} else {
					PreparedStatement updateSingleAttributes =
						accessor.getPreparedStatement(SecureOnBoardCommunicationNeeds.class.getSimpleName() + "_updateSingleAttributes");
					try {
						if (updateSingleAttributes == null) {
							updateSingleAttributes = accessor.createPreparedStatement(
								SecureOnBoardCommunicationNeeds.class.getSimpleName() + "_updateSingleAttributes",
								accessor.createUpdateRow(
									"CMN2_ServiceNeeds",
									"ID",
									"ServiceNeeds_Type",
									new String[] {
										"category",
										"uuid",
										"shortName",
										"verificationStatusIndicationMode" }));
						}

						// Update parameters mirror the insert, and parameter 6 is the row id for
						// the WHERE clause.
						updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

						//-------------------------------------
						//  attribute category
						//-------------------------------------
						if (isCategoryValid()) {
							updateSingleAttributes.setString(2, getCategory());
						} else {
							updateSingleAttributes.setNull(2, Types.VARCHAR);
						}

						//-------------------------------------
						//  attribute uuid
						//-------------------------------------
						if (isUuidValid()) {
							updateSingleAttributes.setString(3, getUuid());
						} else {
							updateSingleAttributes.setNull(3, Types.VARCHAR);
						}

						//-------------------------------------
						//  attribute shortName
						//-------------------------------------
						if (isShortNameValid()) {
							updateSingleAttributes.setString(4, getShortName());
						} else {
							updateSingleAttributes.setNull(4, Types.VARCHAR);
						}

						//-------------------------------------
						//  attribute verificationStatusIndicationMode
						//-------------------------------------
						if (isVerificationStatusIndicationModeValid()) {
							updateSingleAttributes.setString(5, getVerificationStatusIndicationMode().toString());
						} else {
							updateSingleAttributes.setNull(5, Types.VARCHAR);
						}

						updateSingleAttributes.setLong(6, m_dbId);
						// If no row or more than one changes, the error is queued and the return
						// skips the commit.
						if (accessor.executeUpdate(updateSingleAttributes) != 1) {
							m_tresosDB.queueError(
								TresosDBOperationStatus.FAILED_UPDATE(
									"Failed to update row " + m_dbId + " of CMN2_ServiceNeeds"));
							return;
						}
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
				}
			}
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			return;
		} finally {
			// Still having a transaction here, after one was opened by this call, means commit was
			// never reached, through an exception or an early return, so the work is rolled back.
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}

	/**
	 * Does nothing for an object without a row. Associations are unset first, then custom
	 * attributes and the row are deleted. The cache entry is then removed and the object detached,
	 * even if the row delete failed, since that failure is only queued.
	 */
	@Override
	public void dbDelete() throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}

		//-------------------------------------
		//dbDeleteSwcServiceDependency
		//-------------------------------------
		unsetAllSwcServiceDependency();

		//-------------------------------------
		//dbDeleteBswModuleDependency
		//-------------------------------------
		unsetAllBswModuleDependency();

		//-------------------------------------
		//dbDeleteBswServiceDependency
		//-------------------------------------
		unsetAllBswServiceDependency();

		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		// Custom attributes go before the row itself.
		dbDeleteCustomAttributes();

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}

			try {
				PreparedStatement removeSingleAttributes =
					accessor.getPreparedStatement(SecureOnBoardCommunicationNeeds.class.getSimpleName() + "_removeSingleAttributes");
				if (removeSingleAttributes == null) {

					removeSingleAttributes = accessor.createPreparedStatement(
						SecureOnBoardCommunicationNeeds.class.getSimpleName() + "_removeSingleAttributes",
						accessor.deleteRowById("CMN2_ServiceNeeds", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				// The affected row count is not checked, so deleting an already missing row passes
				// silently.
				accessor.executeUpdate(removeSingleAttributes);

			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}

			if (!hasTransaction) {
				accessor.commitTransaction();
			}

		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}

		accessor.getPersistentEntityCache().removeEntity(this);

		// After this the object reports no database and an id of -1, so a later dbSave(TresosDB)
		// inserts it as a new row.
		m_tresosDB = null;
		m_dbId = -1;
	}

	/**
	 * Always returns the shared factory, which also supplies the model type for the custom
	 * attribute lookups.
	 */
	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	//-------------------------------------
	//  attribute verificationStatusIndicationMode
	//-------------------------------------

	@Override
	synchronized public void setVerificationStatusIndicationMode(VerificationStatusIndicationModeEnum verificationStatusIndicationMode)
		throws TresosDBException {
		// Saves right away when the object is attached and persistent; during dbLoad, or while
		// detached, the value only changes in memory.
		m_verificationStatusIndicationMode = verificationStatusIndicationMode;
		dbSave();
	}

	@Override
	synchronized public VerificationStatusIndicationModeEnum getVerificationStatusIndicationMode() {
		return m_verificationStatusIndicationMode;
	}

	@Override
	synchronized public VerificationStatusIndicationModeEnum getValidVerificationStatusIndicationMode() throws TresosDBException {
		if (!isVerificationStatusIndicationModeValid()) {
			throw newInvalidQueryException("VerificationStatusIndicationMode");
		}
		return getVerificationStatusIndicationMode();
	}

	@Override
	synchronized public boolean isVerificationStatusIndicationModeValid() {
		return m_verificationStatusIndicationMode != null;
	}

	@Override
	synchronized public boolean isVerificationStatusIndicationModeOptional() {
		return true;
	}

	@Override
	synchronized public void setVerificationStatusIndicationModeInvalid() throws TresosDBException {
		m_verificationStatusIndicationMode = null;
		dbSave();
	}

	/**
	 * Returns a fixed-size list of nine parent interface types; a new list is built on each call.
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.asList(
			new Class[] {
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

	@Override
	public IClassEntity modelGetParent() {
		IClassEntity parent;
		parent = (IClassEntity) getSwcServiceDependency();
		if (parent != null) {
			return parent;
		}
		parent = (IClassEntity) getBswModuleDependency();
		if (parent != null) {
			return parent;
		}
		parent = (IClassEntity) getBswServiceDependency();
		if (parent != null) {
			return parent;
		}
		return null;
	}

	@Override
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	/**
	 * Produces an unsaved, detached instance with a random UUID and no short name.
	 */
	@Override
	public IClassEntity newInstance() {
		return new SecureOnBoardCommunicationNeeds();
	}

	/**
	 * Always null, whatever entity is passed.
	 */
	@Override
	public String modelGetName(IClassEntity entity) {
		return null;
	}

	/**
	 * Always false; this element takes no children.
	 */
	public boolean modelAcceptsChilds() {
		return false;
	}

	@Override
	public List<String> modelGetChildNames() {
		return Collections.<String> emptyList();
	}

	@Override
	public List<IClassEntity> modelGetChilds() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		return results;
	}

	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		return new LinkedList<IClassEntity>();
	}

	@Override
	public void modelAddChild(String name, IClassEntity child) {
		// Only a default branch exists, so every child name throws; a null name throws
		// NullPointerException from the string switch itself. The same pattern holds for each
		// child and reference query below.
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueChild(String name) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildOrdered(String name) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public Class<?> modelGetChildType(String name) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public List<String> modelGetReferenceNames() {
		return Collections.<String> emptyList();
	}

	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		return results;
	}

	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		// Throws for every name, because this type has no association references.
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Built on first call by modelGetAttributeNames and then shared by every instance as an
	 * unmodifiable list.
	 */
	private static List<String> s_modelAttributeNames = null;

	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public List<String> modelGetAttributeNames() {
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames =
				Arrays.asList(new String[] { "category", "uuid", "shortName", "verificationStatusIndicationMode" });
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	@Override
	public List<Object> modelGetAttribute(String name) {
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
			case "verificationStatusIndicationMode":
				if (isVerificationStatusIndicationModeValid()) {
					results.add(getVerificationStatusIndicationMode());
				}
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	/**
	 * Values are listed by position with unset ones left out, so the positions shift: with
	 * category unset, the uuid comes first instead of second.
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
		if (isVerificationStatusIndicationModeValid()) {
			results.add(getVerificationStatusIndicationMode());
		}
		return results;
	}

	@Override
	public void modelAddAttribute(String name, Object value) {
		switch (name) {
			case "category":
				setCategory((String) value);
				break;
			case "uuid":
				setUuid((String) value);
				break;
			case "shortName":
				setShortName((String) value);
				break;
			case "verificationStatusIndicationMode":
				setVerificationStatusIndicationMode((VerificationStatusIndicationModeEnum) value);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void modelRemoveAttribute(String name, Object value) {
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
			case "verificationStatusIndicationMode":
				setVerificationStatusIndicationModeInvalid();
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch (name) {
			case "category":
				return true;
			case "uuid":
				return true;
			case "shortName":
				return true;
			case "verificationStatusIndicationMode":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * Matches the casts used in modelAddAttribute: three strings and the enum.
	 */
	public Class<?> modelGetAttributeType(String name) {
		switch (name) {
			case "category":
				return String.class;
			case "uuid":
				return String.class;
			case "shortName":
				return String.class;
			case "verificationStatusIndicationMode":
				return VerificationStatusIndicationModeEnum.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier) verifier).verifySecureOnBoardCommunicationNeeds(this, status);
		} else if (verifier == null) {
			if (status != null) {
				status.addStatus(
					TresosDBAPIOperationStatus.MISSING_VERIFIER(
						"lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.SecureOnBoardCommunicationNeeds"));
			}
		} else {
			if (status != null) {
				status.addStatus(
					TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(
						verifier.getClass().getName(),
						"lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.SecureOnBoardCommunicationNeeds"));
			}

		}
	}

	/**
	 * Gets the definitions of all custom attributes.
	 *
	 * @return The definitions of all custom attributes
	 */
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are keyed by the factory's model type and this class's simple name.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), SecureOnBoardCommunicationNeeds.class.getSimpleName());
	}

	/**
	 * Gets the definition of the specified custom attribute.
	 *
	 * @param attributeName The name of the custom attribute to return
	 * @return The definition of the specified custom attribute
	 */
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		// Looks up one definition under the same model type and class-name key as the full map.
		return AttributeDefinitionRegistry.getAttributeDefinition(
			dbGetFactory().getModelType(),
			SecureOnBoardCommunicationNeeds.class.getSimpleName(),
			attributeName);
	}
}
