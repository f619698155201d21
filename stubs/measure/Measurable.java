// Stand-in for the page indicator library's animated value (the records in app/model are such values).
package measure;

public interface Measurable {
}
