/*
 * Maps one client-server port interface onto a row of SWC2_PortInterface, with two child
 * collections, operations and application errors, linked by foreign-key columns in their own
 * tables. Static dbClassLoad methods run a select and turn each row into a cached instance by
 * reflection; dbLoad fills the five attributes from a row; dbSave and dbDelete write inside a
 * transaction they open only when none is active. Child maps load lazily on first access, and a
 * per-type flag in the entity cache makes that load fill every cached interface at once. Most
 * database failures are queued on the TresosDB with queueError rather than thrown.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ServiceProviderEnum;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IApplicationError;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerOperation;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * <span class="en">Client Server Interface</span>
 */
@SuppressWarnings("all")
public class ClientServerInterface extends lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface.AbstractPortInterface
	implements lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity, IIdentifiableClassEntity,
	lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerInterface,
	lorlara.tresos.tresosdb.api.model.v2.internal.IConstants,
	lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames
	{

		/**
		 * Used by newInstance; it assigns only a fresh random UUID and leaves the short name
		 * unset, unlike the public constructor, which insists on one.
		 */
		protected ClientServerInterface() {
			setUuid(java.util.UUID.randomUUID().toString());
		}

		/**
		 * Checks the short name with Assert.assertNotEmpty before storing anything; the UUID is
		 * random, so two instances built with the same short name still get different UUIDs.
		 */
		public ClientServerInterface(java.lang.String shortName) {
			lorlara.tresos.lib2.api.internal.Assert
			  .assertNotEmpty("shortName", shortName);
			setShortName(shortName);
			setUuid(java.util.UUID.randomUUID().toString());
		}

		/**
		 * Reports the public model interface IClientServerInterface rather than this
		 * implementation class, so callers comparing types through getClassType see the model
		 * type.
		 */
		@Override
		@SuppressWarnings("unchecked")
		public java.lang.Class<? extends IEntity> getClassType() {
			return lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerInterface.class;
		}

		/**
	 * The discriminator to distinguish internal class implementation instances from
	 * the database.
	 */
		public static final java.lang.String DB_DISCRIMINATOR_VALUE = lorlara
		  .tresos.tresosdb.api.model.v2.factory.TresosDBFactory.getInstance()
		  .getType(
		    lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface.ClientServerInterface.class);

		/**
	 * db constructor (used reflectively when loading from the database)
	 *
	 * @deprecated
	 */
		@Deprecated
		public ClientServerInterface(
		  final lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, final long id) {
			// Both fields must be set before dbLoad, which throws a TresosDBException when m_dbId
			// is negative or m_tresosDB is null. dbClassLoadCreateClassClientServerInterface picks
			// this form when it has no attribute list, so dbLoad runs its own single-row query.
			m_tresosDB = tresosDB;
			m_dbId = id;
			dbLoad();
		}

		/**
	 * db constructor (used reflectively when loading from the database)
	 *
	 * @deprecated
	 */
		@Deprecated
		public ClientServerInterface(
		  final lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, final long id,
		  final ResultSet result, final List<String> attributes) {
			// Called reflectively with the caller's ResultSet already positioned on this entity's
			// row; dbLoad reads the columns named in attributes from that row and leaves advancing
			// and closing the ResultSet to the caller.
			m_tresosDB = tresosDB;
			m_dbId = id;
			dbLoad(result, attributes);
		}

		/**
		 * Moves this entity and every already loaded child to another TresosDB; returning early on
		 * the same instance keeps repeated calls from walking the children again. Child maps that
		 * are still null were never loaded, so there is nothing to move for them.
		 */
		@Override
		public void dbSetTresosDB(
		  final lorlara.tresos.tresosdb.api.model.TresosDB tresosDB) {
			if (m_tresosDB == tresosDB) {
				return;
			}
			super.dbSetTresosDB(tresosDB);
			// Children are cast to AbstractARObject to reach dbSetTresosDB, so every entry in
			// m_operations and m_possibleErrors must be of that class or a ClassCastException
			// stops the loop part way.
			if (m_operations != null) {
				for (final lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerOperation child : m_operations
				  .values()) {
					((lorlara.tresos.tresosdb.api.internal.model.AbstractARObject) child)
					  .dbSetTresosDB(tresosDB);
				}
			}
			if (m_possibleErrors != null) {
				for (final lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IApplicationError child : m_possibleErrors
				  .values()) {
					((lorlara.tresos.tresosdb.api.internal.model.AbstractARObject) child)
					  .dbSetTresosDB(tresosDB);
				}
			}
		}

		/**
		 * Loads every row of SWC2_PortInterface selected by a statement built from the table, id
		 * column and discriminator column with no attribute list. Because attributes is passed as
		 * null, each new instance is built with the two-argument constructor and fetches its own
		 * attributes, so n uncached rows cost one id query plus n single-row queries.
		 */
		public static LinkedHashSet<IClientServerInterface> dbClassLoadClientServerInterface(
		  final lorlara.tresos.tresosdb.api.model.TresosDB tresosDB,
		  final boolean recurse) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
			final lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB
			  .getDatabaseAccessor();
			PreparedStatement selectIds = accessor
			  .getPreparedStatement("ClientServerInterface_selectIds");
			// The statement is kept by name in the accessor, so it is built only on the first call
			// and reused afterwards.
			if (selectIds == null) {
				selectIds = accessor.createPreparedStatement(
				  "ClientServerInterface_selectIds", accessor.createSelectIds(
				    "SWC2_PortInterface", "ID", "PortInterface_Type", null));
			}
			return dbClassLoadClientServerInterface(tresosDB, selectIds, null, recurse);
		}

		/**
		 * Loads one interface by primary key, binding the id as the single parameter of a
		 * select-by-id statement. A SQLException while binding is queued as FAILED_SELECT and
		 * yields null, as does a row whose discriminator names a type that is not a client-server
		 * interface.
		 */
		public static IClientServerInterface dbClassLoadClientServerInterface(
		  final lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, final long id,
		  final boolean recurse) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
			final lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB
			  .getDatabaseAccessor();
			final PreparedStatement selectClassById = accessor
			  .createPreparedStatement("ClientServerInterface_selectClassById", accessor
			    .createSelectRowById("SWC2_PortInterface", "ID", "PortInterface_Type",
			      null));
			try {
				selectClassById.setLong(1, id);
			}
			catch (final SQLException e) {
				tresosDB
				  .queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus
				    .FAILED_SELECT(e.getMessage()));
				return null;
			}
			final LinkedHashSet<IClientServerInterface> loadedClasses = dbClassLoadClientServerInterface(
			  tresosDB, selectClassById, null, recurse);
			// A primary-key query yields at most one element; an empty set maps to null, so a
			// missing row and a failed query look the same here and only the queued errors tell
			// them apart.
			return (loadedClasses != null) && (loadedClasses.size() > 0) ? loadedClasses
			  .iterator().next()
			  : null;
		}

		/**
		 * Same as the five-argument form without collecting referring ids.
		 */
		public static LinkedHashSet<IClientServerInterface> dbClassLoadClientServerInterface(
		  final lorlara.tresos.tresosdb.api.model.TresosDB tresosDB,
		  final PreparedStatement statement, final List<String> attributes,
		  final boolean recurse) {
			return dbClassLoadClientServerInterface(tresosDB, statement, attributes,
			  recurse, null);
		}

		/**
		 * Runs statement and converts each row with dbClassLoadCreateClassClientServerInterface,
		 * skipping rows it rejects. The LinkedHashSet keeps row order and collapses rows that
		 * resolve to the same cached instance. When referingIds is given, each kept entity is
		 * paired with the value in the row's last column, which child loaders use to find the
		 * owner. Failures are queued as FAILED_SELECT and the entities collected so far are
		 * returned, never null.
		 */
		public static LinkedHashSet<IClientServerInterface> dbClassLoadClientServerInterface(
		  final lorlara.tresos.tresosdb.api.model.TresosDB tresosDB,
		  final PreparedStatement statement, final List<String> attributes,
		  final boolean recurse,
		  final List<Pair<Long, IClientServerInterface>> referingIds) {
			final LinkedHashSet<IClientServerInterface> classes = new LinkedHashSet<>();
			try {
				final lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB
				  .getDatabaseAccessor();
				// The accessor lock covers the query and the whole row loop, so no other thread
				// synchronising on this accessor can run a statement while the ResultSet is being
				// read.
				synchronized (accessor) {
					ResultSet result = null;
					try {
						result = accessor.executeQuery(statement);
					}
					catch (final lorlara.tresos.tresosdb.api.log.TresosDBException e) {
						tresosDB
						  .queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus
						    .FAILED_SELECT(e.getMessage()));
						return classes;
					}
					if (result == null) {
						return classes;
					}
					// The column count is read only when referring ids are wanted; the -1
					// placeholder is never used. For a result with 7 columns, result.getLong(7) is
					// the value paired with each entity.
					final int columns = (referingIds != null) ? result.getMetaData()
					  .getColumnCount() : -1;
					lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerInterface o = null;
					while (result.next()) {
						o = dbClassLoadCreateClassClientServerInterface(tresosDB, result,
						  attributes);
						// Null means the discriminator did not name a client-server interface type
						// or a SQLException was queued; such rows are skipped rather than ending
						// the loop.
						if (o == null) {
							continue;
						}
						classes.add(o);
						if (referingIds != null) {
							referingIds
							  .add(new Pair<>(new Long(result.getLong(columns)), o));
						}
					}
					result.close();
				}
				// Referenced data is loaded only after the ResultSet is closed and the accessor
				// block has ended, one entity at a time in row order.
				if (recurse) {
					for (final lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerInterface o : classes) {
						((IPersistentEntity) o).dbLoadReferenced();
					}
				}
				return classes;
			}
			catch (final SQLException e) {
				// Covers failures of next, getLong, getMetaData and close; the partial set
				// gathered before the failure is returned.
				tresosDB
				  .queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus
				    .FAILED_SELECT(e.getMessage()));
				return classes;
			}
		}

		/**
		 * Same as the five-argument form without collecting referring ids.
		 */
		public static LinkedHashMap<java.lang.String, IClientServerInterface> dbClassLoadIdentifiableClientServerInterface(
		  final lorlara.tresos.tresosdb.api.model.TresosDB tresosDB,
		  final PreparedStatement statement, final List<String> attributes,
		  final boolean recurse) {
			return dbClassLoadIdentifiableClientServerInterface(tresosDB, statement,
			  attributes, recurse, null);
		}

		/**
		 * Like dbClassLoadClientServerInterface, but the result is keyed by short name so callers
		 * can look entities up by name; the LinkedHashMap keeps the position of the first row for
		 * each key.
		 */
		public static LinkedHashMap<java.lang.String, IClientServerInterface> dbClassLoadIdentifiableClientServerInterface(
		  final lorlara.tresos.tresosdb.api.model.TresosDB tresosDB,
		  final PreparedStatement statement, final List<String> attributes,
		  final boolean recurse,
		  final List<Pair<Long, IClientServerInterface>> referingIds) {
			final LinkedHashMap<java.lang.String, IClientServerInterface> classes = new LinkedHashMap<>();

			try {
				final lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB
				  .getDatabaseAccessor();
				synchronized (accessor) {
					ResultSet result = null;
					try {
						result = accessor.executeQuery(statement);
					}
					catch (final lorlara.tresos.tresosdb.api.log.TresosDBException e) {
						tresosDB
						  .queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus
						    .FAILED_SELECT(e.getMessage()));
						return classes;
					}
					if (result == null) {
						return classes;
					}
					final int columns = (referingIds != null) ? result.getMetaData()
					  .getColumnCount() : -1;
					while (result.next()) {
						final lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerInterface o = dbClassLoadCreateClassClientServerInterface(
						  tresosDB, result, attributes);
						if (o == null) {
							continue;
						}
						// A later row with the same short name replaces the earlier entity under
						// that key while the key keeps its first position: for rows named A, B, A
						// the map holds A then B, with A bound to the third row's entity.
						// Referring ids are still recorded for every row, replaced ones included.
						classes.put(o.getShortName(), o);
						if (referingIds != null) {
							referingIds
							  .add(new Pair<>(new Long(result.getLong(columns)), o));
						}
					}
					result.close();
				}
				if (recurse) {
					for (final lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerInterface o : classes
					  .values()) {
						((IPersistentEntity) o).dbLoadReferenced();
					}
				}
				return classes;
			}
			catch (final SQLException e) {
				tresosDB
				  .queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus
				    .FAILED_SELECT(e.getMessage()));
				return classes;
			}
		}

		/**
		 * Turns the current row into an entity: column 1 is the id and column 2 the discriminator,
		 * which the factory maps to a class. Rows whose class is unknown or does not implement
		 * IClientServerInterface yield null, so one query over SWC2_PortInterface may hold other
		 * port interface kinds. A SQLException is queued and yields null, while reflection
		 * failures are rethrown as IllegalStateException.
		 */
		private static IClientServerInterface dbClassLoadCreateClassClientServerInterface(
		  final lorlara.tresos.tresosdb.api.model.TresosDB tresosDB,
		  final ResultSet result, final List<String> attributes)
		  throws lorlara.tresos.tresosdb.api.log.TresosDBException {
			try {
				final long id = result.getLong(1);
				final lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB
				  .getDatabaseAccessor();
				final java.lang.String discriminator = result.getString(2);
				final Class<?> type = tresosDB.getFactory().getClass(discriminator);
				if ((type == null)
				  || !lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerInterface.class
				    .isAssignableFrom(type)) {
					return null;
				}
				// The cache is looked up under AbstractPortInterface, the class shared by this
				// table's types, so an entity already loaded by any port interface query is reused
				// instead of built twice; a cached entity is returned as is and not refreshed from
				// this row.
				IClientServerInterface o = (lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerInterface) accessor
				  .getPersistentEntityCache().getEntity(
				    lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface.AbstractPortInterface.class,
				    id);
				if (o == null) {
					try {
						// With no attribute list the two-argument constructor runs its own query;
						// with one, the four-argument constructor reads the columns straight from
						// the current row, saving a round trip. The resolved class must declare
						// the matching public constructor or getConstructor fails.
						if (attributes == null) {
							final Constructor<?> c = type
							  .getConstructor(lorlara.tresos.tresosdb.api.model.TresosDB.class,
							    long.class);
							o = (lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerInterface) c
							  .newInstance(tresosDB, id);
						}
						else {
							final Constructor<?> c = type.getConstructor(
							  lorlara.tresos.tresosdb.api.model.TresosDB.class, long.class,
							  ResultSet.class, List.class);
							o = (lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerInterface) c
							  .newInstance(tresosDB, id, result, attributes);
						}
						// Caching the entity right after construction lets later rows and child
						// loaders carrying the same id get this instance back.
						accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
					}
					catch (final Exception e) {
						// Any reflection or constructor failure, including a TresosDBException
						// thrown by dbLoad inside the constructor and wrapped by newInstance,
						// becomes an unchecked IllegalStateException naming the class.
						throw new IllegalStateException("Cannot access class " + type
						  .getName() + ": " + e.getMessage(), e);
					}
				}
				return o;
			}
			catch (final SQLException e) {
				tresosDB
				  .queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus
				    .FAILED_SELECT(e.getMessage()));
				return null;
			}
		}

		/**
		 * Null result and attributes make dbLoad select this entity's row itself.
		 */
		@Override
		public boolean dbLoad() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
			return dbLoad(null, null);
		}

		/**
		 * Fills the five attributes from a row and returns false when the row is missing, the
		 * discriminator does not match or SQL fails, queuing an error in the last two cases. When
		 * both result and attributes are supplied, result must already sit on this entity's row;
		 * otherwise the row is selected by m_dbId. Runs under the accessor lock so the row is read
		 * without interleaving statements.
		 */
		public boolean dbLoad(ResultSet result, List<String> attributes)
		  throws lorlara.tresos.tresosdb.api.log.TresosDBException {
			// Both checks throw instead of queuing because nothing can be queried without an id
			// and a TresosDB.
			if (m_dbId < 0) {
				throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER,
				  "id is not set");
			}
			if (m_tresosDB == null) {
				throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER,
				  "TresosDB is not set");
			}
			final lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB
			  .getDatabaseAccessor();
			synchronized (accessor) {
				boolean ownQuery = false;
				// If either argument is missing both are replaced; attributes becomes the fixed
				// list below, so the column offsets computed later match the statement's column
				// order.
				if ((result == null) || (attributes == null)) {
					ownQuery = true;
					PreparedStatement stmnt = accessor
					  .getPreparedStatement("ClientServerInterface_selectClassSingleAttributes");
					final java.lang.String[] attrs = new java.lang.String[] { "isService",
						"serviceKind", "category", "uuid", "shortName" };
					try {
						if (stmnt == null) {
							stmnt = accessor.createPreparedStatement(
							  "ClientServerInterface_selectClassSingleAttributes", accessor
							    .createSelectRowById("SWC2_PortInterface", "ID",
							      "PortInterface_Type", attrs));
						}
						attributes = Arrays.asList(attrs);
						stmnt.setLong(1, m_dbId);
						result = accessor.executeQuery(stmnt);
						// A null result or one without a first row means no entity with m_dbId
						// exists; false is returned without queuing an error.
						if ((result == null) || !result.next()) {
							return false;
						}
					}
					catch (final SQLException e) {
						m_tresosDB
						  .queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus
						    .FAILED_SELECT(e.getMessage()));
						return false;
					}
					catch (final lorlara.tresos.tresosdb.api.log.TresosDBException e) {
						m_tresosDB
						  .queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus
						    .FAILED_SELECT(e.getMessage()));
						return false;
					}
				}
				try {
					// Only rows whose discriminator equals DB_DISCRIMINATOR_VALUE, the value
					// dbSave binds as parameter 1 of its insert and update, are loaded into this
					// class; rows of other port interface kinds are reported as INVALID_TYPE.
					final java.lang.String discriminator = result.getString(2);
					if (!ClientServerInterface.DB_DISCRIMINATOR_VALUE
					  .equals(discriminator)) {
						m_tresosDB
						  .queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus
						    .INVALID_TYPE(this.getClass().getSimpleName(),
						      Long.toString(m_dbId)));
						return false;
					}
				}
				catch (final SQLException e) {
					m_tresosDB
					  .queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus
					    .FAILED_SELECT(e.getMessage()));
					return false;
				}
				try {
					// While m_dbLoop is true dbSave returns at once, so any save reached through
					// the setters below does not write the values just read back to the database.
					m_dbLoop = true;
					// columns 1 and 2 hold id and discriminator, attributes follow
					// attribute isService
					int idx = attributes.indexOf("isService") + 3;
					// The column index is the attribute's position in attributes plus 3, since
					// columns 1 and 2 are taken: isService at position 0 is read from column 3,
					// shortName at position 4 from column 7. When the metadata reports the column
					// type as java.sql.Types.NULL the attribute is marked invalid instead of set.
					if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
						setIsService(result.getBoolean(idx));
					}
					else {
						setIsServiceInvalid();
					}
					// attribute serviceKind
					idx = attributes.indexOf("serviceKind") + 3;
					if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
						// ServiceProviderEnum.valueOf needs the stored text to equal a constant
						// name; other text throws IllegalArgumentException, which this method does
						// not catch.
						setServiceKind(
						  ServiceProviderEnum.valueOf(result.getString(idx)));
					}
					else {
						setServiceKindInvalid();
					}
					// attribute category
					idx = attributes.indexOf("category") + 3;
					if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
						setCategory(result.getString(idx));
					}
					else {
						setCategoryInvalid();
					}
					// attribute uuid
					idx = attributes.indexOf("uuid") + 3;
					if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
						setUuid(result.getString(idx));
					}
					else {
						setUuidInvalid();
					}
					// attribute shortName
					idx = attributes.indexOf("shortName") + 3;
					if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
						setShortName(result.getString(idx));
					}
					else {
						setShortNameInvalid();
					}
					// Only a ResultSet opened here is closed; one passed in belongs to the
					// caller's row loop, which still needs it.
					if (ownQuery) {
						result.close();
					}
				}
				catch (final SQLException e) {
					m_tresosDB
					  .queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus
					    .FAILED_SELECT(e.getMessage()));
					return false;
				}
				finally {
					m_dbLoop = false;
				}
				// Reached only after every attribute was read and m_dbLoop reset;
				// m_customAttributes is nulled on each successful load.
				m_customAttributes = null;
				return true;
			}
		}

		/**
		 * Loads the ARPackage parent and both child collections non-recursively; the child loaders
		 * fill the maps of every cached interface, not only this one.
		 */
		@Override
		public void dbLoadReferenced()
		  throws lorlara.tresos.tresosdb.api.log.TresosDBException {
			dbLoadARPackage(false);
			dbLoadOperation(false);
			dbLoadPossibleError(false);
		}

		/**
		 * Saves only attached, persistent entities; with a null TresosDB and DB_SAVE_BOTH, dbSave
		 * skips the first-save check and takes the update branch, rewriting the row.
		 */
		@Override
		public void dbSave()
		  throws lorlara.tresos.tresosdb.api.log.TresosDBException {
			if ((m_tresosDB != null) && (m_dbId >= 0)) {
				dbSave(null, DB_SAVE_BOTH);
			}
		}

		/**
         * {@inheritDoc}
         */
		@Override
		public void dbSave(final lorlara.tresos.tresosdb.api.model.TresosDB tresosDB)
		  throws lorlara.tresos.tresosdb.api.log.TresosDBException {
			// Passing a TresosDB is treated as a first save: for an entity whose m_dbId is already
			// set, DB_SAVE_BOTH makes dbSave return without writing anything.
			dbSave(tresosDB, DB_SAVE_BOTH);
		}

		/**
         * {@inheritDoc}
         */
		@Override
		public void dbSave(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB,
		  final int refs)
		  throws lorlara.tresos.tresosdb.api.log.TresosDBException {
			// Writes this entity according to refs: DB_SAVE_ASSOCIATIONS alone re-links the
			// package and children of a persistent entity, while any other non-empty mask inserts
			// a new row or updates the existing one. Returns at once while dbLoad is filling
			// attributes, and refuses an entity bound to another TresosDB or a refs value with no
			// DB_SAVE_BOTH bit.
			if (m_dbLoop) {
				return;
			}
			// check if we are already added to another TresosDB
			if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB)
			  && (m_dbId >= 0)) {
				throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER,
				  "Object is already saved to another TresosDB");
			}
			// A mask sharing no bit with DB_SAVE_BOTH is rejected before any state changes.
			if ((refs & DB_SAVE_BOTH) == 0) {
				throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER,
				  "refs is not set");
			}
			// do not save if already saved and parent
			// object are saved already (or references shouldn't be saved)
			if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS)) {
				// An explicit TresosDB plus an existing id is taken as a repeated save and skipped
				// unless only associations were asked for: dbSave(db, DB_SAVE_BOTH) on a saved
				// entity writes nothing, whereas dbSave(db, DB_SAVE_ASSOCIATIONS) continues.
				return;
			}
			// After this step tresosDB and m_tresosDB refer to the same instance, which the parent
			// check and every later write use.
			if (tresosDB == null) {
				tresosDB = m_tresosDB;
			}
			else {
				m_tresosDB = tresosDB;
			}
			// check the parent
			final IEntity parentEntity = (lorlara.tresos.tresosdb.api.model.IEntity) modelGetParent();
			// The parent must already belong to this TresosDB, so a package has to be saved before
			// the interfaces it contains; an entity with no parent passes.
			if ((parentEntity != null)
			  && (parentEntity.dbGetTresosDB() != tresosDB)) {
				throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_DATABASE,
				  "Parent element is not part of the database");
			}
			final lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB
			  .getDatabaseAccessor();
			// Begin a new transaction for all database actions.
			final boolean hasTransaction = accessor.hasTransaction();
			// A transaction is begun and committed here only if none was active; inside an outer
			// transaction, commit and rollback are left to whoever opened it.
			try {
				if (!hasTransaction) {
					accessor.beginTransaction();
				}
				// Association-only save: the package and every child are saved again with
				// DB_SAVE_ASSOCIATIONS; an entity without an id cannot be linked, hence the
				// CODE_STATE error.
				if (refs == DB_SAVE_ASSOCIATIONS) {
					if (m_dbId < 0) {
						throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_STATE,
						  "Entity is not persistent");
					}
					dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
					dbSaveOperation(DB_SAVE_ASSOCIATIONS);
					dbSavePossibleError(DB_SAVE_ASSOCIATIONS);
				}
				else {
					PreparedStatement insertSingleAttributes;
					// Insert path: parameter 1 is the discriminator and parameters 2 to 6 follow
					// the order isService, serviceKind, category, uuid, shortName; invalid
					// attributes are bound as SQL NULL with the matching type.
					if (m_dbId < 0) {
						insertSingleAttributes = accessor
						  .getPreparedStatement("ClientServerInterface_insertSingleAttributes");
						try {
							if (insertSingleAttributes == null) {
								insertSingleAttributes = accessor.createPreparedStatement(
								  "ClientServerInterface_insertSingleAttributes", accessor
								    .createInsertRow("SWC2_PortInterface",
								      "PortInterface_Type", new java.lang.String[] {
									      "isService", "serviceKind", "category", "uuid",
									      "shortName" }));
							}
							// Set the discriminator field of the database.
							insertSingleAttributes.setString(1,
							  ClientServerInterface.DB_DISCRIMINATOR_VALUE);
							if (isIsServiceValid()) {
								insertSingleAttributes.setBoolean(2, getIsService());
							}
							else {
								insertSingleAttributes.setNull(2, java.sql.Types.BOOLEAN);
							}
							if (isServiceKindValid()) {
								insertSingleAttributes.setString(3,
								  getServiceKind().toString());
							}
							else {
								insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
							}
							if (isCategoryValid()) {
								insertSingleAttributes.setString(4, getCategory());
							}
							else {
								insertSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
							}
							if (isUuidValid()) {
								insertSingleAttributes.setString(5, getUuid());
							}
							else {
								insertSingleAttributes.setNull(5, java.sql.Types.VARCHAR);
							}
							if (isShortNameValid()) {
								insertSingleAttributes.setString(6, getShortName());
							}
							else {
								insertSingleAttributes.setNull(6, java.sql.Types.VARCHAR);
							}
							// An insert that does not touch exactly one row, or a
							// TresosDBException, returns inside the try, so the finally block
							// rolls back the transaction this call opened and m_dbId stays
							// negative.
							if (accessor.executeUpdate(insertSingleAttributes) != 1) {
								m_tresosDB
								  .queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus
								    .FAILED_UPDATE("Failed to add " + this.getClass()
								      .getSimpleName() + " to database"));
								return;
							}
							// The new key comes from queryId on the same accessor directly after
							// the insert; the cache entry and the children's foreign keys below
							// depend on it.
							m_dbId = accessor.queryId();
						}
						catch (final lorlara.tresos.tresosdb.api.log.TresosDBException e) {
							m_tresosDB
							  .queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus
							    .FAILED_UPDATE(e.getMessage()));
							return;
						}
						// Custom attributes, the cache entry and the children are handled only
						// once the new id exists. Children are first saved as entities and linked,
						// then, when refs includes associations, the package link and all children
						// are saved again as associations.
						dbSaveCustomAttributes();
						// add newly saved entity to cache
						accessor.getPersistentEntityCache().addEntity(this);
						dbSaveOperation(DB_SAVE_ENTITY);
						dbSavePossibleError(DB_SAVE_ENTITY);
						if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
							dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
							dbSaveOperation(DB_SAVE_ASSOCIATIONS);
							dbSavePossibleError(DB_SAVE_ASSOCIATIONS);
						}
					} // done insert
					// update
					else {
						// Update path: the same binding as the insert, with parameter 7 holding
						// m_dbId for the match on ID; the discriminator is rewritten too. Children
						// and associations are not touched here.
						PreparedStatement updateSingleAttributes;
						updateSingleAttributes = accessor
						  .getPreparedStatement("ClientServerInterface_updateSingleAttributes");
						try {
							if (updateSingleAttributes == null) {
								updateSingleAttributes = accessor.createPreparedStatement(
								  "ClientServerInterface_updateSingleAttributes", accessor
								    .createUpdateRow("SWC2_PortInterface", "ID",
								      "PortInterface_Type", new java.lang.String[] {
									      "isService", "serviceKind", "category", "uuid",
									      "shortName" }));
							}
							// Set the discriminator field of the database.
							updateSingleAttributes.setString(1,
							  ClientServerInterface.DB_DISCRIMINATOR_VALUE);
							if (isIsServiceValid()) {
								updateSingleAttributes.setBoolean(2, getIsService());
							}
							else {
								updateSingleAttributes.setNull(2, java.sql.Types.BOOLEAN);
							}
							if (isServiceKindValid()) {
								updateSingleAttributes.setString(3,
								  getServiceKind().toString());
							}
							else {
								updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
							}
							if (isCategoryValid()) {
								updateSingleAttributes.setString(4, getCategory());
							}
							else {
								updateSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
							}
							if (isUuidValid()) {
								updateSingleAttributes.setString(5, getUuid());
							}
							else {
								updateSingleAttributes.setNull(5, java.sql.Types.VARCHAR);
							}
							if (isShortNameValid()) {
								updateSingleAttributes.setString(6, getShortName());
							}
							else {
								updateSingleAttributes.setNull(6, java.sql.Types.VARCHAR);
							}
							updateSingleAttributes.setLong(7, m_dbId);
							// A row count other than one, such as 0 when no row has ID m_dbId, is
							// queued as FAILED_UPDATE and the return leads to the rollback in the
							// finally block.
							if (accessor.executeUpdate(updateSingleAttributes) != 1) {
								m_tresosDB
								  .queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus
								    .FAILED_UPDATE("Failed to update row " + m_dbId
								      + " of SWC2_PortInterface"));
								return;
							}
						}
						catch (final lorlara.tresos.tresosdb.api.log.TresosDBException e) {
							m_tresosDB
							  .queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus
							    .FAILED_UPDATE(e.getMessage()));
							return;
						}
					} // done update
				}
				if (!hasTransaction) {
					accessor.commitTransaction();
				}
			}
			catch (final SQLException e) {
				m_tresosDB
				  .queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus
				    .FAILED_UPDATE(e.getMessage()));
			}
			finally {
				// Rolls back only a transaction this call opened that is still active, which
				// covers the early returns and the SQLException path.
				if (!hasTransaction && accessor.hasTransaction()) {
					accessor.rollbackTransaction();
				}
			}
		}

		/**
		 * Detaches children, then the package link, then removes the row inside a transaction
		 * opened only if needed. The cache entry and the persistent identity (m_tresosDB, m_dbId)
		 * are cleared even when the row delete failed and was only queued.
		 */
		@Override
		public void dbDelete()
		  throws lorlara.tresos.tresosdb.api.log.TresosDBException {
			if (!dbIsPersistent()) {
				return;
			}
			// delete childs
			unsetAllOperation();
			// Children are detached while this entity is still persistent, so their foreign-key
			// columns can still be cleared through dbUnsetOperation and dbUnsetPossibleError.
			unsetAllPossibleError();
			// delete references to other objects
			unsetAllARPackage();
			// Unsetting the parent may already have deleted this entity.
			if (!dbIsPersistent()) {
				// Returning here keeps the custom attribute delete, row delete, cache removal and
				// reset from running on an entity that is no longer persistent.
				return;
			}
			// delete custom attributes
			dbDeleteCustomAttributes();
			final lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB
			  .getDatabaseAccessor();
			final boolean hasTransaction = accessor.hasTransaction();
			try {
				if (!hasTransaction) {
					accessor.beginTransaction();
				}
				// delete row
				try {
					PreparedStatement removeSingleAttributes = accessor
					  .getPreparedStatement("ClientServerInterface_removeSingleAttributes");
					if (removeSingleAttributes == null) {
						removeSingleAttributes = accessor.createPreparedStatement(
						  "ClientServerInterface_removeSingleAttributes", accessor
						    .deleteRowById("SWC2_PortInterface", "ID"));
					}
					removeSingleAttributes.setLong(1, m_dbId);
					// The affected row count is not checked, so deleting an id with no row passes
					// without a queued error.
					accessor.executeUpdate(removeSingleAttributes);
				}
				catch (final lorlara.tresos.tresosdb.api.log.TresosDBException e) {
					m_tresosDB
					  .queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus
					    .FAILED_UPDATE(e.getMessage()));
				}// done delete row
				if (!hasTransaction) {
					accessor.commitTransaction();
				}
			}
			catch (final SQLException e) {
				m_tresosDB
				  .queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus
				    .FAILED_UPDATE(e.getMessage()));
			}
			finally {
				if (!hasTransaction && accessor.hasTransaction()) {
					accessor.rollbackTransaction();
				}
			}
			// remove the entity from cache
			accessor.getPersistentEntityCache().removeEntity(this);
			// Resetting both fields makes the object transient again; a later dbSave with a
			// TresosDB passes the first-save checks and inserts it as a new row with a new id.
			m_tresosDB = null;
			m_dbId = -1;
		}

		/**
		 * Always the single TresosDBFactory instance, the same one that supplies
		 * DB_DISCRIMINATOR_VALUE.
		 */
		@Override
		public lorlara.tresos.tresosdb.api.model.ITresosDBFactory dbGetFactory() {
			return lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory
			  .getInstance();
		}

		/**
		 * Operations keyed by short name in insertion order; null until dbLoadOperation first
		 * runs, which leaves it non-null on normal return. Keys must match the children's short
		 * names, which renameOperation keeps in step.
		 */
		private LinkedHashMap<java.lang.String, lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerOperation> m_operations = null;

		/**
		 * Application errors, held the same way as m_operations and filled by dbLoadPossibleError.
		 */
		private LinkedHashMap<java.lang.String, lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IApplicationError> m_possibleErrors = null;

		/**
		 * Replaces the whole collection: every current operation goes through removeOperation,
		 * then each new one through addOperation, so an operation present in both is detached and
		 * re-attached. The copy is needed because removeOperation changes the map that
		 * getOperations views. A null argument just empties the collection.
		 */
		@SuppressWarnings("unchecked")
		protected void setOperations_(
		  final Map<java.lang.String, lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerOperation> operations) {
			// remove obsolete operations
			final Map<java.lang.String, ? extends lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerOperation> entities = getOperations();
			if (entities != null) {
				for (final lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerOperation entity : new ArrayList<lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerOperation>(entities
				  .values())) {
					removeOperation(entity);
				}
			}
			if (operations != null) {
				for (final lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerOperation entity : operations
				  .values()) {
					addOperation(entity);
				}
			}
		}

		/**
		 * Returns m_operations itself after the lazy load, cast to the implementation type, for
		 * internal callers such as modelGetChilds and verify.
		 */
		protected LinkedHashMap<java.lang.String, lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface.ClientServerOperation> getOperations_() {
			dbLoadOperation(false);
			final java.lang.Object result = m_operations;
			return (LinkedHashMap<java.lang.String, lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface.ClientServerOperation>) result;
		}

		/**
		 * Validates and attaches one operation. Adding the same object again is a no-op; a
		 * different object with an existing short name throws CODE_DUPLICATE_ENTRY naming the path
		 * of the one already present.
		 */
		@Override
		public void addOperation(
		  final lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerOperation operation)
		  throws lorlara.tresos.tresosdb.api.log.TresosDBException {
			lorlara.tresos.lib2.api.internal.Assert
			  .assertNotNull("operation", operation);
			lorlara.tresos.lib2.api.internal.Assert
			  .assertNotEmpty("operation.getShortName()", operation.getShortName());
			dbLoadOperation(false);
			if (m_operations.containsKey(operation.getShortName())) {
				if (m_operations.get(operation.getShortName()) == operation) {
					return;
				}
				final IIdentifiableClassEntity existing = (IIdentifiableClassEntity) m_operations
				  .get(operation.getShortName());
				throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_DUPLICATE_ENTRY,
				  "A child with the short name " + operation.getShortName()
				    + " already exists in " + existing.modelGetAsPath());
			}
			// After the checks the operation is pointed at this interface through its
			// nonRecursiveSetClientServerInterface; this method itself never writes m_operations,
			// which nonRecursiveAddOperation does.
			checkAddOperation(operation);
			((ClientServerOperation) operation)
			  .nonRecursiveSetClientServerInterface(this);
		}

		/**
		 * Puts the operation into the map and writes its foreign key without checks and without
		 * touching the child, replacing any entry already under that short name.
		 */
		public void nonRecursiveAddOperation(
		  final lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerOperation operation)
		  throws lorlara.tresos.tresosdb.api.log.TresosDBException {
			dbLoadOperation(false);
			m_operations.put(operation.getShortName(), operation);
			dbSetOperation(operation);
			clearShortNameCache();
		}

		/**
		 * Rejects an operation that is already in a TresosDB but has no parent, a root entity, and
		 * one belonging to another TresosDB; transient operations pass both tests. Identifiable
		 * operations then go through checkAddNewShortNameChild.
		 */
		private void checkAddOperation(
		  final lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerOperation operation)
		  throws lorlara.tresos.tresosdb.api.log.TresosDBException {
			if (operation == null) {
				return;
			}
			final IClassEntity parent = ((IClassEntity) operation).modelGetParent();
			if ((operation.dbGetTresosDB() != null) && (parent == null)) {
				throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER,
				  "Cannot add root entity as child");
			}
			if ((dbGetTresosDB() != null) && (operation.dbGetTresosDB() != null)
			  && (dbGetTresosDB() != operation.dbGetTresosDB())) {
				throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER,
				  "Cannot add reference to entity in another TresosDB");
			}
			if (operation instanceof IIdentifiableClassEntity) {
				checkAddNewShortNameChild((IIdentifiableClassEntity) operation);
			}
		}

		/**
		 * Does nothing when no entry has the operation's short name. Otherwise the entry is
		 * removed, the passed child is told it has no interface and its foreign key is cleared.
		 * The lookup is by short name only, so a different object stored under that name is the
		 * one taken out of the map.
		 */
		@Override
		public void removeOperation(
		  final lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerOperation operation)
		  throws lorlara.tresos.tresosdb.api.log.TresosDBException {
			lorlara.tresos.lib2.api.internal.Assert
			  .assertNotNull("operation", operation);
			lorlara.tresos.lib2.api.internal.Assert
			  .assertNotEmpty("operation.getShortName()", operation.getShortName());
			dbLoadOperation(false);
			if (m_operations.containsKey(operation.getShortName())) {
				m_operations.remove(operation.getShortName());
				operation.setClientServerInterface(null);
				dbUnsetOperation(operation);
				clearShortNameCache();
			}
		}

		/**
		 * Same as removeOperation but leaves the child object unchanged, for callers that already
		 * handled the child side.
		 */
		public void nonRecursiveRemoveOperation(
		  final lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerOperation operation)
		  throws lorlara.tresos.tresosdb.api.log.TresosDBException {
			lorlara.tresos.lib2.api.internal.Assert
			  .assertNotNull("operation", operation);
			lorlara.tresos.lib2.api.internal.Assert
			  .assertNotEmpty("operation.getShortName()", operation.getShortName());
			dbLoadOperation(false);
			if (m_operations.containsKey(operation.getShortName())) {
				m_operations.remove(operation.getShortName());
				dbUnsetOperation(operation);
				clearShortNameCache();
			}
		}

		/**
		 * Changes only the map key of an operation already held here; the child's own short name
		 * and the database are untouched. The map is rebuilt so the entry keeps its position: keys
		 * a, b, c with b renamed to x give a, x, c. Throws CODE_MODEL if the object is not the one
		 * stored under its current name and CODE_DUPLICATE_ENTRY if the new name is taken.
		 */
		@Deprecated
		@lorlara.tresos.lib2.api.internal.Internal
		public void renameOperation(
		  final lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerOperation operation,
		  final java.lang.String newShortName)
		  throws lorlara.tresos.tresosdb.api.log.TresosDBException {
			lorlara.tresos.lib2.api.internal.Assert
			  .assertNotNull("operation", operation);
			lorlara.tresos.lib2.api.internal.Assert
			  .assertNotEmpty("newShortName", newShortName);
			dbLoadOperation(false);
			if (m_operations.get(operation.getShortName()) != operation) {
				throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_MODEL,
				  "unknown child");
			}
			if (m_operations.containsKey(newShortName)) {
				throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_DUPLICATE_ENTRY,
				  "A child with this short name already exists");
			}
			final LinkedHashMap<java.lang.String, lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerOperation> newOperations = new LinkedHashMap<>(
			  m_operations.size());
			for (final lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerOperation child : m_operations
			  .values()) {
				final java.lang.String shortname = (child == operation) ? newShortName
				  : child.getShortName();
				newOperations.put(shortname, child);
			}
			m_operations = newOperations;
			clearShortNameCache();
		}

		/**
		 * Detaches every operation for dbDelete: each is told it has no interface and its foreign
		 * key is cleared, working on a snapshot so calls into each child can change m_operations
		 * without breaking the loop; the map is emptied afterwards.
		 */
		protected void unsetAllOperation()
		  throws lorlara.tresos.tresosdb.api.log.TresosDBException {
			dbLoadOperation(false);
			if (m_operations == null) {
				return;
			}
			for (final lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerOperation operation : new ArrayList<>(
			  m_operations.values())) {
				operation.setClientServerInterface(null);
				dbUnsetOperation(operation);
			}
			m_operations.clear();
			clearShortNameCache();
		}

		/**
		 * Read-only view over the map object held at call time; renameOperation swaps in a new
		 * map, so a view taken before a rename does not see later changes.
		 */
		@Override
		public Map<java.lang.String, ? extends lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerOperation> getOperations()
		  throws lorlara.tresos.tresosdb.api.log.TresosDBException {
			dbLoadOperation(false);
			return Collections.unmodifiableMap(m_operations);
		}

		/**
		 * An interface with no operations is accepted.
		 */
		@Override
		public boolean isOperationOptional() {
			return true;
		}

		private void dbSetOperation(
		  final lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerOperation operation)
		  throws lorlara.tresos.tresosdb.api.log.TresosDBException {
			dbSetOperation(operation, DB_SAVE_BOTH);
		}

		/**
		 * Operations whose row is known to carry this interface's id in
		 * ClientServerInterface_Operation_ID, either written by dbSetOperation or read by
		 * dbLoadOperation; it keeps the foreign-key update from running twice and limits
		 * dbUnsetOperation to linked children.
		 */
		private HashSet<lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerOperation> m_dbIsSetOperations = new HashSet<>(
		  4);

		/**
		 * Persists and links one operation, but only while this interface is persistent; otherwise
		 * the link waits for dbSaveOperation. An unsaved child is saved with ref, a saved one
		 * again only for DB_SAVE_ASSOCIATIONS. The foreign key is then written once; on failure
		 * the error is queued and the child stays out of m_dbIsSetOperations, so a later call
		 * tries again.
		 */
		private void dbSetOperation(
		  final lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerOperation operation,
		  final int ref)
		  throws lorlara.tresos.tresosdb.api.log.TresosDBException {
			if (dbIsPersistent()) {
				final lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB
				  .getDatabaseAccessor();
				synchronized (accessor) {
					if (!operation.dbIsPersistent()) {
						((lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity) operation)
						  .dbSave(m_tresosDB, ref);
					}
					else if (ref == DB_SAVE_ASSOCIATIONS) {
						((lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity) operation)
						  .dbSave(m_tresosDB, ref);
					}
					if (!m_dbIsSetOperations.contains(operation)) {
						// update the attribute
						final long otherId = operation.dbGetId();
						PreparedStatement query = accessor
						  .getPreparedStatement("ClientServerInterface_dbSetOperation");
						try {
							if (query == null) {
								query = accessor.createPreparedStatement(
								  "ClientServerInterface_dbSetOperation",
								  accessor.createUpdateRow("SWC2_ClientServerOperation",
								    "ID", null, new java.lang.String[] {
								      "ClientServerInterface_Operation_ID" }));
							}
							// Parameter 1 is the new foreign-key value and parameter 2 the child's
							// ID to match; dbUnsetOperation reuses this named statement with NULL
							// in parameter 1.
							query.setLong(1, m_dbId);
							query.setLong(2, otherId);
							dbExecuteUpdate(query);
							m_dbIsSetOperations.add(operation);
						}
						catch (final SQLException e) {
							m_tresosDB
							  .queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus
							    .FAILED_UPDATE(e.getMessage()));
						}
						catch (final lorlara.tresos.tresosdb.api.log.TresosDBException e) {
							m_tresosDB
							  .queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus
							    .FAILED_UPDATE(e.getMessage()));
						}
					}
				}
			}
		}

		/**
		 * Clears the child's foreign key only when both sides are persistent and the link is
		 * recorded; the child leaves m_dbIsSetOperations in every case, even when the update
		 * failed and was queued.
		 */
		private void dbUnsetOperation(
		  final lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerOperation operation) {
			if (dbIsPersistent() && operation.dbIsPersistent()
			  && m_dbIsSetOperations.contains(operation)) {
				final lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB
				  .getDatabaseAccessor();
				synchronized (accessor) {
					final long otherId = operation.dbGetId();
					PreparedStatement query = accessor
					  .getPreparedStatement("ClientServerInterface_dbSetOperation");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement(
							  "ClientServerInterface_dbSetOperation", accessor
							    .createUpdateRow("SWC2_ClientServerOperation", "ID", null,
							      new java.lang.String[] {
								      "ClientServerInterface_Operation_ID" }));
						}
						query.setNull(1, java.sql.Types.INTEGER);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
					}
					catch (final SQLException e) {
						m_tresosDB
						  .queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus
						    .FAILED_UPDATE(e.getMessage()));
					}
					catch (final lorlara.tresos.tresosdb.api.log.TresosDBException e) {
						m_tresosDB
						  .queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus
						    .FAILED_UPDATE(e.getMessage()));
					}
				}
			}
			m_dbIsSetOperations.remove(operation);
		}

		/**
		 * Lazily fills m_operations. The first call for this entity type, or any call with
		 * recurse, runs one select with no bound parameters over SWC2_ClientServerOperation and
		 * files each row under the interface whose id it carries, so every cached interface gets
		 * its operations at once. Slot 1 of the cache's loaded flags marks operations done.
		 * Transient interfaces skip the query and only get an empty map.
		 */
		protected void dbLoadOperation(final boolean recurse) {
			if (dbIsPersistent()) {
				final lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB
				  .getDatabaseAccessor();
				final lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache cache = accessor
				  .getPersistentEntityCache();
				synchronized (accessor) {
					// Once the flag is set, a non-recursive call only makes sure the map exists;
					// the rows were already distributed by whichever interface ran the query.
					if (cache.isLoaded(dbGetType(), 1)) {
						if (!recurse) {
							if (m_operations == null) {
								m_operations = new LinkedHashMap<>();
							}
							return;
						}
						else {
							// With recurse the map is dropped and rebuilt entirely from the query.
							m_operations = null;
						}
					}
					final List<String> dbLoadAttributesOperation = Arrays.asList(new String[] { "category",
						"uuid", "shortName", "diagArgIntegrity" });
					PreparedStatement query = accessor
					  .getPreparedStatement("ClientServerInterface_dbLoadOperation");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement(
							  "ClientServerInterface_dbLoadOperation", accessor
							    .createSelectRow("SWC2_ClientServerOperation", "ID", null,
							      "ClientServerInterface_Operation_ID",
							      dbLoadAttributesOperation.toArray(new String[dbLoadAttributesOperation
							        .size()])));
						}
						final List<Pair<Long, IClientServerOperation>> referencedIds = new ArrayList<>();
						// Child rows come back paired with their owner id through referencedIds;
						// the returned map is discarded because ownership, not name, decides where
						// each child goes.
						ClientServerOperation.dbClassLoadIdentifiableClientServerOperation(m_tresosDB, query,
						  dbLoadAttributesOperation, recurse, referencedIds);
						boolean isDbClassLoadClientServerInterface = false;
						for (final Pair<Long, IClientServerOperation> entry : referencedIds) {
							final long id = entry.getFirst();
							// Rows owned by this interface go straight into its map and are marked
							// linked so dbUnsetOperation can clear them later.
							if (id == m_dbId) {
								if (m_operations == null) {
									m_operations = new LinkedHashMap<>();
								}
								m_operations.put(entry.getLast().getShortName(), entry.getLast());
								m_dbIsSetOperations.add(entry.getLast());
							}
							else {
								IClientServerInterface other = (IClientServerInterface) cache
								  .getEntity(dbGetType(), id);
								// An owner missing from the cache triggers one full load of all
								// interfaces, at most once per call: with this interface 5 and
								// owners 9 and 12 uncached, a single
								// dbClassLoadClientServerInterface run happens, then 9 and 12 are
								// looked up again. Rows whose owner is still not found are not
								// filed anywhere.
								if ((other == null) && !isDbClassLoadClientServerInterface) {
									// other object not loaded into cache
									// load all to be sure
									dbClassLoadClientServerInterface(m_tresosDB, false);
									isDbClassLoadClientServerInterface = true;
									other = (IClientServerInterface) cache
									  .getEntity(dbGetType(), id);
								}
								// Other interfaces are filled through their fields directly,
								// without addOperation checks, because the rows already record the
								// link.
								if (other instanceof ClientServerInterface) {
									if (((ClientServerInterface) other).m_operations == null) {
										((ClientServerInterface) other).m_operations = new LinkedHashMap<>();
									}
									((ClientServerInterface) other).m_operations.put(
									  entry.getLast().getShortName(), entry.getLast());
									((ClientServerInterface) other).m_dbIsSetOperations
									  .add(entry.getLast());
								}
							}
						}
						// Mark all children in cache as loaded
						cache.setLoaded(dbGetType(), 1);
						clearShortNameCache();
					}
					catch (final lorlara.tresos.tresosdb.api.log.TresosDBException e) {
						m_tresosDB
						  .queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus
						    .FAILED_UPDATE(e.getMessage()));
					}
				}
			}
			// Leaves a non-null map for every caller that indexes m_operations right after this
			// method, including transient entities and the failure path.
			synchronized (this) {
				if (m_operations == null) {
					m_operations = new LinkedHashMap<>();
				}
			}
		}

		/**
		 * Links each operation held in memory to this interface with the given ref; dbSave calls
		 * it with DB_SAVE_ENTITY after an insert and with DB_SAVE_ASSOCIATIONS. It does not load
		 * children first, so a never-filled map just becomes empty.
		 */
		protected void dbSaveOperation(final int ref)
		  throws lorlara.tresos.tresosdb.api.log.TresosDBException {
			if (dbIsPersistent()) {
				if (m_operations != null) {
					for (final lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerOperation o : m_operations
					  .values()) {
						dbSetOperation(o, ref);
					}
				}
				else {
					m_operations = new LinkedHashMap<>();
				}
			}
		}

		/**
		 * Replaces all application errors the way setOperations_ replaces operations: each current
		 * one is removed through a copied list, then each new one added; null clears the
		 * collection.
		 */
		@SuppressWarnings("unchecked")
		protected void setPossibleErrors_(
		  final Map<java.lang.String, lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IApplicationError> possibleErrors) {
			// remove obsolete possibleErrors
			final Map<java.lang.String, ? extends lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IApplicationError> entities = getPossibleErrors();
			if (entities != null) {
				for (final lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IApplicationError entity : new ArrayList<lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IApplicationError>(entities
				  .values())) {
					removePossibleError(entity);
				}
			}
			if (possibleErrors != null) {
				for (final lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IApplicationError entity : possibleErrors
				  .values()) {
					addPossibleError(entity);
				}
			}
		}

		/**
		 * m_possibleErrors after the lazy load, cast to the ApplicationError map type, for
		 * modelGetChilds and verify.
		 */
		protected LinkedHashMap<java.lang.String, lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface.ApplicationError> getPossibleErrors_() {
			dbLoadPossibleError(false);
			final java.lang.Object result = m_possibleErrors;
			return (LinkedHashMap<java.lang.String, lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface.ApplicationError>) result;
		}

		/**
		 * Same rules as addOperation: the identical object is a no-op, another object under an
		 * existing short name throws CODE_DUPLICATE_ENTRY, and this method itself leaves
		 * m_possibleErrors unchanged, since nonRecursiveAddPossibleError makes the entry.
		 */
		@Override
		public void addPossibleError(
		  final lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IApplicationError possibleError)
		  throws lorlara.tresos.tresosdb.api.log.TresosDBException {
			lorlara.tresos.lib2.api.internal.Assert
			  .assertNotNull("possibleError", possibleError);
			lorlara.tresos.lib2.api.internal.Assert
			  .assertNotEmpty("possibleError.getShortName()", possibleError.getShortName());
			dbLoadPossibleError(false);
			if (m_possibleErrors.containsKey(possibleError.getShortName())) {
				if (m_possibleErrors.get(possibleError.getShortName()) == possibleError) {
					return;
				}
				final IIdentifiableClassEntity existing = (IIdentifiableClassEntity) m_possibleErrors
				  .get(possibleError.getShortName());
				throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_DUPLICATE_ENTRY,
				  "A child with the short name " + possibleError.getShortName()
				    + " already exists in " + existing.modelGetAsPath());
			}
			checkAddPossibleError(possibleError);
			((ApplicationError) possibleError)
			  .nonRecursiveSetClientServerInterface(this);
		}

		/**
		 * Puts the error under its short name and writes its foreign key with no checks, replacing
		 * any entry already under that name.
		 */
		public void nonRecursiveAddPossibleError(
		  final lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IApplicationError possibleError)
		  throws lorlara.tresos.tresosdb.api.log.TresosDBException {
			dbLoadPossibleError(false);
			m_possibleErrors.put(possibleError.getShortName(), possibleError);
			dbSetPossibleError(possibleError);
			clearShortNameCache();
		}

		/**
		 * Same checks as checkAddOperation: no root entity already in a database, no entity from
		 * another TresosDB, then the short-name check for identifiable errors.
		 */
		private void checkAddPossibleError(
		  final lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IApplicationError possibleError)
		  throws lorlara.tresos.tresosdb.api.log.TresosDBException {
			if (possibleError == null) {
				return;
			}
			final IClassEntity parent = ((IClassEntity) possibleError).modelGetParent();
			if ((possibleError.dbGetTresosDB() != null) && (parent == null)) {
				throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER,
				  "Cannot add root entity as child");
			}
			if ((dbGetTresosDB() != null) && (possibleError.dbGetTresosDB() != null)
			  && (dbGetTresosDB() != possibleError.dbGetTresosDB())) {
				throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER,
				  "Cannot add reference to entity in another TresosDB");
			}
			if (possibleError instanceof IIdentifiableClassEntity) {
				checkAddNewShortNameChild((IIdentifiableClassEntity) possibleError);
			}
		}

		/**
		 * Removes by short name, tells the error it has no interface and clears its
		 * ClientServerInterface_PossibleError_ID column; unknown names are ignored.
		 */
		@Override
		public void removePossibleError(
		  final lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IApplicationError possibleError)
		  throws lorlara.tresos.tresosdb.api.log.TresosDBException {
			lorlara.tresos.lib2.api.internal.Assert
			  .assertNotNull("possibleError", possibleError);
			lorlara.tresos.lib2.api.internal.Assert
			  .assertNotEmpty("possibleError.getShortName()",
			    possibleError.getShortName());
			dbLoadPossibleError(false);
			if (m_possibleErrors.containsKey(possibleError.getShortName())) {
				m_possibleErrors.remove(possibleError.getShortName());
				possibleError.setClientServerInterface(null);
				dbUnsetPossibleError(possibleError);
				clearShortNameCache();
			}
		}

		/**
		 * Variant of removePossibleError that leaves the error object itself unchanged.
		 */
		public void nonRecursiveRemovePossibleError(
		  final lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IApplicationError possibleError)
		  throws lorlara.tresos.tresosdb.api.log.TresosDBException {
			lorlara.tresos.lib2.api.internal.Assert
			  .assertNotNull("possibleError", possibleError);
			lorlara.tresos.lib2.api.internal.Assert
			  .assertNotEmpty("possibleError.getShortName()",
			    possibleError.getShortName());
			dbLoadPossibleError(false);
			if (m_possibleErrors.containsKey(possibleError.getShortName())) {
				m_possibleErrors.remove(possibleError.getShortName());
				dbUnsetPossibleError(possibleError);
				clearShortNameCache();
			}
		}

		/**
		 * Re-keys one held error while keeping its position, as renameOperation does for
		 * operations; the database and the error's own short name are not changed.
		 */
		@Deprecated
		@lorlara.tresos.lib2.api.internal.Internal
		public void renamePossibleError(
		  final lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IApplicationError possibleError,
		  final java.lang.String newShortName)
		  throws lorlara.tresos.tresosdb.api.log.TresosDBException {
			lorlara.tresos.lib2.api.internal.Assert
			  .assertNotNull("possibleError", possibleError);
			lorlara.tresos.lib2.api.internal.Assert
			  .assertNotEmpty("newShortName", newShortName);
			dbLoadPossibleError(false);
			if (m_possibleErrors.get(
			  possibleError.getShortName()) != possibleError) {
				throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_MODEL,
				  "unknown child");
			}
			if (m_possibleErrors.containsKey(newShortName)) {
				throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_DUPLICATE_ENTRY,
				  "A child with this short name already exists");
			}
			final LinkedHashMap<java.lang.String, lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IApplicationError> newPossibleErrors = new LinkedHashMap<>(
			  m_possibleErrors.size());
			for (final lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IApplicationError child : m_possibleErrors
			  .values()) {
				final java.lang.String shortname = (child == possibleError) ? newShortName
				  : child.getShortName();
				newPossibleErrors.put(shortname, child);
			}
			m_possibleErrors = newPossibleErrors;
			clearShortNameCache();
		}

		/**
		 * Used by dbDelete to detach every application error before the row goes; iterates a
		 * snapshot, then empties the map.
		 */
		protected void unsetAllPossibleError()
		  throws lorlara.tresos.tresosdb.api.log.TresosDBException {
			dbLoadPossibleError(false);
			if (m_possibleErrors == null) {
				return;
			}
			for (final lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IApplicationError possibleError : new ArrayList<>(
			  m_possibleErrors.values())) {
				possibleError.setClientServerInterface(null);
				dbUnsetPossibleError(possibleError);
			}
			m_possibleErrors.clear();
			clearShortNameCache();
		}

		/**
		 * Read-only view over the current m_possibleErrors object, loading it on first use; a
		 * later renamePossibleError replaces that object.
		 */
		@Override
		public Map<java.lang.String, ? extends lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IApplicationError> getPossibleErrors()
		  throws lorlara.tresos.tresosdb.api.log.TresosDBException {
			dbLoadPossibleError(false);
			return Collections.unmodifiableMap(m_possibleErrors);
		}

		@Override
		public boolean isPossibleErrorOptional() {
			return true;
		}

		private void dbSetPossibleError(
		  final lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IApplicationError possibleError)
		  throws lorlara.tresos.tresosdb.api.log.TresosDBException {
			dbSetPossibleError(possibleError, DB_SAVE_BOTH);
		}

		/**
		 * Application errors whose ClientServerInterface_PossibleError_ID column is known to hold
		 * this interface's id; guards dbSetPossibleError against repeat updates and
		 * dbUnsetPossibleError against clearing unlinked rows.
		 */
		private HashSet<lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IApplicationError> m_dbIsSetPossibleErrors = new HashSet<>(
		  4);

		/**
		 * Mirror of dbSetOperation against SWC2_ApplicationError: saves an unsaved error or, for
		 * DB_SAVE_ASSOCIATIONS, re-saves it, then writes the foreign key once. Nothing happens
		 * while this interface is transient.
		 */
		private void dbSetPossibleError(
		  final lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IApplicationError possibleError,
		  final int ref)
		  throws lorlara.tresos.tresosdb.api.log.TresosDBException {
			if (dbIsPersistent()) {
				final lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB
				  .getDatabaseAccessor();
				synchronized (accessor) {
					if (!possibleError.dbIsPersistent()) {
						((lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity) possibleError)
						  .dbSave(m_tresosDB, ref);
					}
					else if (ref == DB_SAVE_ASSOCIATIONS) {
						((lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity) possibleError)
						  .dbSave(m_tresosDB, ref);
					}
					if (!m_dbIsSetPossibleErrors.contains(possibleError)) {
						// update the attribute
						final long otherId = possibleError.dbGetId();
						PreparedStatement query = accessor
						  .getPreparedStatement("ClientServerInterface_dbSetPossibleError");
						try {
							if (query == null) {
								query = accessor.createPreparedStatement(
								  "ClientServerInterface_dbSetPossibleError",
								  accessor.createUpdateRow("SWC2_ApplicationError", "ID",
								    null, new java.lang.String[] {
								      "ClientServerInterface_PossibleError_ID" }));
							}
							// Parameter 1 sets the foreign key to m_dbId and parameter 2 selects
							// the error row; the error joins m_dbIsSetPossibleErrors only when the
							// update raised nothing.
							query.setLong(1, m_dbId);
							query.setLong(2, otherId);
							dbExecuteUpdate(query);
							m_dbIsSetPossibleErrors.add(possibleError);
						}
						catch (final SQLException e) {
							m_tresosDB
							  .queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus
							    .FAILED_UPDATE(e.getMessage()));
						}
						catch (final lorlara.tresos.tresosdb.api.log.TresosDBException e) {
							m_tresosDB
							  .queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus
							    .FAILED_UPDATE(e.getMessage()));
						}
					}
				}
			}
		}

		/**
		 * Writes NULL into the error's foreign key when the link is recorded and both sides are
		 * persistent, then forgets the link whatever the outcome.
		 */
		private void dbUnsetPossibleError(
		  final lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IApplicationError possibleError) {
			if (dbIsPersistent() && possibleError.dbIsPersistent()
			  && m_dbIsSetPossibleErrors.contains(possibleError)) {
				final lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB
				  .getDatabaseAccessor();
				synchronized (accessor) {
					final long otherId = possibleError.dbGetId();
					PreparedStatement query = accessor
					  .getPreparedStatement("ClientServerInterface_dbSetPossibleError");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement(
							  "ClientServerInterface_dbSetPossibleError",
							  accessor.createUpdateRow("SWC2_ApplicationError", "ID",
							    null, new java.lang.String[] {
							      "ClientServerInterface_PossibleError_ID" }));
						}
						query.setNull(1, java.sql.Types.INTEGER);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
					}
					catch (final SQLException e) {
						m_tresosDB
						  .queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus
						    .FAILED_UPDATE(e.getMessage()));
					}
					catch (final lorlara.tresos.tresosdb.api.log.TresosDBException e) {
						m_tresosDB
						  .queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus
						    .FAILED_UPDATE(e.getMessage()));
					}
				}
			}
			m_dbIsSetPossibleErrors.remove(possibleError);
		}

		/**
		 * Lazy loader for m_possibleErrors with the same scheme as dbLoadOperation, using slot 2
		 * of the cache flags: one select over SWC2_ApplicationError hands each error to the cached
		 * interface whose id it carries, loading all interfaces once if an owner is missing.
		 */
		protected void dbLoadPossibleError(final boolean recurse) {
			if (dbIsPersistent()) {
				final lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB
				  .getDatabaseAccessor();
				final lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache cache = accessor
				  .getPersistentEntityCache();
				synchronized (accessor) {
					// When the flag is set, a non-recursive call only ensures a non-null map;
					// recurse discards the map and queries again.
					if (cache.isLoaded(dbGetType(), 2)) {
						if (!recurse) {
							if (m_possibleErrors == null) {
								m_possibleErrors = new LinkedHashMap<>();
							}
							return;
						}
						else {
							m_possibleErrors = null;
						}
					}
					final List<String> dbLoadAttributesPossibleError = Arrays.asList(new String[] {
						"category", "uuid", "shortName", "errorCode" });
					PreparedStatement query = accessor
					  .getPreparedStatement("ClientServerInterface_dbLoadPossibleError");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement(
							  "ClientServerInterface_dbLoadPossibleError", accessor
							    .createSelectRow("SWC2_ApplicationError", "ID", null,
							      "ClientServerInterface_PossibleError_ID",
							      dbLoadAttributesPossibleError.toArray(new String[dbLoadAttributesPossibleError
							        .size()])));
						}
						final List<Pair<Long, IApplicationError>> referencedIds = new ArrayList<>();
						ApplicationError.dbClassLoadIdentifiableApplicationError(m_tresosDB, query,
						  dbLoadAttributesPossibleError, recurse, referencedIds);
						boolean isDbClassLoadClientServerInterface = false;
						for (final Pair<Long, IApplicationError> entry : referencedIds) {
							final long id = entry.getFirst();
							// Own rows are stored and marked linked; rows of other owners go into
							// those owners' maps below.
							if (id == m_dbId) {
								if (m_possibleErrors == null) {
									m_possibleErrors = new LinkedHashMap<>();
								}
								m_possibleErrors.put(entry.getLast().getShortName(), entry.getLast());
								m_dbIsSetPossibleErrors.add(entry.getLast());
							}
							else {
								IClientServerInterface other = (IClientServerInterface) cache
								  .getEntity(dbGetType(), id);
								// At most one full interface load per call, however many owners
								// are missing.
								if ((other == null) && !isDbClassLoadClientServerInterface) {
									// other object not loaded into cache
									// load all to be sure
									dbClassLoadClientServerInterface(m_tresosDB, false);
									isDbClassLoadClientServerInterface = true;
									other = (IClientServerInterface) cache
									  .getEntity(dbGetType(), id);
								}
								if (other instanceof ClientServerInterface) {
									if (((ClientServerInterface) other).m_possibleErrors == null) {
										((ClientServerInterface) other).m_possibleErrors = new LinkedHashMap<>();
									}
									((ClientServerInterface) other).m_possibleErrors.put(
									  entry.getLast().getShortName(), entry.getLast());
									((ClientServerInterface) other).m_dbIsSetPossibleErrors
									  .add(entry.getLast());
								}
							}
						}
						// Mark all children in cache as loaded
						cache.setLoaded(dbGetType(), 2);
						clearShortNameCache();
					}
					catch (final lorlara.tresos.tresosdb.api.log.TresosDBException e) {
						m_tresosDB
						  .queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus
						    .FAILED_UPDATE(e.getMessage()));
					}
				}
			}
			// Leaves m_possibleErrors non-null for addPossibleError and the other callers that
			// index it straight after loading.
			synchronized (this) {
				if (m_possibleErrors == null) {
					m_possibleErrors = new LinkedHashMap<>();
				}
			}
		}

		/**
		 * Same as dbSaveOperation for errors: links each error held in memory, or installs an
		 * empty map when none was ever loaded, and only for a persistent interface.
		 */
		protected void dbSavePossibleError(final int ref)
		  throws lorlara.tresos.tresosdb.api.log.TresosDBException {
			if (dbIsPersistent()) {
				if (m_possibleErrors != null) {
					for (final lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IApplicationError o : m_possibleErrors
					  .values()) {
						dbSetPossibleError(o, ref);
					}
				}
				else {
					m_possibleErrors = new LinkedHashMap<>();
				}
			}
		}

		/**
		 * Types that may contain an interface; modelGetParent below consults only getARPackage.
		 */
		public static java.util.List<java.lang.Class<? extends lorlara.tresos.tresosdb.api.model.IEntity>> getParentTypes() {
			return Arrays.asList(IARPackage.class, IAUTOSAR.class);
		}

		/**
		 * Returns the ARPackage, or null when there is none; modelHasParent is derived from this.
		 */
		@Override
		public IClassEntity modelGetParent() {
			IClassEntity parent = (IClassEntity) getARPackage();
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
		 * Creates an empty instance through the protected constructor, with only a random UUID and
		 * no TresosDB.
		 */
		@Override
		public IClassEntity newInstance() {
			return new ClientServerInterface();
		}

		/**
		 * Names the role a child plays here: only an operation or error whose parent is this
		 * instance gets "operation" or "possibleError"; anything else, including a child of
		 * another interface, gets null.
		 */
		@Override
		public java.lang.String modelGetName(
		  final IClassEntity entity) {
			if ((entity instanceof lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerOperation)
			  && (entity.modelGetParent() == this)) {
				return "operation";
			}
			else if ((entity instanceof lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IApplicationError)
			  && (entity.modelGetParent() == this)) {
				return "possibleError";
			}
			else  {
				return null;
			}
		}

		public boolean modelAcceptsChilds() {
			return true;
		}

		/**
         * Child sub elements
         */
		private static java.util.List<java.lang.String> s_modelChildNames = null;

		/**
		 * Cached in a static field on first use; concurrent first calls may each build a list, but
		 * the lists are equal and unmodifiable.
		 */
		@Override
		public java.util.List<java.lang.String> modelGetChildNames() {
			if (s_modelChildNames == null) {
				final java.util.List<java.lang.String> modelChildNames = java.util.Arrays
				  .asList(new String[] {
					      "operation",
					      "possibleError" });
				s_modelChildNames = Collections.unmodifiableList(modelChildNames);
			}
			return s_modelChildNames;
		}

		/**
		 * Operations first, then application errors, each in map order, both loaded through
		 * getOperations_ and getPossibleErrors_.
		 */
		@Override
		public java.util.List<IClassEntity> modelGetChilds() {
			final java.util.List<IClassEntity> results = new LinkedList<>();
			results.addAll(getOperations_().values());
			results.addAll(getPossibleErrors_().values());
			return results;
		}

		/**
		 * Returns a new list of the children in one role; a name other than the two in
		 * modelGetChildNames throws CODE_INVALID_TYPE, and a null name throws NullPointerException
		 * at the string switch.
		 */
		@Override
		public java.util.List<IClassEntity> modelGetChilds(
		  final java.lang.String name) {
			final java.util.List<IClassEntity> results = new LinkedList<>();
			switch (name) {
				case "operation" :
					results.addAll(getOperations_().values());
					break;
				case "possibleError" :
					results.addAll(getPossibleErrors_().values());
					break;
				default:
					throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE,
					  "Unknown child type " + name);
			}
			return results;
		}

		/**
		 * Checks the child's type for the role and then delegates, so every addOperation and
		 * addPossibleError rule applies; a wrong type throws CODE_INVALID_TYPE before anything
		 * changes.
		 */
		@Override
		public void modelAddChild(final java.lang.String name,
		  final IClassEntity child) {
			switch (name) {
				case "operation" :
					if (!(child instanceof lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerOperation)) {
						throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE,
						  "child is not derived from "
						    + IClientServerOperation.class
						    .getSimpleName());
					}
					addOperation(
					  (lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerOperation) child);
					break;
				case "possibleError" :
					if (!(child instanceof lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IApplicationError)) {
						throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE,
						  "child is not derived from "
						    + IApplicationError.class
						    .getSimpleName());
					}
					addPossibleError(
					  (lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IApplicationError) child);
					break;
				default:
					throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE,
					  "Unknown child type " + name);
			}
		}

		/**
		 * Same role and type checks as modelAddChild, delegating to removeOperation or
		 * removePossibleError.
		 */
		@Override
		public void modelRemoveChild(final java.lang.String name,
		  final IClassEntity child) {
			switch (name) {
				case "operation" :
					if (!(child instanceof lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerOperation)) {
						throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE,
						  "child is not derived from "
						    + IClientServerOperation.class
						    .getSimpleName());
					}
					removeOperation(
					  (lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerOperation) child);
					break;
				case "possibleError" :
					if (!(child instanceof lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IApplicationError)) {
						throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE,
						  "child is not derived from "
						    + IApplicationError.class
						    .getSimpleName());
					}
					removePossibleError(
					  (lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IApplicationError) child);
					break;
				default:
					throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE,
					  "Unknown child type " + name);
			}
		}

		/**
		 * Both child roles are multi-valued; this and the two role queries below throw
		 * CODE_INVALID_TYPE for any other name.
		 */
		@Override
		public boolean modelIsSingleValueChild(final java.lang.String name) {
			switch (name) {
				case "operation" :
					return false;
				case "possibleError" :
					return false;
				default:
					throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE,
					  "Unknown child type " + name);
			}
		}

		@Override
		public boolean modelIsChildAtpSplitable(final java.lang.String name) {
			switch (name) {
				case "operation" :
					return false;
				case "possibleError" :
					return false;
				default:
					throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE,
					  "Unknown child type " + name);
			}
		}

		/**
		 * Reported as unordered although the backing LinkedHashMap keeps insertion order.
		 */
		@Override
		public boolean modelIsChildOrdered(final java.lang.String name) {
			switch (name) {
				case "operation" :
					return false;
				case "possibleError" :
					return false;
				default:
					throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE,
					  "Unknown child type " + name);
			}
		}

		/**
		 * Returns the public interface types that modelAddChild accepts for each role.
		 */
		public java.lang.Class<?> modelGetChildType(final java.lang.String name) {
			switch (name) {
				case "operation" :
					return lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerOperation.class;
				case "possibleError" :
					return lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IApplicationError.class;
				default:
					throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE,
					  "Unknown child type " + name);
			}
		}

		/**
         * Association references
         */
		@Override
		public java.util.List<java.lang.String> modelGetReferenceNames() {
			// This type has no association references: the list is empty, modelGetReferences
			// returns an empty list, and every per-name reference query throws CODE_INVALID_TYPE.
			return Collections.emptyList();
		}

		/**
         * Association references
         */
		public java.util.List<IClassEntity> modelGetReferences() {
			final java.util.List<IClassEntity> results = new LinkedList<>();
			return results;
		}

		@Override
		public java.util.List<IClassEntity> modelGetReferences(
		  final java.lang.String name) {
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE,
			  name + " is not an association reference");
		}

		@Override
		public boolean modelIsReferenceAtpSplitable(final java.lang.String name) {
			// The empty switch matches no case, so every name reaches the throw; a null name
			// throws NullPointerException at the switch instead.
			switch (name) {
				/* directly generate exception at end of method */
			}
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE,
			  "Unknown reference type " + name);
		}

		@Override
		public boolean modelIsReferenceAutosarOrig(final java.lang.String name) {
			switch (name) {
				/* directly generate exception at end of method */
			}
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE,
			  "Unknown reference type " + name);
		}

		@Override
		public boolean modelIsReferenceOrdered(final java.lang.String name) {
			switch (name) {
				/* directly generate exception at end of method */
			}
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE,
			  "Unknown reference type " + name);
		}

		/**
         * Association add
         */
		@Override
		public void modelAddReference(final java.lang.String name,
		  final IClassEntity ref) {
			// Adding or removing an association always throws, since no name is handled.
			switch (name) {
				/* directly generate exception at end of method */
			}
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE,
			  "Unknown association " + name);
		}

		/**
         * Association remove
         */
		@Override
		public void modelRemoveReference(final java.lang.String name,
		  final IClassEntity ref) {
			switch (name) {
				/* directly generate exception at end of method */
			}
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE,
			  "Unknown association " + name);
		}

		@Override
		public boolean modelIsSingleValueReference(final java.lang.String name) {
			switch (name) {
				/* directly generate exception at end of method */
			}
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE,
			  "Unknown association " + name);
		}

		/**
         * Attribute
         */
		private static java.util.List<java.lang.String> s_modelAttributeNames = null;

		/**
		 * No reference types exist; every name throws.
		 */
		public java.lang.Class<?> modelGetReferenceType(
		  final java.lang.String name) {
			switch (name) {
				/* directly generate exception at end of method */
			}
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE,
			  "Unknown association " + name);
		}

		/**
		 * The five attribute names in the same order dbLoad selects and dbSave binds them; built
		 * once and cached as an unmodifiable list.
		 */
		@Override
		public java.util.List<java.lang.String> modelGetAttributeNames() {
			if (s_modelAttributeNames == null) {
				final java.util.List<java.lang.String> modelAttributeNames = java.util.Arrays
				  .asList(new String[] {
					      "isService",
					      "serviceKind",
					      "category",
					      "uuid",
					      "shortName" });
				s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
			}
			return s_modelAttributeNames;
		}

		/**
		 * Returns a one-element list when the attribute is valid and an empty list when it is
		 * invalid, so an unset attribute differs from a stored false or empty string.
		 */
		@Override
		public java.util.List<java.lang.Object> modelGetAttribute(
		  final java.lang.String name) {
			final java.util.List<java.lang.Object> results = new LinkedList<>();
			switch (name) {
				case "isService" :
					if (isIsServiceValid()) {
						results.add(getIsService());
					}
					break;
				case "serviceKind" :
					if (isServiceKindValid()) {
						results.add(getServiceKind());
					}
					break;
				case "category" :
					if (isCategoryValid()) {
						results.add(getCategory());
					}
					break;
				case "uuid" :
					if (isUuidValid()) {
						results.add(getUuid());
					}
					break;
				case "shortName" :
					if (isShortNameValid()) {
						results.add(getShortName());
					}
					break;
				default:
					throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE,
					  "Unknown attribute " + name);
			}
			return results;
		}

		/**
		 * Values of all valid attributes in fixed order without names, so positions shift when one
		 * is invalid: with category invalid the list has four entries and uuid sits at index 2.
		 */
		public java.util.List<java.lang.Object> modelGetAttributes() {
			final java.util.List<java.lang.Object> results = new LinkedList<>();
			if (isIsServiceValid()) {
				results.add(getIsService());
			}
			if (isServiceKindValid()) {
				results.add(getServiceKind());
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
		 * Sets one attribute by casting the untyped value; a null isService value throws
		 * NullPointerException on unboxing, and a value of the wrong type throws
		 * ClassCastException.
		 */
		@Override
		public void modelAddAttribute(final java.lang.String name,
		  final java.lang.Object value) {
			switch (name) {
				case "isService" :
					setIsService((boolean) value);
					break;
				case "serviceKind" :
					setServiceKind(
					  (lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ServiceProviderEnum) value);
					break;
				case "category" :
					setCategory((java.lang.String) value);
					break;
				case "uuid" :
					setUuid((java.lang.String) value);
					break;
				case "shortName" :
					setShortName((java.lang.String) value);
					break;
				default:
					throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE,
					  "Unknown attribute " + name);
			}
		}

		/**
		 * The value argument is ignored; the named attribute is simply marked invalid.
		 */
		@Override
		public void modelRemoveAttribute(final java.lang.String name,
		  final java.lang.Object value) {
			switch (name) {
				case "isService" :
					setIsServiceInvalid();
					break;
				case "serviceKind" :
					setServiceKindInvalid();
					break;
				case "category" :
					setCategoryInvalid();
					break;
				case "uuid" :
					setUuidInvalid();
					break;
				case "shortName" :
					setShortNameInvalid();
					break;
				default:
					throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE,
					  "Unknown attribute " + name);
			}
		}

		/**
		 * Every attribute holds exactly one value.
		 */
		@Override
		public boolean modelIsSingleValueAttribute(final java.lang.String name) {
			switch (name) {
				case "isService" :
					return true;
				case "serviceKind" :
					return true;
				case "category" :
					return true;
				case "uuid" :
					return true;
				case "shortName" :
					return true;
				default:
					throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE,
					  "Unknown attribute " + name);
			}
		}

		/**
		 * isService reports primitive boolean, matching the unboxing cast in modelAddAttribute.
		 */
		public java.lang.Class<?> modelGetAttributeType(final java.lang.String name) {
			switch (name) {
				case "isService" :
					return boolean.class;
				case "serviceKind" :
					return lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ServiceProviderEnum.class;
				case "category" :
					return java.lang.String.class;
				case "uuid" :
					return java.lang.String.class;
				case "shortName" :
					return java.lang.String.class;
				default:
					throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE,
					  "Unknown attribute " + name);
			}
		}

		/**
         * {@inheritDoc}
         */
		@Override
		public void verify(
		  final lorlara.tresos.tresosdb.api.model.IVerifier verifier,
		  final boolean recursive,
		  final lorlara.tresos.lib2.api.log.APIOperationStatus status) {
			// Only AbstractVerifier subclasses are supported: the inherited checks run first, then
			// verifyClientServerInterface, then, if recursive, every operation and error with
			// recursion on. A null or other verifier only adds a status entry, and nothing is
			// recorded when status is null.
			if (verifier instanceof lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier) {
				super.verify(verifier, recursive, status);
				((lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier) verifier)
				  .verifyClientServerInterface(
				    lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerInterface.class
				      .cast(this),
				    status);
				if (recursive) {
					for (final lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerOperation child : getOperations_()
					  .values()) {
						child.verify(verifier, true, status);
					}
					for (final lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IApplicationError child : getPossibleErrors_()
					  .values()) {
						child.verify(verifier, true, status);
					}
				}
			}
			else if (verifier == null) {
				if (status != null) {
					status.addStatus(lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus
					  .MISSING_VERIFIER(
					    "lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface.ClientServerInterface"));
				}
			}
			else {
				if (status != null) {
					status.addStatus(lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus
					  .INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
					    "lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface.ClientServerInterface"));
				}
			}
		}

		/**
		 * Definitions come from the registry keyed by the factory's model type and the fixed
		 * entity name ClientServerInterface.
		 */
		@Override
		public Map<java.lang.String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
			return lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry
			  .getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),
			    "ClientServerInterface");
		}

		/**
		 * Looks up one definition under the same key; what an unknown attributeName yields is up
		 * to the registry.
		 */
		@Override
		public AbstractAttributeDefinition getCustomAttributeDefinition(
		  java.lang.String attributeName){
			return lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry
			  .getAttributeDefinition(dbGetFactory().getModelType(),
			    "ClientServerInterface", attributeName);
		}

	}
