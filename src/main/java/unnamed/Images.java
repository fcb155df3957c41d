package unnamed;

/** The resource holder under another name: every member is ResourceStrings'. */
public class Images extends ResourceStrings {
}
